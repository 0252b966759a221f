/*
 * Lets the user ask to withdraw a typed amount and shows the fee the caller passed in. initview()
 * fills the title and the fee text. The submit click sends the amount through BeanRequest with
 * CodeBean as the reply type. The callback then shows the server's message and closes the screen.
 */
package com.telriro.shimeilegou.Activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:提现 (api/withdraw): extra "sxf" the fee; the server refuses more than the balance
 */
public class TiXianActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int setthislayout() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initview() {
        tvTitle.setText("提现");
        tvSxf.setText("提现手续费：" + getIntent().getStringExtra("sxf"));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
        btnSubmit.setOnClickListener(view -> {
            String money = etMoney.getText().toString().trim();
            // Blocks only blank input. The amount is sent as typed text, with no numeric or range
            // check here.
            if (TextUtils.isEmpty(money)) {
                EasyToast.showShort(context, "请输入提现金额");
                return;
            }
            HashMap<String, String> map = new HashMap<>(1);
            map.put("money", money);
            BeanRequest.post(context, "withdraw", map, CodeBean.class, bean -> {
                EasyToast.showShort(context, bean.getMessage());
                // Runs after the toast for every reply BeanRequest hands to this callback,
                // whatever the message says.
                finish();
            });
        });
    }

    @Override
    protected void initData() {
    }
}
