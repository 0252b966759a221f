/*
 * Links each view field of DianPuWebDetailsActivitys to its view and clears them again. The
 * one-argument constructor searches from the activity window's decor view. The two-argument one
 * looks up every id in source and fails if a view is missing or has another type. unbind nulls
 * every field and the stored target, so a second call throws IllegalStateException.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.R;
import com.tencent.smtt.sdk.WebView;

public class DianPuWebDetailsActivitys_ViewBinding implements Unbinder {
  private DianPuWebDetailsActivitys target;

  public DianPuWebDetailsActivitys_ViewBinding(DianPuWebDetailsActivitys target) {
    this(target, target.getWindow().getDecorView());
  }

  public DianPuWebDetailsActivitys_ViewBinding(DianPuWebDetailsActivitys target, View source) {
    this.target = target;

    // The text passed with each id names the field, so a failed lookup reports which binding
    // broke.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.imgKf = Utils.findRequiredViewAsType(source, R.id.img_kf, "field 'imgKf'", ImageView.class);
    target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_dp_logo, "field 'imgLogo'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvType'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'NestedScrollView'", NestedScrollView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvPriceDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    DianPuWebDetailsActivitys target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above stops a repeated unbind.
    this.target = null;

    target.rlBack = null;
    target.imgKf = null;
    target.imgSc = null;
    target.imgLogo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.llScore = null;
    target.webView = null;
    target.NestedScrollView = null;
    target.tvAllPrice = null;
    target.tvPriceDetails = null;
  }
}
