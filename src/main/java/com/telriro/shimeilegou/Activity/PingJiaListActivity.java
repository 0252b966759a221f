/*
 * Loads the product's details and lists its reviews in a vertical RecyclerView, or shows the empty
 * text instead. initview sets the layout manager the list needs before its adapter arrives;
 * initData posts the product id and token and, in the callback, chooses between the list and the
 * empty view.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.PriceDetailPingJaiListAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.ProductDetailBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * 商品评价: all reviews of the product of extra "id", from api/productDetail's assess list.
 */
public class PingJiaListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_pingjia)
    RecyclerView rvPingjia;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    protected int setthislayout() {
        return R.layout.activity_pingjia_list;
    }

    @Override
    protected void initview() {
        // Without a layout manager the RecyclerView would lay out no rows once the adapter is set.
        rvPingjia.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf on a missing extra sends the text "null", not an empty value.
        params.put("id", String.valueOf(getIntent().getStringExtra("id")));
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        VolleyRequest.RequestPost(context, "https://shop.example/api/productDetail", "productDetail", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                ProductDetailBean bean = new Gson().fromJson(result, ProductDetailBean.class);
                // The review list is checked only when type is "1", so a failed answer and a
                // product with no reviews both show the empty text.
                if ("1".equals(bean.getType()) && !bean.getData().getAssess().isEmpty()) {
                    rvPingjia.setAdapter(new PriceDetailPingJaiListAdapter(bean.getData().getAssess(), context));
                } else {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // Request failures show the server-error toast and leave the screen as it is.
                EasyToast.showShort(context, R.string.Abnormalserver);
            }
        });
    }
}
