/*
 * Shows one product's detail page, keyed by the "id" intent extra. initData shows a loading
 * dialog, loads the product's HTML description into an X5 WebView and posts the productDetail and
 * findInfo requests. The productDetail callback stores goodsDetailBean and fills the banner (page
 * 0 is the video cover), the price, stock, coupon and parameter panels, and builds the
 * specification chips. Chip clicks record each group's choice in popSpeBeans and resolve a SKU
 * into product_sku_id, which the add-to-cart and buy-now actions in onClick later read along with
 * the quantity counter. Collecting, sharing and the video's full-screen switching work through the
 * fields goodsDetailBean, dialog, token and mmediaController, which the network callbacks fill or
 * read.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.Adapter.GoodTypeListAdapter;
import com.telriro.shimeilegou.Adapter.PriceDetailPingJaiListAdapter;
import com.telriro.shimeilegou.Adapter.PriceYouHuiJuanListAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.FindInfoBean;
import com.telriro.shimeilegou.Bean.GoodsSpeBean;
import com.telriro.shimeilegou.Bean.ProductDetailBean;
import com.telriro.shimeilegou.Bean.ShareBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.AvilibleUtil;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Utils.WindowUtil;
import com.telriro.shimeilegou.View.FlowLayout;
import com.telriro.shimeilegou.View.MmediaController;
import com.telriro.shimeilegou.View.VideoView;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The class is its own click listener, so every view registered with setOnClickListener(this) in
 * initview is dispatched through onClick and its login check, unless a later setOnClickListener
 * call replaces that listener.
 */
