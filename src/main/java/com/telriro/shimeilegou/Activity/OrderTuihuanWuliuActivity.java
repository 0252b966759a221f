/*
 * Shows the shipment track for a return order. It reads the order id from the "oid" intent extra,
 * posts it together with the stored token to queryRefundExpress, and fills two labels and a list
 * from the reply. initview starts the query, initListener makes the back control finish the
 * screen, and setthislayout supplies the layout. On a server type other than "1", a parse error or
 * a network error, both labels show fallback text and the list gets no adapter.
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

public class OrderTuihuanWuliuActivity extends BaseActivity {
    /**
     * Null until a successful reply arrives. A new adapter is built for each successful reply.
     */
    private WuliuAdapter adapter;
    @BindView(R.id.tv_order_exp)
    TextView tvOrderExp;
    @BindView(R.id.tv_order_expnum)
    TextView tvOrderExpnum;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.rl_back)
    FrameLayout back;

    @Override
    protected void initview() {
        Intent intent = getIntent();
        // There is no null check, so a missing extra puts a null order_id into the request map.
        String oid = intent.getStringExtra("oid");
        queryExpress(oid);
    }

    @Override
    protected void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void queryExpress(String oid) {
        // The 3 is only the map's initial capacity. Two entries are stored.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("order_id", oid);

        VolleyRequest.RequestPost(context, "https://api.shop.example/api/queryRefundExpress", "queryRefundExpress", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    WuliuBean bean = new Gson().fromJson(result, WuliuBean.class);
                    // String.valueOf lets the check match whatever getType returns, provided its
                    // text is exactly "1".
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        tvOrderExp.setText("物流名称：" + bean.getData().getExpress_name());
                        tvOrderExpnum.setText("物流编号：" + bean.getData().getExpress_number());
                        // The trace list from the reply goes straight into the adapter.
                        adapter = new WuliuAdapter(bean.getData().getTrace());
                        rlv.setAdapter(adapter);

                        RecyclerViewUtil.setVerticalLayout(rlv, context, 1, R.color.color_eee, false);
                    } else {
                        tvOrderExp.setText("物流名称：未获取");
                        tvOrderExpnum.setText("物流编号：未获取");
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    tvOrderExp.setText("物流名称：未获取");
                    tvOrderExpnum.setText("物流编号：未获取");
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                tvOrderExp.setText("物流名称：未获取");
                tvOrderExpnum.setText("物流编号：未获取");
                EasyToast.showShort(context, getString(R.string.Abnormalserver));
            }
        });
    }

    /**
     * Left empty. Loading starts from initview instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_wuliu;
    }
}
