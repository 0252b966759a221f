/*
 * Fetches the user's coupons that fit an order amount and shows them in a list. The amount arrives
 * as the "price" extra and goes to queryCoupon with the saved token. It is also handed to
 * CheckYouHuiJuanListAdapter along with the returned list.
 */
package com.telriro.shimeilegou.Activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.CheckYouHuiJuanListAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.QueryCoupon;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * @Description:选择优惠券: the user's coupons for an order of extra "price"; the chosen one is the result
 */
public class CheckYouHuiJuanListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected int setthislayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initview() {
        tvTitle.setText("选择优惠券");
        rlv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Declared final so the anonymous callback below can pass the same price on to the
        // adapter.
        final String price = getIntent().getStringExtra("price");
        HashMap<String, String> map = new HashMap<>(2);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("price", price);
        // The callback runs after the response arrives, and each successful response replaces the
        // list's adapter.
        VolleyRequest.RequestPost(context, "https://shop.example/api/queryCoupon", "queryCoupon", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    QueryCoupon bean = new Gson().fromJson(result, QueryCoupon.class);
                    // Type "1" shows the list; any other type shows the server's message and no
                    // new list.
                    if ("1".equals(bean.getType())) {
                        rlv.setAdapter(new CheckYouHuiJuanListAdapter(bean.getData(), context, price));
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // Network failures only show a toast; the list stays as it was.
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }
}
