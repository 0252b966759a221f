/*
 * Shows a page in a WebView under the title passed in the intent, all set up in initview; initData
 * has nothing to load.
 */
package com.telriro.shimeilegou.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.R;

/**
 * @Description:单页详情 (agreements, help, about): extras "url" and "title"
 */
public class DanYeDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int setthislayout() {
        return R.layout.activity_danye_details;
    }

    @Override
    protected void initview() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        // A url starting with "http" loads as given; any other value, such as "about.html", is
        // appended to the site root.
        webview.loadUrl(url != null && url.startsWith("http") ? url : "https://shop.example/" + url);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
    }
}
