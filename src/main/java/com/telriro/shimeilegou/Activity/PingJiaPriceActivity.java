/*
 * Shows the product under review, refuses blank review text, then posts order id, order row id,
 * whole-number score and text to api/assess. Everything but the score and text comes from the
 * intent. Request failures show the generic server-error toast.
 */
package com.telriro.shimeilegou.Activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.SubmitInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * 评价: the product ("image", "name") of order "oid", row "gid", gets a score and a text.
 */
public class PingJiaPriceActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_score)
    RatingBar rbScore;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int setthislayout() {
        return R.layout.activity_pingjia_price;
    }

    @Override
    protected void initview() {
        // The image extra is a path appended to the shop host, so a missing extra gives a path
        // ending in "null".
        simpleDraweeView.setImageURI("https://shop.example/" + getIntent().getStringExtra("image"));
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
        btnSubmit.setOnClickListener(view -> {
            // Text that is blank or only whitespace is refused, and the field's hint becomes the
            // message, so the layout must give the field a hint.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                EasyToast.showShort(context, etContent.getHint().toString());
            } else {
                assess();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void assess() {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("id", getIntent().getStringExtra("oid"));
        map.put("order_product_id", getIntent().getStringExtra("gid"));
        // The rating is cut to an int, e.g. 3.5 stars sends "3".
        map.put("score", String.valueOf((int) rbScore.getRating()));
        // Trimmed again here, so the text sent is the text that was checked.
        map.put("content", etContent.getText().toString().trim());
        // The activity is handed to SubmitInterface; only the error path is overridden here.
        VolleyRequest.RequestPost(context, "https://shop.example/api/assess", "assess", map, new SubmitInterface(this) {
            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                EasyToast.showShort(context, getString(R.string.Abnormalserver));
            }
        });
    }
}
