/*
 * Shows one home-page tab as a two-column product grid, filled either from products passed in or
 * from a category request to the server. initView inflates the layout and reads pageId, "id" and
 * "remen" from the arguments. It registers the root view with the parent HomeFragment, stores
 * pageId as the root view's tag and sets up the grid. initData calls getData, which needs the
 * fields set in initView. For a category, a successful response is cached in shared preferences
 * and then handed to a new HomeGoodListAdapter.
 */
package com.telriro.shimeilegou.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.HomeGoodListAdapter;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.Bean.CateProductBean;
import com.telriro.shimeilegou.Bean.IndexBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.View.FullyGridLayoutManager;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页按分类展示商品列表的fragment
 */
public class HomeListFragment extends BaseLazyFragment {

    private View rootView;//根view
    private RecyclerView mRecyclerView;
    private FullyGridLayoutManager layoutManager;
    private Context context;
    private HomeGoodListAdapter adapter;
    /**
     * The category id from the arguments; the value "-99" selects the local hot-product list
     * instead of a network request.
     */
    private String pageId;
    private RelativeLayout LL_empty;//空页
    /**
     * Products from the "remen" argument, read only on the "-99" path of getData.
     */
    IndexBean.DataBean.ProductBeanX productBeanX;


    //按分类请求商品
    private void getGoodsList() {
        Map<String, String> maps = new HashMap<>(1);
        // The tag holds pageId, so the category sent is the same id, for example "12".
        maps.put("cate_id", String.valueOf(rootView.getTag()));
        Log.e("cateProduct", "params:" + maps);
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/cateProduct", "cateProduct" + getTag(), maps, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    Log.e("cateProduct", result);
                    Gson gson = new Gson();
                    CateProductBean bean = gson.fromJson(result, CateProductBean.class);
                    // Appending "" turns the type into text, so both a numeric 1 and a string "1"
                    // count as success.
                    if ("1".equals(bean.getType() + "")) {
                        LL_empty.setVisibility(View.GONE);
                        // The raw response is stored under "index" plus the category id, for
                        // example "index12".
                        SpUtil.putAndApply(context, "index" + rootView.getTag(), result);
                        if (mRecyclerView != null) {
                            mRecyclerView.setEnabled(true);
                        }
                        // Each successful response builds a fresh adapter that replaces the
                        // previous one.
                        adapter = new HomeGoodListAdapter(bean.getData().getProduct(), context);
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        // On any other type only the empty view is shown; an earlier adapter stays
                        // attached.
                        LL_empty.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onMyError(VolleyError error) {
                // A network failure is only printed; the grid and the empty view are left
                // unchanged.
                error.printStackTrace();
            }
        });
    }

    //pageId为-99时直接展示传入的热门商品，否则按分类请求
    public void getData() {
        // Any id other than "-99" is fetched from the server.
        if (!pageId.equals("-99")) {
            getGoodsList();
        } else {
            LL_empty.setVisibility(View.GONE);
            if (mRecyclerView != null) {
                mRecyclerView.setEnabled(true);
            }
            CateProductBean bean = new CateProductBean();
            CateProductBean.DataBean dataBean = new CateProductBean.DataBean();
            List<CateProductBean.DataBean.ProductBean> beanList = new ArrayList<>();
            // Each hot product is copied into the category bean shape, with id, price and sales
            // made into strings, so one adapter serves both paths.
            for (int i = 0; i < productBeanX.getProduct().size(); i++) {
                CateProductBean.DataBean.ProductBean beanProduct = new CateProductBean.DataBean.ProductBean(productBeanX.getProduct().get(i).getId() + "",
                        productBeanX.getProduct().get(i).getProduct_name(), productBeanX.getProduct().get(i).getThumbnail(),
                        productBeanX.getProduct().get(i).getPrice() + "", productBeanX.getProduct().get(i).getSales() + "", productBeanX.getProduct().get(i).getSubtitle());
                beanList.add(beanProduct);
            }
            dataBean.setProduct(beanList);
            bean.setData(dataBean);
            adapter = new HomeGoodListAdapter(bean.getData().getProduct(), context);
            mRecyclerView.setAdapter(adapter);
        }

    }

    @Override
    protected void initData() {
        getData();
    }


    @Override

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        rootView = View.inflate(getActivity(), R.layout.home_content_fragment_layout, null);
        // pageId must be present in the arguments, since getData compares it directly.
        pageId = getArguments().getString("pageId");
        ((HomeFragment) getParentFragment()).setChildObjectForPosition(rootView, getArguments().getInt("id"));
        productBeanX = (IndexBean.DataBean.ProductBeanX) getArguments().getSerializable("remen");
        // getGoodsList reads the category id back from this tag.
        rootView.setTag(pageId);
        LL_empty = rootView.findViewById(R.id.LL_empty);//空数据
        mRecyclerView = rootView.findViewById(R.id.ce_shi_lv);
        // Two spans per row, laid out vertically.
        layoutManager = new FullyGridLayoutManager(context, 2);
        //       设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        //设置Item增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        return rootView;
    }

    /**
     * Nothing happens when the tab becomes hidden.
     */
    @Override
    protected void onInvisible() {

    }

    /**
     * No preparation step is needed before data loads.
     */
    @Override
    protected void initPrepare() {


    }


}
