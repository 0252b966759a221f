/*
 * Sends a report about a product. The submit button checks that text was entered, and report posts
 * it with the token and the product id from the "id" extra. SubmitInterface handles the reply;
 * only a failed request is handled here.
 */
package com.telriro.shimeilegou.Activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.SubmitInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * 商品举报: a text about the product of extra "id", posted to api/report.
 */
public class GoodJuBaoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int setthislayout() {
        return R.layout.activity_good_jubao;
    }

    @Override
    protected void initview() {
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
        tvSubmit.setOnClickListener(v -> {
            // Text of only spaces counts as empty, so nothing is sent and a prompt is shown.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                EasyToast.showShort(context, "请输入举报内容");
                return;
            }
            report();
        });
    }

    @Override
    protected void initData() {
    }

    private void report() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        // The extra is read as a String, so the caller must put the id as a String rather than an
        // int.
        params.put("product_id", String.valueOf(getIntent().getStringExtra("id")));
        // The content is read and trimmed again here, matching what the check tested.
        params.put("content", etContent.getText().toString().trim());
        VolleyRequest.RequestPost(context, "https://shop.example/api/report", "report", params, new SubmitInterface(this) {
            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(context, R.string.Abnormalserver);
            }
        });
    }
}
