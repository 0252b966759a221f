/*
 * Asks the server to close an order, identified by the "oid" extra, after the user gives a reason.
 * The product's picture and name come from the "image" and "name" extras. SubmitInterface handles
 * the closeOrder reply, and a failed request is only logged.
 */
package com.telriro.shimeilegou.Activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * 申请关闭: asks to close the unshipped order "oid" (its product shown from "image" and "name")
 * with a reason.
 */
public class GuanbiActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int setthislayout() {
        return R.layout.activity_guanbi;
    }

    @Override
    protected void initview() {
        // The image extra is a path, appended to the site root before loading.
        simpleDraweeView.setImageURI("https://shop.example/" + getIntent().getStringExtra("image"));
        tvName.setText(getIntent().getStringExtra("name"));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
        btnSubmit.setOnClickListener(view -> {
            String reason = etReason.getText().toString().trim();
            // The reason is trimmed, so spaces alone are rejected; the field's own hint text
            // serves as the prompt.
            if (reason.length() == 0) {
                EasyToast.showShort(context, etReason.getHint().toString());
                return;
            }
            // An initial capacity of 3 fits the three keys: token, id and reason.
            HashMap<String, String> map = new HashMap<>(3);
            map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
            map.put("id", getIntent().getStringExtra("oid"));
            map.put("reason", reason);
            // Inside the lambda, this still refers to the activity, which is what SubmitInterface
            // is given.
            VolleyRequest.RequestPost(context, "https://shop.example/api/closeOrder", "closeOrder", map, new SubmitInterface(this) {
                @Override
                public void onMyError(VolleyError error) {
                    error.printStackTrace();
                }
            });
        });
    }

    @Override
    protected void initData() {
    }
}
