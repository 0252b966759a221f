/*
 * Shows a paged list of favourites fetched by POST from one of two endpoints, with a product
 * adapter or a shop adapter. initview sets up the recycler view and its load-more footers,
 * initListener wires the back button and the tabs, and initData creates the loading dialog and
 * asks for the first product page. Each request sends the shared page counter p, a limit of 10 and
 * the stored token, and a response type of 1 means rows came back. Page 1 replaces the adapter,
 * later pages go to the existing one, and a failed or non-1 later page moves p back by one. The
 * dialog field must be set before any tab or load-more shows it.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.MyShouCangListAdapter;
import com.telriro.shimeilegou.Adapter.ShouCangDianPuListAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.MyCollectionProductBean;
import com.telriro.shimeilegou.Bean.MyCollectionSellerBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.ProgressView;
import com.telriro.shimeilegou.View.SakuraLinearLayoutManager;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.fangx.haorefresh.LoadMoreListener;

/**
 * Lists the user's favourites, either products or shops, 10 rows per page, with load-more paging.
 * The tabs llSP and llDP switch between the two lists, and showProducts records which one is
 * showing.
 */
public class MyShouCangListActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list_list)
    WenguoyiRecycleView rvMsgListList;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Loading dialog shared by both lists; it is built once in initData, shown before each
     * request, and dismissed at the start of each success or error callback.
     */
    private Dialog dialog;

    /**
     * One-based page number sent with the next request. Load-more raises it before asking. It is
     * lowered again when a later page comes back with a type other than 1 or fails.
     */
    private int p = 1;
    /**
     * Product adapter; it is replaced each time page 1 of products arrives, and later product
     * pages go to it through setDatas.
     */
    private MyShouCangListAdapter adapter;
    private SakuraLinearLayoutManager layoutManager;
    /**
     * Shop adapter, handled like adapter but for myCollectionSeller results; whichever of the two
     * was set last is the one attached to the list.
     */
    private ShouCangDianPuListAdapter adapterDP;
    @BindView(R.id.v_sp)
    View vSp;
    @BindView(R.id.ll_SP)
    LinearLayout llSP;
    @BindView(R.id.v_dp)
    View vDp;
    @BindView(R.id.ll_DP)
    LinearLayout llDP;


    @Override
    protected int setthislayout() {
        return R.layout.activity_my_shoucang_list;
    }

    /**
     * Only the layout manager, the item animator and the footer views are set here; no adapter is
     * attached until the first response arrives.
     */
    @Override
    protected void initview() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        ProgressView loadProgress = new ProgressView(context);
        loadProgress.setIndicatorId(7);
        loadProgress.setIndicatorColor(getResources().getColor(R.color.colorAccent));
        // Shown at the bottom while a load-more request is pending, until loadMoreComplete or
        // loadMoreEnd is called.
        rvMsgListList.setFootLoadingView(loadProgress);
        //加载更多
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // p is raised before the request goes out, and the same counter serves whichever
                // list showProducts selects.
                p++;
                dialog.show();
                if (showProducts) {
                    myCollectionProduct();
                } else {
                    myCollectionSeller();
                }
            }
        });
        // Shown at the bottom after loadMoreEnd, that is, once a page shorter than 10 rows or a
        // non-1 type has ended paging.
        TextView msg = new TextView(context);
        msg.setText("-暂无更多-");
        rvMsgListList.setFootEndView(msg);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Switching tabs sets p back to 1, so the chosen list is fetched from its first page and
        // its adapter is rebuilt; vDp and vSp mark the active tab.
        llDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProducts = false;
                vDp.setVisibility(View.VISIBLE);
                vSp.setVisibility(View.GONE);
                p = 1;
                dialog.show();
                myCollectionSeller();
            }
        });
        llSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProducts = true;
                vSp.setVisibility(View.VISIBLE);
                vDp.setVisibility(View.GONE);
                p = 1;
                dialog.show();
                myCollectionProduct();
            }
        });
    }

    /**
     * Selects the endpoint that load-more calls: true for products, false for shops. It starts
     * true to match the first request made in initData.
     */
    private boolean showProducts = true;

    @Override
    protected void initData() {
        // The loading dialog is created once, online or not, as the tabs and load-more show it.
        // When offline, only a toast is shown and no request is made.
        if (dialog == null) {
            dialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            dialog.show();


            myCollectionProduct();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 我的收藏商品
     */
    private void myCollectionProduct() {
        // The initial capacity of 1 is only a sizing hint; the map grows to hold the three
        // parameters.
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("page", String.valueOf(p));
        params.put("limit", "10");
        // The value stored under the key token goes with each request, and String.valueOf turns
        // whatever object SpUtil returns into text.
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("myCollectionProduct", "params: page=" + p + ", limit=10");

        //商品
        VolleyRequest.RequestPost(context, "https://mall.example/api/myCollectionProduct", "myCollectionProduct", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws into the catch below.
                    dialog.dismiss();
                    Log.e("myCollectionProduct", result.toString());
                    final MyCollectionProductBean bean = new Gson().fromJson(result, MyCollectionProductBean.class);
                    // The type is compared through String.valueOf, so both a numeric 1 and a
                    // string "1" match.
                    if (("1").equals(String.valueOf(bean.getType()))) {

                        LLEmpty.setVisibility(View.GONE);
                        if (rvMsgListList != null) {
                            rvMsgListList.setEnabled(true);
                            rvMsgListList.loadMoreComplete();
                            rvMsgListList.setCanloadMore(true);
                        }
                        // Page 1 builds a new adapter and attaches it, which drops any rows from
                        // an earlier fetch or from the shop list. For example, 7 rows are fewer
                        // than the limit of 10, so paging ends at once. Exactly 10 rows leave
                        // paging open, and if page 2 then comes back with another type, p goes
                        // from 2 back to 1.
                        if (p == 1) {
                            adapter = new MyShouCangListAdapter(bean.getData().getData(), context);
                            rvMsgListList.setAdapter(adapter);
                            if (bean.getData().getData().size() < 10) {
                                rvMsgListList.setCanloadMore(false);
                                rvMsgListList.loadMoreEnd();
                            } else {
                                rvMsgListList.setCanloadMore(true);
                            }

                        } else {
                            // Later pages go to the adapter built from page 1.
                            adapter.setDatas(bean.getData().getData());

                        }

                    } else {
                        // Not a data page. For a later page, p steps back so the next load-more
                        // asks for the same page again, and the rows shown stay. For page 1, the
                        // empty view is shown over a new, empty list. In both cases load-more stops.
                        if (p != 1) {
                            p--;
                            Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                        } else {
                            LLEmpty.setVisibility(View.VISIBLE);

                            adapter = new MyShouCangListAdapter(bean.getData().getData(), context);
                            rvMsgListList.setAdapter(adapter);
                        }
                        rvMsgListList.setCanloadMore(false);
                        rvMsgListList.loadMoreEnd();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    if (p != 1) {
                        p--;
                    }
                    rvMsgListList.loadMoreComplete();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // On a network error a later page is asked for again by the next load-more.
                dialog.dismiss();
                error.printStackTrace();
                if (p != 1) {
                    p--;
                }
                rvMsgListList.loadMoreComplete();
            }
        });
    }

    /**
     * 我的收藏店铺
     */
    private void myCollectionSeller() {
        // Follows the same flow as myCollectionProduct, but for favourite shops, filling adapterDP
        // instead of adapter.
        Map<String, String> params = new HashMap<String, String>(1);
        params.put("page", String.valueOf(p));
        params.put("limit", "10");
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        // Logs under the myCollectionProduct tag too, so one log filter shows both requests.
        Log.e("myCollectionProduct", "params: page=" + p + ", limit=10");

        //店铺
        VolleyRequest.RequestPost(context, "https://mall.example/api/myCollectionSeller",
                "myCollectionSeller", params, new VolleyInterface(context) {
                    @Override
                    public void onMySuccess(String result) {
                        try {
                            dialog.dismiss();
                            Log.e("myCollectionProduct", result.toString());
                            final MyCollectionSellerBean bean = new Gson().fromJson(
                                    result, MyCollectionSellerBean.class);
                            if (("1").equals(String.valueOf(bean.getType()))) {

                                LLEmpty.setVisibility(View.GONE);
                                if (rvMsgListList != null) {
                                    rvMsgListList.setEnabled(true);
                                    rvMsgListList.loadMoreComplete();
                                    rvMsgListList.setCanloadMore(true);
                                }
                                if (p == 1) {
                                    adapterDP = new ShouCangDianPuListAdapter(bean.getData().getData(), context);
                                    rvMsgListList.setAdapter(adapterDP);
                                    if (bean.getData().getData().size() < 10) {
                                        rvMsgListList.setCanloadMore(false);
                                        rvMsgListList.loadMoreEnd();
                                    } else {
                                        rvMsgListList.setCanloadMore(true);
                                    }

                                } else {
                                    // Later shop pages go to the adapterDP built from page 1, with
                                    // the list passed through a raw ArrayList cast.
                                    adapterDP.setDatas((ArrayList) bean.getData().getData());

                                }

                            } else {
                                // Handled as in the product list: a later page that is not type 1
                                // steps p back and ends paging, and page 1 shows the empty view
                                // over an empty shop list.
                                if (p != 1) {
                                    p--;
                                    Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                                } else {
                                    LLEmpty.setVisibility(View.VISIBLE);

                                    adapterDP = new ShouCangDianPuListAdapter(bean.getData().getData(), context);
                                    rvMsgListList.setAdapter(adapterDP);
                                }
                                rvMsgListList.setCanloadMore(false);
                                rvMsgListList.loadMoreEnd();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            if (p != 1) {
                                p--;
                            }
                            rvMsgListList.loadMoreComplete();
                        }
                    }

                    // A network error on a later page steps p back, so the next load-more asks for
                    // that page again.
                    @Override
                    public void onMyError(VolleyError error) {
                        dialog.dismiss();
                        error.printStackTrace();
                        if (p != 1) {
                            p--;
                        }
                        rvMsgListList.loadMoreComplete();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
