/*
 * Shows one seller's goods as swipeable category tabs, with a panel for choosing the sort order.
 * BaseActivity hooks supply the layout, reset the static sort state, wire the click listeners and
 * start the load. cateSellerProduct posts the seller id and login token to the sellerIndex
 * endpoint and parses the reply into SellerIndexBean with Gson. From that reply it builds three
 * index-aligned lists and gives them to a DianPuContentAllGoodPageAdapter, which backs the
 * ViewPager and the tab strip. Sort choices are kept in static fields and announced by a "notifi"
 * broadcast.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.DianPuContentAllGoodPageAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.SellerIndexBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:店铺-全部宝贝
 */

public class DianPuAllGoodActivitys extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.VpNews_context)
    ViewPager VpNewsContext;
    /**
     * Although bound to R.id.tv_order, this is a LinearLayout; tapping it shows or hides the sort
     * panel llShaixuan.
     */
    @BindView(R.id.tv_order)
    LinearLayout llOrder;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    @BindView(R.id.tv_check_zx)
    TextView tvCheckZx;
    @BindView(R.id.img_check_zx)
    ImageView imgCheckZx;
    @BindView(R.id.ll_check_ZX)
    LinearLayout llCheckZX;
    @BindView(R.id.tv_check_xl)
    TextView tvCheckXl;
    /**
     * Bound to R.id.allgood_tv, it shows the label of the current sort mode.
     */
    @BindView(R.id.allgood_tv)
    TextView tvPaixu;
    @BindView(R.id.img_check_xl)
    ImageView imgCheckXl;
    @BindView(R.id.ll_check_XL)
    LinearLayout llCheckXL;
    @BindView(R.id.tv_check_jg)
    TextView tvCheckJg;
    @BindView(R.id.img_check_jg)
    ImageView imgCheckJg;
    @BindView(R.id.ll_check_JG)
    LinearLayout llCheckJG;
    /**
     * The sort panel holding the three filter rows; each row hides it again after a choice.
     */
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_web_price)
    TextView tvWebPrice;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    DianPuContentAllGoodPageAdapter adapter;
    private Dialog dialog;
    private String token;
    /**
     * Sort mode for the goods list: "1" newest, "2" sales, "3" price, set by the three filter
     * rows. Being static, it is shared by every instance; each opening starts again at "1", which
     * the layout's label shows, with the sort panel (isShowType) hidden.
     */
    public static String type = "1";
    /**
     * Static flag that mirrors whether llShaixuan is visible, so the order button knows which way
     * to toggle.
     */
    public static boolean isShowType;
    /**
     * Static copy of the seller id, refreshed from the "id" extra on every request; String.valueOf
     * turns a missing extra into the text "null".
     */
    public static String id;
    /**
     * PageTitle, PageId and PageId2 are parallel: index i holds tab i's title, its first
     * sub-category id, and all of its sub-categories.
     */
    private List<String> PageTitle = new ArrayList<>();
    private List<String> PageId = new ArrayList<>();
    private List<ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean>> PageId2 = new ArrayList<>();
    private boolean typeshow = false;

    @Override
    protected int setthislayout() {
        return R.layout.activity_dianpu_allgood_layout;
    }


    @Override
    protected void initview() {
        token = (String) SpUtil.get(context, "token", "");
        // The static sort fields would otherwise keep values left by an earlier instance, so they
        // are reset on each opening.
        type = "1";
        isShowType = false;
    }

    @Override
    protected void initListener() {
        tvPriceDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same seller id on and closes this screen so it does not stay in the
                // back stack; a missing extra becomes "null" through the string concatenation.
                startActivity(new Intent(context, DianPuDetailsActivitys.class).
                        putExtra("id", getIntent().getStringExtra("id") + ""));
                finish();
            }
        });
        tvWebPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DianPuWebDetailsActivitys.class).
                        putExtra("id", getIntent().getStringExtra("id") + ""));
                finish();
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //筛选
        llCheckZX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each sort row shows only its own check icon, stores its mode in type, closes the
                // panel, updates the label and then broadcasts. Because type is set before the
                // broadcast, a receiver that reads the static field sees the new mode.
                imgCheckZx.setVisibility(View.VISIBLE);
                imgCheckJg.setVisibility(View.GONE);
                imgCheckXl.setVisibility(View.GONE);
                type = "1";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                tvPaixu.setText("最新排序");
                sendBroadcast(new Intent("notifi"));
            }
        });
        llCheckXL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZx.setVisibility(View.GONE);
                imgCheckJg.setVisibility(View.GONE);
                imgCheckXl.setVisibility(View.VISIBLE);
                type = "2";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                tvPaixu.setText("销量排序");
                sendBroadcast(new Intent("notifi"));
            }
        });
        llCheckJG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZx.setVisibility(View.GONE);
                imgCheckJg.setVisibility(View.VISIBLE);
                imgCheckXl.setVisibility(View.GONE);
                type = "3";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                tvPaixu.setText("价格排序");
                sendBroadcast(new Intent("notifi"));
            }
        });
        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the panel and then flips the flag, so the two stay in step across taps.
                if (isShowType) {
                    llShaixuan.setVisibility(View.GONE);
                } else {
                    llShaixuan.setVisibility(View.VISIBLE);
                }
                isShowType = !isShowType;
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is dismissed on every outcome of the request: success, a parse exception, or
        // a network error.
        dialog = Utils.showLoadingDialog(context);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        cateSellerProduct();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // An empty or missing token leads to LoginActivity in a new task with the old task
        // cleared, so Back cannot return here.
        if (TextUtils.isEmpty((String) SpUtil.get(context, "token", ""))) {
            EasyToast.showShort(context, "请先登录");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        switch (v.getId()) {

        }
    }

    //店铺---商品分类
    private void cateSellerProduct() {
        id = String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> map = new HashMap<>(1);
        map.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + map.get("seller_id"));
        // An asynchronous POST; the "sellerIndex" tag labels the request, and the result arrives
        // in one of the two callbacks below.
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/sellerIndex", "sellerIndex", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    // Dismissing before parsing means the dialog closes even if the JSON turns out
                    // to be malformed.
                    dialog.dismiss();
                    // A parse failure, or an exception such as a null data or category reading,
                    // falls to the catch block, which shows the server-error toast.
                    SellerIndexBean bean = new Gson().fromJson(result, SellerIndexBean.class);
                    List<SellerIndexBean.DataBean.CategoryBean> category = bean.getData().getCategory();
                    PageTitle.clear();
                    PageId.clear();
                    // PageTitle and PageId get one entry per category. PageId holds the first
                    // child's cate_2_id, or "" for a category with no children.
                    for (int i = 0; i < category.size(); i++) {
                        PageTitle.add(category.get(i).getCate_1_name());
                        ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean> children = new ArrayList<>();
                        if (category.get(i).getChildren() == null || category.get(i).getChildren().size() == 0) {
                            PageId.add("");
                        } else {
                            PageId.add(category.get(i).getChildren().get(0).getCate_2_id() + "");
                        }
                        if (category.get(i).getChildren() != null) {
                            for (int j = 0; j < category.get(i).getChildren().size(); j++) {
                                children.add(category.get(i).getChildren().get(j));
                            }
                        }
                        PageId2.add(children);
                    }
                    // The adapter is built only on the first successful response; a later one
                    // refills the lists without replacing it.
                    if (adapter == null) {
                        Log.e("111", "PageId:" + PageId.toString() + "\nPageId2:" + PageId2.size());
                        adapter = new DianPuContentAllGoodPageAdapter(getSupportFragmentManager(), context, PageTitle, PageId, PageId2);
                        VpNewsContext.setAdapter(adapter);
                    }
                    // Linking the strip after the pager has its adapter lets it take its tab
                    // titles from that adapter.
                    tabs.setViewPager(VpNewsContext);
                } catch (Exception e) {
                    dialog.dismiss();
                    EasyToast.showShort(context, R.string.Abnormalserver);
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure only closes the dialog and logs the error; the user sees no
                // message.
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