public class PriceDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Carousel of the product images. After goodsDetail inserts the video cover at index 0, a
     * click on page 0 starts the video, and a click on any other page opens the enlarged-image
     * overlay.
     */
    @BindView(R.id.RollPagerView)
    MZBannerView bannerView;
    @BindView(R.id.price_details_fhd)
    TextView tvFhd;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.tv_fkrs)
    TextView tvFkrs;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.price_details_yf)
    TextView tvYf;
    @BindView(R.id.shopnow)
    TextView shopnow;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    @BindView(R.id.pjfs)
    TextView pjfs;
    @BindView(R.id.tv_addshop)
    TextView tvAddshop;
    /**
     * Shows the product's HTML description page. initData configures and loads it, and onDestroy
     * destroys it.
     */
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.img_shoucang)
    ImageView imgShoucang;
    @BindView(R.id.tv_share_money)
    TextView tvShareMoney;
    /**
     * Row that opens the specification panel, like tv_addshop and shopnow. Its text (tvGuige) is
     * rewritten with the chosen values after every chip click.
     */
    @BindView(R.id.ll_guige)
    RelativeLayout llGuige;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_type_addshop)
    TextView tvTypeAddshop;
    @BindView(R.id.tv_type_shop_now)
    TextView tvTypeShopNow;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_type_money)
    TextView tvTypeMoney;
    @BindView(R.id.tv_shop_kc)
    TextView tvShopKc;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_subtitle)
    TextView tvSub;
    /**
     * Specification and quantity panel. tv_addshop, shopnow and ll_guige open it; a click on the
     * panel itself or a successful addCar response closes it.
     */
    @BindView(R.id.ll_type_check)
    LinearLayout llTypeCheck;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_pingjia)
    RecyclerView rvPingjia;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.ll_PJ)
    FrameLayout llPJ;
    @BindView(R.id.tv_jubao)
    TextView tvJubao;
    /**
     * Image inside the enlarged-image overlay. initview sizes it to a square as wide as the
     * screen, and both the banner and imgType load into it.
     */
    @BindView(R.id.price_details_iv)
    ImageView iv;
    /**
     * Overlay shown over the page for a single enlarged image; rlImageBack hides it again.
     */
    @BindView(R.id.price_details_iv_rl)
    RelativeLayout rlImage;
    @BindView(R.id.price_details_iv_back)
    RelativeLayout rlImageBack;
    @BindView(R.id.tv_guange_content)
    TextView tvGuangeContent;
    @BindView(R.id.tv_shop_yhj)
    TextView tvShopYhj;
    /**
     * Coupon row. Its click shows llYouhuijuanCheck, and tvYouhuijuanSubmit hides it.
     */
    @BindView(R.id.ll_youhuijuan)
    LinearLayout llYouhuijuan;
    /**
     * Coupon list. It gets an adapter only when the product's coupon list is non-empty.
     */
    @BindView(R.id.rv_youhuijuan)
    WenguoyiRecycleView rvYouhuijuan;
    @BindView(R.id.tv_youhuijuan_submit)
    TextView tvYouhuijuanSubmit;
    @BindView(R.id.ll_youhuijuan_check)
    LinearLayout llYouhuijuanCheck;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    /**
     * Container for the parameter rows built from the "explain" text in goodsDetail.
     */
    @BindView(R.id.ll_canshu_content)
    LinearLayout llCanshuContent;
    @BindView(R.id.tv_canshu_submit)
    TextView tvCanshuSubmit;
    /**
     * Parameter overlay. ll_canshu shows it; a click on the overlay or on tv_canshu_submit hides
     * it.
     */
    @BindView(R.id.ll_canshu_check)
    LinearLayout llCanshuCheck;
    @BindView(R.id.ll_canshu)
    RelativeLayout llCanshu;
    @BindView(R.id.tv_canshu_content)
    TextView tvCanshuContent;
    @BindView(R.id.btn_jia)
    TextView btnJia;
    /**
     * Quantity counter. Its text must always parse as an int, because the plus and minus listeners
     * and both purchase paths read it directly.
     */
    @BindView(R.id.btn_shuliang)
    TextView btnShuliang;
    @BindView(R.id.btn_jian)
    TextView btnJian;
    /**
     * Receives one inflated group view per product specification, each holding a FlowLayout of
     * selectable chips.
     */
    @BindView(R.id.ll_typecontent)
    LinearLayout llTypecontent;
    /**
     * Preview image in the specification panel. It starts as the first banner image and changes to
     * a SKU's image once a full selection matches; a click enlarges strImage.
     */
    @BindView(R.id.SimpleDraweeView_type)
    RoundedImageView imgType;
    @BindView(R.id.img_video)
    ImageView imgVideo;
    /**
     * Video container, hidden behind the banner until page 0 of the banner is clicked.
     */
    @BindView(R.id.test_parent_play)
    RelativeLayout rlVideo;
    @BindView(R.id.test_surfaceView)
    VideoView videoView;
    /**
     * Title bar and bottom bar handed to MmediaController together with the player and content
     * views.
     */
    @BindView(R.id.title_rl)
    RelativeLayout rlTitle;
    @BindView(R.id.bottom_ll)
    LinearLayout llBottom;
    /**
     * Back arrow over the video. goodsDetail replaces its onClick registration with a listener
     * that pauses the video and restores the banner.
     */
    @BindView(R.id.jz_video_back)
    ImageView ivBack;
    @BindView(R.id.jz_video_logo)
    ImageView ivVideoLogo;
    @BindView(R.id.NestedScrollView)
    NestedScrollView NestedScrollView;



    private static final String TAG = "PriceDetailsActivity";
    /**
     * Parsed response of findInfo, assigned in its success callback.
     */
    private FindInfoBean findInfoBean;
    private LayoutInflater mInflater;
    /**
     * Null until the productDetail response parses. Every click handler that reads it assumes that
     * response has already arrived.
     */
    private ProductDetailBean goodsDetailBean;
    /**
     * Single loading dialog created in initData and shared by all requests on this page. Most
     * callbacks dismiss it, so whichever request finishes first hides it.
     */
    private Dialog dialog;
    private String token;
    /**
     * Id of the SKU matching the current chip selection, or empty when nothing matches. Every chip
     * click resets it before matching again. It goes to addCar as product_sku_id and to
     * OrderActivity.
     */
    private String product_sku_id="";
    /**
     * One entry per specification group, in the same order as getSpecifications(). Entry i holds
     * the id and value chosen in group i, or null and unselected until a chip in that group is
     * tapped.
     */
    private List<GoodsSpeBean> popSpeBeans;
    private LinearLayoutManager layoutManager;
    /**
     * Built in the productDetail success path only, so onConfigurationChanged expects that
     * response to have arrived first.
     */
    private MmediaController mmediaController;

    /**
     * Stops and releases video playback and the description page when the page is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        videoView.suspend();
        webView.destroy();
        System.gc();
    }

    private String guige="";


    /**
     * Supplies the layout resource for this page to BaseActivity.
     */
    @Override
    protected int setthislayout() {
        return R.layout.activity_price_details_layout;
    }

    /**
     * Wires listeners and list layouts before any product data exists. Adapters and dynamic rows
     * are attached later in goodsDetail's callback.
     */
    @Override
    protected void initview() {
        popSpeBeans = new ArrayList<>();
        // token is read here and again in onResume, so a login completed from this page is seen on
        // return.
        token = (String) SpUtil.get(context, "token", "");
        mInflater = LayoutInflater.from(this);
        rlBack.setOnClickListener(this);
        llShoucang.setOnClickListener(this);
        shopnow.setOnClickListener(this);
        tvAddshop.setOnClickListener(this);
        tvTypeAddshop.setOnClickListener(this);
        llTypeCheck.setOnClickListener(this);
        llGuige.setOnClickListener(this);
        llGouwuche.setOnClickListener(this);
        llPJ.setOnClickListener(this);
        llKefu.setOnClickListener(this);
        tvCanshuSubmit.setOnClickListener(this);
        llCanshu.setOnClickListener(this);
        tvTypeShopNow.setOnClickListener(this);
        imgType.setOnClickListener(this);
        llCanshuCheck.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Adds one to whatever the counter shows. There is no upper bound here; stock is not
        // checked before the request.
        btnJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(btnShuliang.getText().toString()) + 1;
                btnShuliang.setText(num + "");
            }
        });
        // Decrements only while the value is above 1: 3 becomes 2, and 1 stays 1, so this button
        // never makes the quantity zero or negative.
        btnJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(btnShuliang.getText().toString());
                if (num > 1) {
                    num--;
                }
                btnShuliang.setText(num + "");
            }
        });
        // Replaces the onClick(this) registration made earlier in initview, so back goes straight
        // to onBackPressed without the login check in onClick.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens GoodJuBaoActivity with the product id. The + "" turns a missing extra into the
        // text "null".
        tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, GoodJuBaoActivity.class).putExtra("id", getIntent().getStringExtra("id") + ""));
            }
        });
        // Closes the coupon list overlay.
        tvYouhuijuanSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llYouhuijuanCheck.setVisibility(View.GONE);
            }
        });
        // Opens the coupon list overlay, whose adapter was set in goodsDetail if any coupons
        // exist.
        llYouhuijuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llYouhuijuanCheck.setVisibility(View.VISIBLE);
            }
        });
        // Vertical layout for the coupon list. It is kept in a field, though only this setup uses
        // it.
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvYouhuijuan.setLayoutManager(layoutManager);
        rvYouhuijuan.setItemAnimator(new DefaultItemAnimator());
        // Sharing checks the token field, which onResume refreshes. Without a token it opens login
        // without clearing the task, so the user can return here.
        tvShareMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(token)) {
                    EasyToast.showShort(context, "请先登录");
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    share();
                }

            }
        });

        // Three-column grid for the seller promise labels filled in goodsDetail.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvType.setLayoutManager(gridLayoutManager);
        rvType.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvPingjia.setLayoutManager(linearLayoutManager);
        rvPingjia.setItemAnimator(new DefaultItemAnimator());
        // Replaces the onClick(this) registration of llPJ, so opening the review list does not go
        // through the login check.
        llPJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PingJiaListActivity.class).putExtra("id", getIntent().getStringExtra("id") + ""));
            }
        });
        // Hides the enlarged-image overlay.
        rlImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlImage.setVisibility(View.GONE);
            }
        });

        // Makes the enlarged image square: width and height both equal the screen width, e.g. 1080
        // by 1080 on a 1080-pixel-wide screen.
        Utils.setViewWidthAndHeight(context, iv, WindowUtil.getScreenWidth(context), WindowUtil.getScreenWidth(context));
    }


    /**
     * Banner listeners. The click handler reads goodsDetailBean, so it relies on the banner having
     * pages only after goodsDetail set them.
     */
    @Override
    protected void initListener() {
        bannerView.setBannerPageClickListener((view, position) -> {
            // Page 0 is the video cover, so it swaps the banner for the video container, pauses
            // the carousel and starts playback with the back arrow visible.
            if (position == 0) {
                bannerView.pause();
                bannerView.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                videoView.start();
                imgVideo.setVisibility(View.GONE);
                ivVideoLogo.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);

            } else {
                rlImage.setVisibility(View.VISIBLE);
                // position indexes the image list after the cover was inserted at 0, so it maps
                // one-to-one to banner pages.
                GlideUtil.load(iv, goodsDetailBean.getData().getImage().get(position));
            }
        });

        // Keeps the play icon and video logo visible only while the cover page is selected; they
        // hide on any other page.
        bannerView.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                if (position != 0) {
                    imgVideo.setVisibility(View.GONE);
                    ivVideoLogo.setVisibility(View.GONE);
                } else {
                    imgVideo.setVisibility(View.VISIBLE);
                    ivVideoLogo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Starts the page's loading: shows the shared dialog, configures and loads the description
     * page, then sends both API requests.
     */
    @Override
    protected void initData() {
        // A new dialog is created each time; the isShowing check only avoids calling show() on one
        // already showing.
        dialog = Utils.showLoadingDialog(context);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The X5 extension object can be null, so the scrollbar setting is applied only when it
        // exists.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The cache mode is set twice; the later LOAD_DEFAULT call is the one in force.
        webView.getSettings().setAppCacheEnabled(true);  //缓存

        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // Keeps navigation inside this WebView and dismisses the shared dialog when a page
        // finishes loading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link clicks inside this view
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
                // Measuring with UNSPECIFIED width and height lets the view compute its full
                // content size rather than one limited by its parent.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(w, h);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(view, webResourceRequest, webResourceError);
                Toast.makeText(context, getString(R.string.hasError), Toast.LENGTH_SHORT).show();
            }
        });
        // The product id is appended to the query as is, without URL encoding.
        webView.loadUrl("https://shop.example/product/detail?id=" + getIntent().getStringExtra("id"));
        Log.e(TAG, "https://shop.example/product/detail?id=" + getIntent().getStringExtra("id"));
        // Both requests run in parallel with the page load, and each callback dismisses the shared
        // dialog.
        goodsDetail();
        findInfo();
    }

    /**
     * ButterKnife looks the views up in the content view, so binding comes after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Every click routed through this listener first needs a stored token. It is read fresh
        // here, while the per-case checks use the token field, which was read in initview or
        // onResume. Without a token, login opens with NEW_TASK|CLEAR_TASK, which discards this
        // activity and its back stack.
        if (TextUtils.isEmpty((String) SpUtil.get(context, "token", ""))) {
            EasyToast.showShort(context, "请先登录");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Reached only with a stored token. Several cases read goodsDetailBean and so depend
            // on the productDetail response having arrived.
            switch (v.getId()) {
                // Enlarges strImage, which is the video cover until a full chip selection matches
                // a SKU and then that SKU's image.
                case R.id.SimpleDraweeView_type:
                    rlImage.setVisibility(View.VISIBLE);
                    Log.e("11111", String.valueOf(strImage));
                    GlideUtil.load(iv, strImage);
                    break;
                case R.id.ll_canshu_check:
                    llCanshuCheck.setVisibility(View.GONE);
                    break;
                case R.id.ll_canshu:
                    llCanshuCheck.setVisibility(View.VISIBLE);
                    break;
                // Opens DianPuDetailsActivitys with the seller_id from the product data.
                case R.id.ll_gouwuche:
                    if (TextUtils.isEmpty(token)) {
                        EasyToast.showShort(context, "请先登录");
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        startActivity(new Intent(context, DianPuDetailsActivitys.class).putExtra("id", goodsDetailBean.getData().getSeller_id()));
                    }
                    break;
                case R.id.ll_kefu:

                    // When AvilibleUtil reports the chat client installed, opens a chat link built
                    // from the product's customer_service value; otherwise a toast asks for it to
                    // be installed.
                    if (AvilibleUtil.isQQClientAvailable(PriceDetailsActivity.this)) {
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + goodsDetailBean.getData().getCustomer_service() + "&version=1";
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } else {
                        ToastUtils.s(PriceDetailsActivity.this, "请先安装QQ");
                    }
                    break;
                case R.id.tv_canshu_submit:
                    llCanshuCheck.setVisibility(View.GONE);
                    break;

                case R.id.ll_shoucang:
                    if (TextUtils.isEmpty(token)) {
                        EasyToast.showShort(context, "请先登录");
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        // The toggle is optimistic: the icon, toast and local is_collection flag
                        // flip before the server answers. goodsCang and goodsOnCang put them back
                        // if the response type is not "1" or the request fails.
                        if ("0".equals(String.valueOf(goodsDetailBean.getData().getIs_collection()))) {
                            goodsCang();
                            imgShoucang.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                            EasyToast.showShort(context, "收藏成功");
                            goodsDetailBean.getData().setIs_collection("1");
                        } else {
                            goodsOnCang();
                            imgShoucang.setBackground(getResources().getDrawable(R.mipmap.new_sc1));
                            EasyToast.showShort(context, "取消收藏");
                            goodsDetailBean.getData().setIs_collection("0");
                        }

                    }
                    break;
                case R.id.tv_addshop:
                    if (TextUtils.isEmpty(token)) {
                        EasyToast.showShort(context, "请先登录");
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        // Each of tv_addshop, shopnow and ll_guige opens the same specification
                        // panel; the purchase itself happens from buttons inside it.
                        typeshow = true;
                        llTypeCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.shopnow:
                    if (TextUtils.isEmpty(token)) {
                        EasyToast.showShort(context, "请先登录");
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        typeshow = true;
                        llTypeCheck.setVisibility(View.VISIBLE);
                    }
                    break;
                // Adds to the cart from the specification panel, but only with a network
                // connection.
                case R.id.tv_type_addshop:
                    if (!Utils.isConnected(context)) {
                        EasyToast.showShort(context, R.string.Networkexception);
                    } else {
                        if (popSpeBeans != null) {
                            // An empty product_sku_id is accepted only for a product whose
                            // specification list is empty. Otherwise a toast asks the user to pick
                            // a complete selection.
                            if (TextUtils.isEmpty(product_sku_id)) {
                                if(Utils.isEmpty(goodsDetailBean.getData().getSpecifications())){
                                    cartJoinCart(getIntent().getStringExtra("id"),btnShuliang.getText().toString());
                                }else {
                                    EasyToast.showShort(context, "请选择商品规格库存");
                                }
                            } else {
                                // The loading dialog is shown only on this path; cartJoinCart
                                // dismisses it in both of its callbacks.
                                dialog.show();
                                cartJoinCart(getIntent().getStringExtra("id"),btnShuliang.getText().toString());
                            }
                        } else {
                            EasyToast.showShort(context, "请选择商品规格");
                        }
                    }
                    break;
                case R.id.ll_guige:
                    if (TextUtils.isEmpty(token)) {
                        EasyToast.showShort(context, "请先登录");
                        startActivity(new Intent(context, LoginActivity.class));
                    } else {
                        typeshow = true;
                        llTypeCheck.setVisibility(View.VISIBLE);
                    }

                    break;
                // A click on the panel area itself, outside children with their own listeners,
                // hides the specification panel.
                case R.id.ll_type_check:
                    llTypeCheck.setVisibility(View.GONE);

                    break;

                // Buy now sends no request here. It opens OrderActivity with is_car "0", the
                // counter's quantity, the product id and product_sku_id, which is empty for
                // products without specifications.
                case R.id.tv_type_shop_now:
                    if (!Utils.isConnected(context)) {
                        EasyToast.showShort(context, R.string.Networkexception);
                    } else {
                        if (popSpeBeans != null) {
                            if (TextUtils.isEmpty(product_sku_id)) {
                                if(Utils.isEmpty(goodsDetailBean.getData().getSpecifications())){
                                    context.startActivity(new Intent(context, OrderActivity.class)
                                            .putExtra("is_car", "0")
                                            .putExtra("product_num", btnShuliang.getText().toString())
                                            .putExtra("product_id", goodsDetailBean.getData().getId())
                                            .putExtra("product_sku_id", product_sku_id));
                                }else {
                                    EasyToast.showShort(context, "请选择商品规格库存");
                                }
                            } else {
                                Log.e(TAG,"product_sku_id:"+product_sku_id);
                                context.startActivity(new Intent(context, OrderActivity.class)
                                        .putExtra("is_car", "0")
                                        .putExtra("product_num", btnShuliang.getText().toString())
                                        .putExtra("product_id", goodsDetailBean.getData().getId())
                                        .putExtra("product_sku_id", product_sku_id));
                            }
                        } else {
                            EasyToast.showShort(context, "请选择商品规格");
                        }
                    }

                    break;
            }
        }

    }

    /**
     * Posts collectionProduct for this product. The icon and flag were already flipped in onClick,
     * so this method only restores them on failure.
     */
    private void goodsCang() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("product_id", String.valueOf(getIntent().getStringExtra("id")));
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/collectionProduct", "collectionProduct", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e(TAG, result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // Any type other than "1", including a missing type, restores the uncollected
                    // icon and flag and shows a failure toast.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        goodsDetailBean.getData().setIs_collection("0");
                        imgShoucang.setBackgroundResource(R.mipmap.new_sc1);
                        EasyToast.showShort(context, "收藏失败");
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                goodsDetailBean.getData().setIs_collection("0");
                imgShoucang.setBackgroundResource(R.mipmap.new_sc1);
                EasyToast.showShort(context, "收藏失败");
            }
        });

    }

    /**
     * Posts cancelProduct; it mirrors goodsCang with the opposite state, restoring "1" and the
     * filled icon on failure.
     */
    private void goodsOnCang() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("product_id", String.valueOf(getIntent().getStringExtra("id")));
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/cancelProduct", "cancelProduct", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // Any type other than "1" puts back the collected state and its icon.
                    if (!"1".equals(String.valueOf(codeBean.getType()))) {
                        goodsDetailBean.getData().setIs_collection("1");
                        imgShoucang.setBackgroundResource(R.mipmap.new_sc2);
                        EasyToast.showShort(context, "取消失败");
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                goodsDetailBean.getData().setIs_collection("1");
                imgShoucang.setBackgroundResource(R.mipmap.new_sc2);
                EasyToast.showShort(context, "取消失败");
            }
        });

    }

    /**
     * Fetches the product and builds most of the page from it. Any exception thrown while
     * building, such as a missing field, lands in the catch, which leaves the page with a toast.
     */
    private void goodsDetail() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", String.valueOf(getIntent().getStringExtra("id")));
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/productDetail", "productDetail", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e(TAG, result);
                try {
                    dialog.dismiss();
                    goodsDetailBean = new Gson().fromJson(result, ProductDetailBean.class);
                    // Type "1" fills the page, "999" means the login has expired, and any other
                    // type shows a server error.
                    if ("1".equals(goodsDetailBean.getType())) {
                        tvType.setText(goodsDetailBean.getData().getSeller_type());

                        // A fixed promise label is inserted at the head of the server's
                        // seller_promise list before the grid adapter receives that same list.
                        goodsDetailBean.getData().getSeller_promise().add(0,"7天无理由退货");
                        rvType.setAdapter(new GoodTypeListAdapter(goodsDetailBean.getData().getSeller_promise(), context));
                        // Reviews and their count heading are set only when the assess list is
                        // non-empty; otherwise the layout's defaults remain.
                        if (!goodsDetailBean.getData().getAssess().isEmpty()) {
                            rvPingjia.setAdapter(new PriceDetailPingJaiListAdapter(goodsDetailBean.getData().getAssess(), context));
                            tvPj.setText("商品评价(" + goodsDetailBean.getData().getAssess().size() + ")");
                        }

                        // The video cover becomes page 0: images [a, b] turn into [cover, a, b],
                        // so banner page 1 shows a, and strImage below becomes the cover.
                        goodsDetailBean.getData().getImage().add(0, goodsDetailBean.getData().getVideo_image());
                        // Autoplay interval in milliseconds, so each page stays for 3 seconds.
                        bannerView.setDelayedTime(3000);
                        bannerView.setIndicatorVisible(true);
                        bannerView.setPages(goodsDetailBean.getData().getImage(), new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        bannerView.start();
                        // Replaces initview's onClick(this) registration for ivBack. This handler
                        // pauses the video, hides the video container and restores and restarts
                        // the banner.
                        ivBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                videoView.pause();
                                rlVideo.setVisibility(View.GONE);
                                ivBack.setVisibility(View.GONE);
                                ivVideoLogo.setVisibility(View.GONE);
                                // The logo is hidden and then shown again just below, so it ends
                                // up visible with the play icon.
                                imgVideo.setVisibility(View.VISIBLE);
                                ivVideoLogo.setVisibility(View.VISIBLE);
                                bannerView.setVisibility(View.VISIBLE);
                                bannerView.start();
                            }
                        });
                        // When the response has no video URL, a fixed fallback path is played
                        // instead.
                        if (TextUtils.isEmpty(goodsDetailBean.getData().getVideo())) {
                            videoView.setVideoPath("http://jzvd.nathen.cn/342a5f7ef6124a4a8faf00e738b8bee4/cf6d9db0bd4d41f59d09ea0a81e918fd-5287d2089db37e62345123a1be272f8b.mp4");
                        } else {
                            Log.e("1111", goodsDetailBean.getData().getVideo());
                            videoView.setVideoPath(goodsDetailBean.getData().getVideo());
                        }

                        videoView.start();
                        // MmediaController receives the player and the views it needs to
                        // rearrange; onConfigurationChanged later calls its switchOrientation.
                        mmediaController = new MmediaController(PriceDetailsActivity.this)
                                .setPlayerParent(rlVideo)
                                .setPlayer(videoView)
                                .setTitleBar(rlTitle)
                                .setOrtherView(llBottom)
                                .setContentView(ll)
                                .setTitleBack(ivBack)
                                .build();
                        videoView.requestFocus();
                        // Index 0 is the video cover inserted above, so the panel preview starts
                        // with the cover image.
                        strImage = goodsDetailBean.getData().getImage().get(0);
                        GlideUtil.load(imgType, goodsDetailBean.getData().getImage().get(0));
                        // The "" + prefix turns a null name into "null" instead of passing null to
                        // SpannableString.
                        String title = "" + goodsDetailBean.getData().getProduct_name();
                        SpannableString spannableString = new SpannableString(title);
                        int index1 = title.indexOf("【");
                        int index2 = title.indexOf("】") + 1;
                        Log.e(TAG, index1 + "-------" + index2);
                        // Styles the first bracketed tag bold and red. For a title starting "【新】",
                        // index1 is 0 and index2 is 3, so characters 0 to 2 are styled. With no
                        // closing bracket index2 is 0, and the title is shown plain.
                        if (index1 != -1 && index2 > index1) {
                            spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_800)), index1, index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvTitle.setText(spannableString);
                        } else {
                            tvTitle.setText(title);
                        }
                        tvKucun.setText("库存：" + goodsDetailBean.getData().getStock());
                        tvTypeTitle.setText(goodsDetailBean.getData().getProduct_name());
                        tvMoney.setText(goodsDetailBean.getData().getPrice());
                        tvShareMoney.setText("分享赚" + goodsDetailBean.getData().getCommission() + "元佣金");
                        tvYj.setText("原价￥" + goodsDetailBean.getData().getMarket_price());
                        // setFlags replaces all of the paint's flags with strike-through alone,
                        // rather than adding it to the existing ones.
                        tvYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvTypeMoney.setText("￥" + goodsDetailBean.getData().getPrice());
                        // The panel shows the bare stock value, while tvKucun above shows it with
                        // a label.
                        tvShopKc.setText(goodsDetailBean.getData().getStock());
                        tvSub.setText(goodsDetailBean.getData().getSubtitle());
                        tvFkrs.setText(goodsDetailBean.getData().getSales() + "人已付款");
                        pjfs.setText(goodsDetailBean.getData().getScore() + "分");
                        tvFhd.setText(goodsDetailBean.getData().getProvince());
                        tvYf.setText("快递：" + goodsDetailBean.getData().getExpress_price());
                        Log.e(TAG, "getCang---" + goodsDetailBean.getData().getIs_collection());
                        // Only the collected state changes the icon; otherwise the layout's
                        // default icon stays.
                        if ("1".equals(goodsDetailBean.getData().getIs_collection())) {
                            imgShoucang.setBackground(getResources().getDrawable(R.mipmap.new_sc2));
                        }
                        // The summary shows the first coupon's price, read back through the
                        // adapter's data list.
                        if (!goodsDetailBean.getData().getCouponList().isEmpty()) {
                            PriceYouHuiJuanListAdapter priceYouHuiJuanListAdapter = new PriceYouHuiJuanListAdapter(goodsDetailBean.getData().getCouponList(), context, goodsDetailBean.getData().getId());
                            rvYouhuijuan.setAdapter(priceYouHuiJuanListAdapter);
                            tvShopYhj.setText("使用优惠券可减￥" + priceYouHuiJuanListAdapter.getDatas().get(0).getCoupon_price() + "元");
                        } else {
                            tvShopYhj.setText("暂无优惠卷");
                        }
                        if (!TextUtils.isEmpty(goodsDetailBean.getData().getExplain())) {
                            String explain = goodsDetailBean.getData().getExplain();
                            // The explain text has the format "name|value,name|value". Each
                            // comma-separated entry becomes one parameter row. The "|" must be
                            // escaped because split takes a regex. An entry without "|" throws at
                            // parts[1] and ends in the catch below.
                            String[] entries = explain.split(",");
                            for (int i = 0; i < entries.length; i++) {
                                View view = View.inflate(context, R.layout.item_canshu, null);
                                TextView tv_canshu = view.findViewById(R.id.tv_canshu);
                                TextView tv_canshu_content = view.findViewById(R.id.tv_canshu_content);
                                String entry = entries[i];
                                Log.e(TAG, entry);
                                // The escaped pipe splits "Color|Red" into ["Color", "Red"],
                                // giving the name and value of one row.
                                String[] parts = entry.split("\\|");
                                Log.e(TAG, parts[0]);
                                tv_canshu.setText(parts[0]);
                                tv_canshu_content.setText(parts[1]);
                                llCanshuContent.addView(view);
                            }
                        }
                        // Adds one empty, unselected entry per specification group. It then
                        // removes, in place, every value whose can_check is not "1", so the chips
                        // built below show only selectable values. A null can_check throws into
                        // the catch.
                        for (int i = 0; i < goodsDetailBean.getData().getSpecifications().size(); i++) {
                            popSpeBeans.add(new GoodsSpeBean(i, null, goodsDetailBean.getData().getSpecifications().get(i).getName(),null, false));
                            Iterator<ProductDetailBean.DataBean.SpecificationsBean.SpecificationsValueBean> iterator = goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().iterator();
                            while (iterator.hasNext()) {
                                ProductDetailBean.DataBean.SpecificationsBean.SpecificationsValueBean value = iterator.next();
                                if (!value.getCan_check().equals("1")) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Chips are built only when the product has SKUs; without them the panel
                        // gets no specification groups.
                        if (!goodsDetailBean.getData().getProduct_sku().isEmpty()) {
                            for (int i = 0; i < goodsDetailBean.getData().getSpecifications().size(); i++) {
                                View view = View.inflate(context, R.layout.good_details_goodtype_layout, null);
                                TextView tvtitle = view.findViewById(R.id.tv_type_title);
                                tvtitle.setText(goodsDetailBean.getData().getSpecifications().get(i).getName());
                                // Tags the group title with all of the group's values joined by
                                // "|", using each value object's string form.
                                for (int j = 0; j < goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().size(); j++) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int k = 0; k < goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().size(); k++) {
                                        if (k == 0)
                                            stringBuilder.append(goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().get(k));
                                        else {
                                            stringBuilder.append("|" + goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().get(k));
                                        }
                                    }
                                    tvtitle.setTag(stringBuilder.toString());
                                }
                                FlowLayout mFlowLayout = view.findViewById(R.id.id_flowlayout);
                                for (int j = 0; j < goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().size(); j++) {
                                    // Each chip carries its value id as its tag; the click handler
                                    // compares these tags to find which chip to check.
                                    CheckedTextView tv = (CheckedTextView) mInflater.inflate(R.layout.label_tv_keshi_layout, mFlowLayout, false);
                                    tv.setText(goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().get(j).getValue());
                                    tv.setTag(goodsDetailBean.getData().getSpecifications().get(i).getSpecifications_value().get(j).getId());
                                    // Effectively final copies of the group and value indexes, so
                                    // the click handler can write to the right popSpeBeans entry.
                                    int finalI = i;
                                    int finalJ = j;
                                    tv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Within this group's FlowLayout, only the tapped chip
                                            // becomes checked and the rest are unchecked. Its id
                                            // and value overwrite entry finalI, so each group
                                            // holds at most one choice and a chip cannot be
                                            // deselected.
                                            for (int i = 0; i <mFlowLayout.getChildCount(); i++) {
                                                CheckedTextView label = (CheckedTextView) mFlowLayout.getChildAt(i);
                                                if (tv.getTag().equals(label.getTag())) {
                                                    label.setChecked(true);
                                                    label.setBackground(getResources().getDrawable(R.drawable.bg_keshi_lable_check));
                                                    popSpeBeans.get(finalI).setId(goodsDetailBean.getData().getSpecifications().get(finalI).getSpecifications_value().get(finalJ).getId());
                                                    popSpeBeans.get(finalI).setValue(goodsDetailBean.getData().getSpecifications().get(finalI).getSpecifications_value().get(finalJ).getValue());
                                                    popSpeBeans.get(finalI).setSelected(true);
                                                } else {
                                                    label.setChecked(false);
                                                    label.setBackground(getResources().getDrawable(R.drawable.bg_keshi_lable_nocheck));
                                                }
                                            }
                                            if (popSpeBeans != null) {
                                                if (Utils.isConnected(context)) {
                                                    // Cleared before matching so that a previous
                                                    // combination's SKU is not kept when the new one has
                                                    // no match. When offline, the old value is left as
                                                    // it was.
                                                    product_sku_id = "";
                                                    for (int i = 0; i < goodsDetailBean.getData().getProduct_sku().size(); i++) {
                                                        // A SKU matches only when the comma-joined ids of
                                                        // every group equal its sku_str exactly. A match
                                                        // updates the preview image, product_sku_id, stock
                                                        // and price shown in the panel; with no match
                                                        // product_sku_id stays empty.
                                                        if (getGuiGe().equals(goodsDetailBean.getData().getProduct_sku().get(i).getSku_str())) {
                                                            strImage=goodsDetailBean.getData().getProduct_sku().get(i).getImage();
                                                            GlideUtil.load(imgType,goodsDetailBean.getData().getProduct_sku().get(i).getImage());
                                                            product_sku_id = goodsDetailBean.getData().getProduct_sku().get(i).getId() + "";
                                                            tvKucun.setText("库存："+goodsDetailBean.getData().getProduct_sku().get(i).getStock());
                                                            tvTypeMoney.setText("￥"+goodsDetailBean.getData().getProduct_sku().get(i).getPrice());
                                                        }
                                                        Log.e(TAG, "product_sku_id:----" + product_sku_id);
                                                    }
                                                } else {
                                                    EasyToast.showShort(context, R.string.Networkexception);
                                                }
                                            }

                                            String summary = "";
                                            // Builds the "选择 ..." summary from the selected
                                            // values, each followed by a space. A value is skipped
                                            // when its text already appears anywhere in summary, so a
                                            // value that is a substring of an earlier one is left
                                            // out.
                                            for (int i = 0; i < popSpeBeans.size(); i++) {
                                                // Skips unselected groups, empty values and values
                                                // already contained in the summary text.
                                                if (!Utils.isEmpty(popSpeBeans.get(i).getValue()) && !summary.contains(popSpeBeans.get(i).getValue()) && popSpeBeans.get(i).isSelected()) {
                                                    summary = summary + popSpeBeans.get(i).getValue() + " ";
                                                }
                                            }
                                            tvGuige.setText("选择 " + summary);

                                        }
                                    });
                                    mFlowLayout.addView(tv);
                                }

                                llTypecontent.addView(view);
                            }
                        }
                    } else if (String.valueOf(goodsDetailBean.getType()).equals("999")) {
                        Toast.makeText(context, "登陆已过期，请重新登录！", Toast.LENGTH_SHORT).show();
                        SpUtil.clear(context);
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    onBackPressed();
                    EasyToast.showShort(context, "商品已下架");
                    dialog.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Joins the chosen ids of all groups with commas. Ids 12 and 40 give "12,40," and return
     * "12,40". An unchosen group adds "null", e.g. "null,40", so a SKU matches only after every
     * group has a choice.
     */
    private String getGuiGe() {
        String guige = "";
        for (int i = 0; i < popSpeBeans.size(); i++) {
          guige=guige+popSpeBeans.get(i).getId()+",";
        }
        // trim removes only whitespace, so the trailing comma is cut separately below.
        String trim = guige.trim();
        if(trim.endsWith(",")){
            return  trim.substring(0,trim.length()-1);
        }

        return trim;
    }

    /**
     * Posts addCar with the token, quantity and product id. product_sku_id is included only when a
     * SKU has been matched.
     */
    private void cartJoinCart(String productId,String productNum) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("product_num", productNum);
        map.put("product_id", productId);
        if (!TextUtils.isEmpty(product_sku_id)){
            map.put("product_sku_id", product_sku_id);
        }

        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/addCar", "addCar", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                Log.e(TAG, result);
                try {
                    dialog.dismiss();
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    // The server message is always shown as a toast; a type of "1" also closes the
                    // specification panel.
                    EasyToast.showShort(context, codeBean.getMessage());
                    // A missing type throws here and is caught, leaving the panel open.
                    if (codeBean.getType().equals("1")) {
                        llTypeCheck.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        });

    }
    /**
     * Posts flow with is_car "0". The matched SKU goes under the key sku_id, and responses are
     * handled like addCar's.
     */
    private void flow(String productId,String productNum) {
        HashMap<String, String > map = new HashMap<>(1);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("is_car", "0");
        map.put("product_num", productNum);
        map.put("product_id",productId);
        if(!TextUtils.isEmpty(product_sku_id)){
            map.put("sku_id", product_sku_id);
        }
        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/flow", "flow", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                Log.e(TAG, result);
                try {
                    dialog.dismiss();
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    EasyToast.showShort(context, codeBean.getMessage());
                    if (codeBean.getType().equals("1")) {
                        llTypeCheck.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        });

    }

    /**
     * Sets up the share sheet for the URL returned by share: the title is price plus product name,
     * the text is the subtitle, and the image is the video cover.
     */
    private void showShare(String url) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitleUrl(url);
        oks.setTitle("￥" + goodsDetailBean.getData().getPrice() + " " + goodsDetailBean.getData().getProduct_name());
        oks.setTitleUrl(url);
        oks.setText(goodsDetailBean.getData().getSubtitle() + "");
        oks.setSite("示例商城—视频购物");
        oks.setSiteUrl(url);
        oks.setImageUrl(goodsDetailBean.getData().getVideo_image());
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    private boolean typeshow = false;
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Posts findInfo for the "code" field and keeps the parsed result in findInfoBean. It also
     * dismisses the shared loading dialog.
     */
    private void findInfo() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("field", "code");
        Log.e("findInfo", map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/findInfo", "findInfo", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                Log.e("findInfo", result);
                try {
                    dialog.dismiss();
                    findInfoBean = new Gson().fromJson(result, FindInfoBean.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        });
    }

    /**
     * Static holder, so it keeps no reference to the activity. Each holder keeps the ImageView
     * from its own createView, and onBind loads the page's image URL into it.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.layout_img, null);
            mImageView = view.findViewById(R.id.SimpleDraweeView);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            GlideUtil.load(mImageView, data);
        }
    }

    /**
     * The carousel restarts and the token is read again every time the page returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        token = (String) SpUtil.get(context, "token", "");
        // 开始轮播
        bannerView.start();
    }

    /**
     * Asks the server for a share link. Type "1" passes the returned data as the URL to showShare;
     * "999" clears stored preferences and restarts at login in a new task; any other type shows
     * the server message.
     */
    private void share() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("product_id", String.valueOf(getIntent().getStringExtra("id")));
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e(TAG, map.keySet().toString());
        VolleyRequest.RequestPost(context, "https://shop.example/api/share", "share", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e(TAG, result);
                try {
                    ShareBean shareBean = new Gson().fromJson(result, ShareBean.class);
                    if ("1".equals(String.valueOf(shareBean.getType()))) {
                        showShare(shareBean.getData());
                    } else if (String.valueOf(shareBean.getType()).equals("999")) {
                        Toast.makeText(context, "登陆已过期，请重新登录！", Toast.LENGTH_SHORT).show();
                        SpUtil.clear(context);
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        EasyToast.showShort(context, shareBean.getMessage());

                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
            }
        });

    }

    /**
     * Image URL that the imgType click enlarges. goodsDetail sets it to the video cover, and a SKU
     * match replaces it with that SKU's image.
     */
    private String strImage;

    /**
     * 横竖屏切换时，必须改变控件大小
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean isPortrait;
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            isPortrait = false;
        } else {
            isPortrait = true;
        }
        mmediaController.switchOrientation(isPortrait);
        fullScreen(!isPortrait);
    }

    /**
     * While the page is forced to landscape, back only returns it to portrait; a second back
     * leaves the page. The catch in goodsDetail also goes through this method.
     */
    @Override
    public void onBackPressed() {
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }



}
