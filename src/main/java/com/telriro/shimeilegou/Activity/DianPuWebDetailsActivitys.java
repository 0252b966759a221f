/*
 * Shows one seller's store page: a native header filled from the sellerIndex reply (logo, name,
 * type, a row of stars and the collect state) above a web view that loads the seller detail page
 * for the id in the launching intent. initData shows a loading dialog, starts sellerIndex, then
 * sets up and loads the web view. The sellerIndex reply and onPageFinished both dismiss that same
 * dialog, so whichever arrives first closes it. The collect icon switches between goodsCang and
 * goodsOnCang, with sellerIndexBean as the state they share. The two tab labels open sibling
 * seller screens with the same id and finish this one.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.SellerIndexBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

public class DianPuWebDetailsActivitys extends BaseActivity implements View.OnClickListener {

    /**
     * Token read in initview and again on each collect tap; an empty value means not logged in.
     */
    private String token;
    /**
     * Loading dialog created in initData and dismissed by the sellerIndex callbacks, by
     * onPageFinished and by the collect request callbacks.
     */
    private Dialog dialog;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.img_kf)
    ImageView imgKf;
    @BindView(R.id.img_sc)
    ImageView imgSc;
    @BindView(R.id.SimpleDraweeView_dp_logo)
    RoundedImageView imgLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.type)
    TextView tvType;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    /**
     * Parsed sellerIndex reply, null until a reply parses. Its is_collection value holds "0" or
     * "1". The collect tap reads and flips it, and the collect request callbacks write it back
     * when a request fails.
     */
    private SellerIndexBean sellerIndexBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base class teardown has run.
        webView.destroy();
        System.gc();
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initview() {
        // Only the first read of the token. The collect listener reads it again on each tap, so a
        // login made after this screen opened is still seen there.
        token = (String) SpUtil.get(context, "token", "");
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both tabs pass the seller id on and call finish, so going back from the new screen does
        // not return here.
        tvPriceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a missing extra into the text "null", never a null extra.
                startActivity(new Intent(context, DianPuDetailsActivitys.class)
                        .putExtra("id", String.valueOf(getIntent().getStringExtra("id"))));
                finish();
            }
        });
        tvAllPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DianPuAllGoodActivitys.class)
                        .putExtra("id", String.valueOf(getIntent().getStringExtra("id"))));
                finish();
            }
        });
        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = (String) SpUtil.get(context, "token", "");
                // With no token the tap only shows a prompt and opens the login screen, and the
                // collect state is not touched.
                if (TextUtils.isEmpty(token)) {
                    EasyToast.showShort(context, "请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                } else if (sellerIndexBean != null) {
                    // The toggle changes the icon, toast and local flag before the server answers.
                    // goodsCang and goodsOnCang roll back when the reply type is not "1" or the
                    // request fails. Before a successful sellerIndex reply the tap does nothing.
                    if ("0".equals(String.valueOf(sellerIndexBean.getData().getIs_collection()))) {
                        goodsCang();
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                        EasyToast.showShort(context, "收藏成功");
                        sellerIndexBean.getData().setIs_collection("1");
                    } else {
                        goodsOnCang();
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc1));
                        EasyToast.showShort(context, "取消收藏");
                        sellerIndexBean.getData().setIs_collection("0");
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The dialog is shown before sellerIndex starts, because either its reply or the
        // page-finished callback may be the first to dismiss it.
        dialog = Utils.showLoadingDialog(context);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        sellerIndex();
        // The X5 extension may be null, so the scroll bar setting is applied only when the
        // extension is there.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        // This call replaces the LOAD_CACHE_ELSE_NETWORK mode set two lines up, so the page loads
        // with LOAD_DEFAULT.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link followed inside the page loads in this same web view. Returning true
                // marks the navigation as handled here.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
                // Both measure specs are built with mode UNSPECIFIED, so the view is measured
                // again with no size limit once the page has loaded.
                view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Each reported load error shows a short toast. This callback does not dismiss the
                // loading dialog.
                Toast.makeText(context, getString(R.string.hasError), Toast.LENGTH_SHORT)
                        .show();
            }
        });
        // The seller id from the intent is appended as the id query value. A missing extra becomes
        // the text null in the address.
        webView.loadUrl("https://shop-backend.example/seller/detail?id=" + getIntent().getStringExtra("id"));
        Log.e("PriceDetails","https://shop-backend.example/seller/detail?id="+ getIntent().getStringExtra("id"));
    }

    /**
     * 设置布局
     *
     * @return 布局资源 id
     */
    @Override
    protected int setthislayout() {
        return R.layout.activity_dianpu_web_details_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 响应按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Reads a local token on each tap rather than using the field. With no token, the login
        // screen starts in a new task that clears the current one, so this screen is not kept
        // behind it. With a token, neither listed id leads to any action.
        String token = (String) SpUtil.get(context, "token", "");
        if (TextUtils.isEmpty(token)) {
            EasyToast.showShort(context, "请先登录");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            switch (v.getId()) {
                case R.id.tv_price_details:
                    break;
                case R.id.tv_all_price:
                    break;
            }
        }
    }

    /**
     * Static copy of the seller id, written each time sellerIndex runs. Every instance of this
     * class shares it.
     */
    public static String id;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    /**
     * 店铺首页
     */
    private void sellerIndex() {
        id=String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        // The token is read fresh from preferences and sent as it is, so a logged-out user sends
        // an empty token.
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + params.get("seller_id"));
        VolleyRequest.RequestPost(context, "https://shop-backend.example/api/sellerIndex", "sellerIndex", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                // A parse failure or a missing field falls into the catch. That closes the dialog
                // and shows the server error, and any views already filled stay as they are.
                try {
                    dialog.dismiss();
                    sellerIndexBean = new Gson().fromJson(result, SellerIndexBean.class);
                    // The logo path from the reply is appended to a fixed base address before
                    // loading.
                    GlideUtil.load(imgLogo, "https://shop.example/" + sellerIndexBean.getData().getLogo());
                    tvTitle.setText(sellerIndexBean.getData().getName());
                    tvType.setText(sellerIndexBean.getData().getType());
                    // Maps the score text to a star count. "0" and "1" give 1, "2" to "5" give
                    // that number, and any other text, such as "4.5", keeps the default of 1. A
                    // null score throws on the first equals and ends in the catch below.
                    int stars = 1;
                    if (sellerIndexBean.getData().getScore().equals("0") ||
                            sellerIndexBean.getData().getScore().equals("1")) {
                        stars = 1;
                    } else if (sellerIndexBean.getData().getScore().equals("2")) {
                        stars = 2;
                    } else if (sellerIndexBean.getData().getScore().equals("3")) {
                        stars = 3;
                    } else if (sellerIndexBean.getData().getScore().equals("4")) {
                        stars = 4;
                    } else if (sellerIndexBean.getData().getScore().equals("5")) {
                        stars = 5;
                    }
                    // Each star is a new ImageView appended to llScore. Children already in
                    // llScore are not removed first.
                    for (int i = 0; i < stars; i++) {
                        ImageView imageView = new ImageView(context);
                        imageView.setBackground(getResources().getDrawable(R.mipmap.star));
                        llScore.addView(imageView);
                    }
                    // Only "1" sets the filled icon. Any other value leaves the icon as the layout
                    // set it.
                    if ("1".equals(sellerIndexBean.getData().getIs_collection())) {
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    EasyToast.showShort(context, R.string.Abnormalserver);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network error only closes the dialog. sellerIndexBean stays null, so later
                // collect taps do nothing.
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * 收藏
     */
    private void goodsCang() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + params.get("seller_id"));
        VolleyRequest.RequestPost(context, "https://shop-backend.example/api/collectionSeller", "collectionSeller", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("PriceDetailsActivity", result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // Any reply type other than "1" reverts the toggle to not collected, as does a
                    // network error in onMyError.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        sellerIndexBean.getData().setIs_collection("0");
                        imgSc.setBackgroundResource(R.mipmap.new_sc1);
                        EasyToast.showShort(context, "收藏失败");
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed only closes the dialog. The collected state
                    // set by the tap is kept.
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                // sellerIndexBean is not null here, because the only caller is the collect tap,
                // which checks it first.
                sellerIndexBean.getData().setIs_collection("0");
                imgSc.setBackgroundResource(R.mipmap.new_sc1);
                EasyToast.showShort(context, "收藏失败");
            }
        });
    }


    /**
     * 取消收藏
     */
    private void goodsOnCang() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + params.get("seller_id"));
        VolleyRequest.RequestPost(context, "https://shop-backend.example/api/cancelSeller", "cancelSeller", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // Any reply type other than "1" restores the filled icon and shows a failure
                    // toast, as does a network error in onMyError.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        sellerIndexBean.getData().setIs_collection("1");
                        imgSc.setBackgroundResource(R.mipmap.new_sc2);
                        EasyToast.showShort(context, "取消失败");
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed only closes the dialog, and the not-collected
                    // state set by the tap is kept.
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                // As in goodsCang, the bean was checked for null by the tap that started this
                // request.
                sellerIndexBean.getData().setIs_collection("1");
                imgSc.setBackgroundResource(R.mipmap.new_sc2);
                EasyToast.showShort(context, "取消失败");
            }
        });
    }
}
