/*
 * Reads the order id, number and amount from the intent in initview, lets onClick switch between
 * the two pay rows, and posts token, order id and pay type in pay(). The activity itself listens
 * to all four clickable views, and onClick tells them apart by id. Only the error path of the
 * payment request is overridden here.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * 支付: shows the order number ("orderid") and the amount ("money"); the user picks WeChat or
 * Alipay and pays the order "oid" through api/pay. Only an answer of type "1" counts as paid.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.rl_weixinpay)
    RelativeLayout rlWeixinpay;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Order id from the extra "oid", sent as "id" by pay(); null if the extra is absent.
     */
    private String oid;
    /** "1" WeChat, "2" Alipay. */
    private String payType = "1";

    @Override
    protected int setthislayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initview() {
        oid = getIntent().getStringExtra("oid");
        tvOrderCode.setText("订单编号：" + getIntent().getStringExtra("orderid"));
        // The amount is shown as it was passed, with no formatting.
        tvPriceTotal.setText("￥" + getIntent().getStringExtra("money"));
    }

    @Override
    protected void initListener() {
        // All four views call onClick below.
        rlBack.setOnClickListener(this);
        rlWeixinpay.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        btnPay.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_weixinpay:
                // Each pay row sets payType and ticks its own icon while clearing the other one.
                payType = "1";
                imgWeixin.setImageResource(R.mipmap.xuanzhong);
                imgAlipay.setImageResource(R.mipmap.weixuan);
                break;
            case R.id.rl_alipay:
                payType = "2";
                imgWeixin.setImageResource(R.mipmap.weixuan);
                imgAlipay.setImageResource(R.mipmap.xuanzhong);
                break;
            case R.id.btn_pay:
                // Sends whichever payType was picked last, or "1" if the user never chose.
                pay();
                break;
        }
    }

    private void pay() {
        HashMap<String, String> map = new HashMap<>(3);
        // Token from preferences, or "" if none is stored.
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("id", oid);
        map.put("pay_type", payType);
        // The activity is handed to SubmitInterface; here only onMyError is overridden.
        VolleyRequest.RequestPost(context, "https://shop.example/api/pay", "pay", map, new SubmitInterface(this) {
            @Override
            public void onMyError(VolleyError error) {
                // A failed request prints the trace and shows the generic server-error text.
                error.printStackTrace();
                EasyToast.showShort(context, getString(R.string.Abnormalserver));
            }
        });
    }
}
