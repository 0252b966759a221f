/*
 * Shows one seller's shop page. initData opens a loading dialog and calls sellerIndex, which posts
 * the "id" extra of the launching intent together with the stored token, then fills the banner,
 * logo, name, type, star row, collect icon and a tab strip whose pages come from the seller's
 * categories. The parsed SellerIndexBean is kept in a field that the tap handlers read: the
 * customer-service tap does nothing until it is set, and the collect tap stops after its login
 * check. Collecting flips the icon and the bean's is_collection flag at once, then goodsCang or
 * goodsOnCang posts to the server and flips both back when the reply type is not "1" or the
 * request fails.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.luck.picture.lib.tools.ToastUtils;
import com.telriro.shimeilegou.Adapter.DianPuContentPageAdapter;
import com.telriro.shimeilegou.Adapter.GoodLoopAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.SellerIndexBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.AvilibleUtil;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DianPuDetailsActivitys extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.img_kf)
    ImageView imgKf;
    @BindView(R.id.img_sc)
    ImageView imgSc;
    @BindView(R.id.SimpleDraweeView_dp_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.RollPagerView)
    RollPagerView RollPagerView;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.dianpu_rlv)
    RecyclerView dianpuRlv;
    @BindView(R.id.VpNews_context)
    ViewPager VpNewsContext;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_web_price)
    TextView tvWebPrice;
    @BindView(R.id.tv_price_details)
    TextView tvPriceDetails;
    @BindView(R.id.tv_type)
    TextView tvType;
    private Dialog dialog;
    /**
     * Parsed reply of sellerIndex. It stays null until the first reply parses, which is why the
     * collect and customer-service taps check it before reading it.
     */
    private SellerIndexBean sellerIndexBean;
    private String token;
    /**
     * Seller id from the latest sellerIndex call. String.valueOf turns a missing extra into the
     * text "null" rather than a null reference.
     */
    public static String id;
    /**
     * Tab titles, one per top-level category in the order the server sends them. Index i here
     * lines up with index i in PageId and PageId2.
     */
    private List<String> PageTitle = new ArrayList<>();
    /**
     * First sub-category id of each category as a string, or "" when that category has no
     * children.
     */
    private List<String> PageId = new ArrayList<>();
    /**
     * All sub-categories of each category, passed with the two lists above to
     * DianPuContentPageAdapter.
     */
    private List<ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean>> PageId2 = new ArrayList<>();
    /**
     * Built only on the first successful sellerIndex reply, so a later reply does not replace the
     * pager's adapter.
     */
    DianPuContentPageAdapter adapter;
    private boolean typeshow = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a request to the VM to run garbage collection; it may not collect anything right
        // away.
        System.gc();
    }

    @Override
    protected void initview() {
        // Read again on each collect tap, so a login made from here is seen on return.
        token = (String) SpUtil.get(context, "token", "");
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvAllPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same "id" extra, then finish() closes this page, so going back
                // from the all-goods page does not return here.
                startActivity(new Intent(context, DianPuAllGoodActivitys.class).putExtra("id", String.valueOf(getIntent().getStringExtra("id"))));
                finish();
            }
        });
        tvWebPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same hand-off as the all-goods link, but to the web details page, and this page
                // is closed as well.
                startActivity(new Intent(context, DianPuWebDetailsActivitys.class).putExtra("id", String.valueOf(getIntent().getStringExtra("id"))));
                finish();
            }
        });
        imgSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                token = (String) SpUtil.get(context, "token", "");
                // With no token, opens login and leaves the icon and flag untouched; the user has
                // to tap again after logging in.
                if (TextUtils.isEmpty(token)) {
                    EasyToast.showShort(context,"请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                } else if (sellerIndexBean != null) {
                    // The icon and flag change before the server replies. goodsCang and
                    // goodsOnCang put them back if the reply type is not "1" or the request fails.
                    if ("0".equals(String.valueOf(sellerIndexBean.getData().getIs_collection()))) {
                        goodsCang();
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                        EasyToast.showShort(context,"收藏成功");
                        sellerIndexBean.getData().setIs_collection("1");
                    } else {
                        // Reached for any is_collection other than exactly "0", such as "1", or a
                        // null that String.valueOf renders as "null".
                        goodsOnCang();
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc1));
                        EasyToast.showShort(context,"取消收藏");
                        sellerIndexBean.getData().setIs_collection("0");
                    }
                }
            }
        });
        imgKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to show until sellerIndex has parsed the seller, because the chat number
                // comes from the bean.
                if (sellerIndexBean == null) {
                    return;
                }
                if (AvilibleUtil.isQQClientAvailable(context)) {
                    // Puts the seller's customer-service number into a chat URI that the installed
                    // QQ client handles. Example: a number of 12345 gives
                    // "...&uin=12345&version=1".
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + sellerIndexBean.getData().getCustomer_service_qq() + "&version=1";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    // Shown when AvilibleUtil does not find the QQ client, so no intent is
                    // started.
                    ToastUtils.s(context, "请先安装QQ");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The dialog is dismissed in sellerIndex's success, parse-failure and error callbacks.
        dialog = Utils.showLoadingDialog(context);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        sellerIndex();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks the ids up in the window's decor view, so the layout has to be set
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_dianpu_details_layout;
    }


    @Override
    public void onClick(View view) {
        // With no stored token, the new and clear-task flags empty the task before login opens, so
        // Back cannot return to this page.
        if (TextUtils.isEmpty((String) SpUtil.get(context, "token", ""))) {
            EasyToast.showShort(context,"请先登录");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            switch (view.getId()) {
            }
        }
    }

    private void sellerIndex() {
        // Kept in the static field as well as sent below. Both hold "null" when the intent has no
        // "id" extra.
        id = String.valueOf(getIntent().getStringExtra("id"));
        HashMap<String, String> param = new HashMap<>(1);
        param.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        param.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + param.get("seller_id"));
        // The request is asynchronous. The callbacks below run later and update the views and the
        // lists.
        VolleyRequest.RequestPost(context, "https://shop.example/api/sellerIndex", "sellerIndex", param, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    dialog.dismiss();
                    // If the reply has no data object, the next getData() call throws, and the
                    // catch below dismisses the dialog and shows the server-error toast.
                    sellerIndexBean = new Gson().fromJson(result, SellerIndexBean.class);

                    tvType.setText(sellerIndexBean.getData().getType());


                    RollPagerView.setAdapter(new GoodLoopAdapter(RollPagerView, sellerIndexBean.getData().getImages(), null));
                    // The banner moves to the next image every 3000 ms.
                    RollPagerView.setPlayDelay(3000);
                    // The logo comes back as a path relative to the shop host, so the host is put
                    // in front of it.
                    GlideUtil.load(imgLogo, "https://shop.example/" + sellerIndexBean.getData().getLogo());
                    tvTitle.setText(sellerIndexBean.getData().getName());

                    // Default for any score outside "0"–"5". Example: "4" draws 4 stars, while
                    // "0", "1", "7" or "4.5" each draw 1. A null score throws and ends in the
                    // catch.
                    int stars = 1;

                    if (sellerIndexBean.getData().getScore().equals("0")) {
                        stars = 1;
                    } else if (sellerIndexBean.getData().getScore().equals("1")) {
                        stars = 1;
                    } else if (sellerIndexBean.getData().getScore().equals("2")) {
                        stars = 2;
                    } else if (sellerIndexBean.getData().getScore().equals("3")) {
                        stars = 3;
                    } else if (sellerIndexBean.getData().getScore().equals("4")) {
                        stars = 4;
                    } else if (sellerIndexBean.getData().getScore().equals("5")) {
                        stars = 5;
                    }
                    // Each star is a new ImageView added to the end of llScore.
                    for (int i = 0; i < stars; i++) {
                        ImageView img = new ImageView(context);
                        img.setBackground(getResources().getDrawable(R.mipmap.star));
                        llScore.addView(img);
                    }
                    // Only the collected state is set here. Otherwise the icon keeps its look from
                    // the layout.
                    if ("1".equals(sellerIndexBean.getData().getIs_collection())) {
                        imgSc.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                    }

                    //分类
                    List<SellerIndexBean.DataBean.CategoryBean> category = sellerIndexBean.getData().getCategory();
                    PageTitle.clear();
                    PageId.clear();
                    // Example: a category named A with children whose cate_2_id values are 12 and
                    // 15 adds "A" to PageTitle, "12" to PageId and both children to PageId2.
                    for (int i = 0; i < category.size(); i++) {
                        PageTitle.add(category.get(i).getCate_1_name());
                        ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean> children = new ArrayList<>();
                        // A category with no children gets a title and an empty PageId entry, so
                        // PageId, PageTitle and PageId2 stay the same length.
                        if (category.get(i).getChildren() != null && category.get(i).getChildren().size() != 0) {
                            PageId.add(category.get(i).getChildren().get(0).getCate_2_id() + "");
                        } else {
                            PageId.add("");
                        }
                        // The null check is in the loop condition, so a category with null
                        // children adds an empty list.
                        for (int j = 0; category.get(i).getChildren() != null && j < category.get(i).getChildren().size(); j++) {
                            children.add(category.get(i).getChildren().get(j));
                        }
                        PageId2.add(children);
                    }
                    // The adapter keeps the lists passed to it here; later replies change those
                    // same lists but do not build a new adapter.
                    if (adapter == null) {
                        Log.e("111", "PageId:" + PageId.toString() + "\nPageId2:" + PageId2.size());
                        //加载菜单 小标题
                        adapter = new DianPuContentPageAdapter(getSupportFragmentManager(), context, PageTitle, PageId, PageId2);
                        VpNewsContext.setAdapter(adapter);
                    }
                    // Runs on every successful reply, so the tab strip follows whichever adapter
                    // the pager holds.
                    tabs.setViewPager(VpNewsContext);


                } catch (Exception err) {
                    // Any exception while parsing or filling the views ends up here. The views
                    // filled before the failure stay as they are.
                    dialog.dismiss();
                    EasyToast.showShort(context, R.string.Abnormalserver);
                    err.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure only closes the dialog. No message is shown, and the page
                // stays unfilled.
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * 收藏
     */
    private void goodsCang() {
        HashMap<String, String> param = new HashMap<>(1);
        param.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        param.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + param.get("seller_id"));
        // Posts the collect request with the same seller id and token. The click handler has
        // already shown the collected icon.
        VolleyRequest.RequestPost(context, "https://shop.example/api/collectionSeller", "collectionSeller", param, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("PriceDetailsActivity", result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // The type is compared as text, so a type of 1 or "1" counts as success. Any
                    // other type puts the flag back to "0" and restores the uncollected icon.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        sellerIndexBean.getData().setIs_collection("0");
                        imgSc.setBackgroundResource(R.mipmap.new_sc1);
                        EasyToast.showShort(context,"收藏失败");
                    }
                } catch (Exception err) {
                    // If the reply cannot be parsed, the optimistic collected state shown by the
                    // click handler stays in place.
                    dialog.dismiss();
                    err.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                // A failed request undoes the optimistic update, just as a non-"1" reply does.
                sellerIndexBean.getData().setIs_collection("0");
                imgSc.setBackgroundResource(R.mipmap.new_sc1);
                EasyToast.showShort(context,"收藏失败");
            }
        });
    }

    /**
     * 取消收藏
     */
    private void goodsOnCang() {
        HashMap<String, String> param = new HashMap<>(1);
        param.put("seller_id", String.valueOf(getIntent().getStringExtra("id")));
        param.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("PriceDetailsActivity", "seller_id=" + param.get("seller_id"));
        // Posts the cancel request. The click handler has already shown the uncollected icon and
        // set the flag to "0".
        VolleyRequest.RequestPost(context, "https://shop.example/api/cancelSeller", "cancelSeller", param, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // A reply type other than "1" restores the flag to "1" and shows the collected
                    // icon again.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        sellerIndexBean.getData().setIs_collection("1");
                        imgSc.setBackgroundResource(R.mipmap.new_sc2);
                        EasyToast.showShort(context,"取消失败");
                    }
                } catch (Exception err) {
                    // As in goodsCang, a reply that cannot be parsed leaves the optimistic
                    // uncollected state in place.
                    dialog.dismiss();
                    err.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                // A failed request restores the collected state that was shown before the tap.
                sellerIndexBean.getData().setIs_collection("1");
                imgSc.setBackgroundResource(R.mipmap.new_sc2);
                EasyToast.showShort(context,"取消失败");
            }
        });
    }

}
