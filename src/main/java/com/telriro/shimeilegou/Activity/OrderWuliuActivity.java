/*
 * Shows the carrier name, tracking number and trace list for one ordered item. initview takes the
 * "oid" extra and posts it, with the stored token, to the express query endpoint. On success the
 * callback fills the two text views and gives the trace list to a WuliuAdapter on the
 * RecyclerView. A reply whose type is not "1", or one that fails to parse, leaves "未获取" in both
 * text views instead. OrderWuliuActivity_ViewBinding fills the annotated view fields, and the back
 * button only closes the screen.
 */
package com.telriro.shimeilegou.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.WuliuAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.WuliuBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.RecyclerViewUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * @Description:订单物流
 */
public class OrderWuliuActivity extends BaseActivity {

    @BindView(R.id.tv_order_exp)
    TextView tvOrderExp;
    @BindView(R.id.tv_order_expnum)
    TextView tvOrderExpnum;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rl_back)
    FrameLayout back;
    private WuliuAdapter adapter;

    @Override
    protected void initview() {
        Intent intent = getIntent();
        // A missing extra gives null, which goes into the request map unchanged as
        // order_product_id.
        queryExpress(intent.getStringExtra("oid"));
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void queryExpress(String oid) {
        HashMap<String, String> map = new HashMap<>(3);
        // String.valueOf turns whatever SpUtil returns, or its "" default, into the token text.
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("order_product_id", oid);
        VolleyRequest.RequestPost(context, "https://api.mall.example/api/queryExpress", "queryExpress", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    WuliuBean bean = new Gson().fromJson(result, WuliuBean.class);
                    // The type is compared as text, so only a value that prints exactly as "1"
                    // counts as success. A null bean from an empty body throws here and lands in
                    // the catch.
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        tvOrderExp.setText("物流名称：" + bean.getData().getExpress_name());
                        tvOrderExpnum.setText("物流编号：" + bean.getData().getExpress_number());
                        adapter = new WuliuAdapter(bean.getData().getTrace());
                        rlv.setAdapter(adapter);
                        RecyclerViewUtil.setVerticalLayout(rlv, context, 1, R.color.color_eee, false);

                    } else {
                        tvOrderExp.setText("物流名称：未获取");
                        tvOrderExpnum.setText("物流编号：未获取");
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception, including one from a null data object, resets both labels but
                    // shows no toast.
                    tvOrderExp.setText("物流名称：未获取");
                    tvOrderExpnum.setText("物流编号：未获取");
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // Network errors are only logged, and the labels keep whatever the layout gave
                // them.
                error.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_wuliu;
    }
}
