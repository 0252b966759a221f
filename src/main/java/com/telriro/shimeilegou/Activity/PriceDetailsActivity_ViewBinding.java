/*
 * Looks up every view that PriceDetailsActivity keeps in a field and stores it there, then lets
 * the screen drop those references again. The two-argument constructor does the work. Each
 * findRequiredViewAsType call finds the view under one id in source, checks that it is of the
 * named class and writes it into the activity's field. The one-argument form uses the activity's
 * whole window as source. unbind() may run once afterwards: it nulls every field the constructor
 * set, and a second call throws.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.VideoView;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;
import com.tencent.smtt.sdk.WebView;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Binds PriceDetailsActivity's fields to the views of its layout by id and clears them in
 * unbind().
 */
public class PriceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() nulls it, so null here means
   * the bindings are already cleared.
   */
  private PriceDetailsActivity target;

  /**
   * Binds straight from an activity. The decor view is the root of everything the activity put on
   * screen, so each id is searched across the whole window. The content view must already be set,
   * or the first lookup finds nothing and throws.
   */
  public PriceDetailsActivity_ViewBinding(PriceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the fields in order from top to bottom. If an id is missing from source, or its view
   * is not of the given class, the call throws an error naming the quoted field. Every field after
   * it stays unset.
   */
  public PriceDetailsActivity_ViewBinding(PriceDetailsActivity target, View source) {
    // Stored before any lookup so that unbind() later knows which activity's fields to clear.
    this.target = target;

    // The view under R.id.RollPagerView must be an MZBannerView. Any other class there fails the
    // type check at bind time rather than later in the activity.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.RollPagerView, "field 'bannerView'", MZBannerView.class);
    target.tvFhd = Utils.findRequiredViewAsType(source, R.id.price_details_fhd, "field 'tvFhd'", TextView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.llShoucang = Utils.findRequiredViewAsType(source, R.id.ll_shoucang, "field 'llShoucang'", LinearLayout.class);
    target.tvFkrs = Utils.findRequiredViewAsType(source, R.id.tv_fkrs, "field 'tvFkrs'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.price_details_yf, "field 'tvYf'", TextView.class);
    target.shopnow = Utils.findRequiredViewAsType(source, R.id.shopnow, "field 'shopnow'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvYj = Utils.findRequiredViewAsType(source, R.id.tv_yj, "field 'tvYj'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.pjfs = Utils.findRequiredViewAsType(source, R.id.pjfs, "field 'pjfs'", TextView.class);
    target.tvAddshop = Utils.findRequiredViewAsType(source, R.id.tv_addshop, "field 'tvAddshop'", TextView.class);
    // WebView here is the class from com.tencent.smtt.sdk, not android.webkit.WebView. The element
    // under R.id.web must be that class for the check to pass.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.imgShoucang = Utils.findRequiredViewAsType(source, R.id.img_shoucang, "field 'imgShoucang'", ImageView.class);
    target.tvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tvShareMoney'", TextView.class);
    // llGuige and llCanshu are bound as RelativeLayout and llPJ as FrameLayout. The check uses the
    // class given here, not the field's prefix, so changing the layout element means changing the
    // class here and in the activity.
    target.llGuige = Utils.findRequiredViewAsType(source, R.id.ll_guige, "field 'llGuige'", RelativeLayout.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvTypeAddshop = Utils.findRequiredViewAsType(source, R.id.tv_type_addshop, "field 'tvTypeAddshop'", TextView.class);
    target.tvTypeShopNow = Utils.findRequiredViewAsType(source, R.id.tv_type_shop_now, "field 'tvTypeShopNow'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
    target.tvTypeMoney = Utils.findRequiredViewAsType(source, R.id.tv_type_money, "field 'tvTypeMoney'", TextView.class);
    target.tvShopKc = Utils.findRequiredViewAsType(source, R.id.tv_shop_kc, "field 'tvShopKc'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSub'", TextView.class);
    target.llTypeCheck = Utils.findRequiredViewAsType(source, R.id.ll_type_check, "field 'llTypeCheck'", LinearLayout.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvPingjia = Utils.findRequiredViewAsType(source, R.id.rv_pingjia, "field 'rvPingjia'", RecyclerView.class);
    target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
    target.llPJ = Utils.findRequiredViewAsType(source, R.id.ll_PJ, "field 'llPJ'", FrameLayout.class);
    target.tvJubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tvJubao'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.price_details_iv, "field 'iv'", ImageView.class);
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.price_details_iv_rl, "field 'rlImage'", RelativeLayout.class);
    target.rlImageBack = Utils.findRequiredViewAsType(source, R.id.price_details_iv_back, "field 'rlImageBack'", RelativeLayout.class);
    target.tvGuangeContent = Utils.findRequiredViewAsType(source, R.id.tv_guange_content, "field 'tvGuangeContent'", TextView.class);
    target.tvShopYhj = Utils.findRequiredViewAsType(source, R.id.tv_shop_yhj, "field 'tvShopYhj'", TextView.class);
    target.llYouhuijuan = Utils.findRequiredViewAsType(source, R.id.ll_youhuijuan, "field 'llYouhuijuan'", LinearLayout.class);
    // rvYouhuijuan must be a WenguoyiRecycleView. A plain RecyclerView, as used for rvType and
    // rvPingjia, would fail this check.
    target.rvYouhuijuan = Utils.findRequiredViewAsType(source, R.id.rv_youhuijuan, "field 'rvYouhuijuan'", WenguoyiRecycleView.class);
    target.tvYouhuijuanSubmit = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan_submit, "field 'tvYouhuijuanSubmit'", TextView.class);
    target.llYouhuijuanCheck = Utils.findRequiredViewAsType(source, R.id.ll_youhuijuan_check, "field 'llYouhuijuanCheck'", LinearLayout.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    target.llGouwuche = Utils.findRequiredViewAsType(source, R.id.ll_gouwuche, "field 'llGouwuche'", LinearLayout.class);
    target.llCanshuContent = Utils.findRequiredViewAsType(source, R.id.ll_canshu_content, "field 'llCanshuContent'", LinearLayout.class);
    target.tvCanshuSubmit = Utils.findRequiredViewAsType(source, R.id.tv_canshu_submit, "field 'tvCanshuSubmit'", TextView.class);
    target.llCanshuCheck = Utils.findRequiredViewAsType(source, R.id.ll_canshu_check, "field 'llCanshuCheck'", LinearLayout.class);
    target.llCanshu = Utils.findRequiredViewAsType(source, R.id.ll_canshu, "field 'llCanshu'", RelativeLayout.class);
    target.tvCanshuContent = Utils.findRequiredViewAsType(source, R.id.tv_canshu_content, "field 'tvCanshuContent'", TextView.class);
    // btnJia, btnShuliang and btnJian are typed TextView. A Button in the layout still passes,
    // since Button extends TextView.
    target.btnJia = Utils.findRequiredViewAsType(source, R.id.btn_jia, "field 'btnJia'", TextView.class);
    target.btnShuliang = Utils.findRequiredViewAsType(source, R.id.btn_shuliang, "field 'btnShuliang'", TextView.class);
    target.btnJian = Utils.findRequiredViewAsType(source, R.id.btn_jian, "field 'btnJian'", TextView.class);
    target.llTypecontent = Utils.findRequiredViewAsType(source, R.id.ll_typecontent, "field 'llTypecontent'", LinearLayout.class);
    // imgType is found under R.id.SimpleDraweeView_type but must be a RoundedImageView. Only the
    // class of the view found there matters, not the id's name.
    target.imgType = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_type, "field 'imgType'", RoundedImageView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.test_parent_play, "field 'rlVideo'", RelativeLayout.class);
    // The app's own VideoView from its View package, not android.widget.VideoView, so the
    // activity's field must accept that type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.test_surfaceView, "field 'videoView'", VideoView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'rlTitle'", RelativeLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'llBottom'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.jz_video_back, "field 'ivBack'", ImageView.class);
    target.ivVideoLogo = Utils.findRequiredViewAsType(source, R.id.jz_video_logo, "field 'ivVideoLogo'", ImageView.class);
    // This field has the same name as its class. Inside the activity, a bare NestedScrollView in
    // an expression means the field, because Java prefers a variable over a type.
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'NestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so this.target can be cleared while the fields are still reachable.
    PriceDetailsActivity target = this.target;
    // A second call finds null and throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls, one for one, each field set in the constructor. A field added there must be added
    // here too, or the activity keeps its view after unbind().
    target.bannerView = null;
    target.tvFhd = null;
    target.rlBack = null;
    target.llShoucang = null;
    target.tvFkrs = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvYf = null;
    target.shopnow = null;
    target.ll = null;
    target.tvYj = null;
    target.tvKucun = null;
    target.pjfs = null;
    target.tvAddshop = null;
    target.webView = null;
    target.imgShoucang = null;
    target.tvShareMoney = null;
    target.llGuige = null;
    target.tvGuige = null;
    target.tvTypeAddshop = null;
    target.tvTypeShopNow = null;
    target.tvTypeTitle = null;
    target.tvTypeMoney = null;
    target.tvShopKc = null;
    target.tvType = null;
    target.tvSub = null;
    target.llTypeCheck = null;
    target.rvType = null;
    target.rvPingjia = null;
    target.tvPj = null;
    target.llPJ = null;
    target.tvJubao = null;
    target.iv = null;
    target.rlImage = null;
    target.rlImageBack = null;
    target.tvGuangeContent = null;
    target.tvShopYhj = null;
    target.llYouhuijuan = null;
    target.rvYouhuijuan = null;
    target.tvYouhuijuanSubmit = null;
    target.llYouhuijuanCheck = null;
    target.llKefu = null;
    target.llGouwuche = null;
    target.llCanshuContent = null;
    target.tvCanshuSubmit = null;
    target.llCanshuCheck = null;
    target.llCanshu = null;
    target.tvCanshuContent = null;
    target.btnJia = null;
    target.btnShuliang = null;
    target.btnJian = null;
    target.llTypecontent = null;
    target.imgType = null;
    target.imgVideo = null;
    target.rlVideo = null;
    target.videoView = null;
    target.rlTitle = null;
    target.llBottom = null;
    target.ivBack = null;
    target.ivVideoLogo = null;
    // After this, every bound view in the activity is null, and using one throws
    // NullPointerException.
    target.NestedScrollView = null;
  }
}
