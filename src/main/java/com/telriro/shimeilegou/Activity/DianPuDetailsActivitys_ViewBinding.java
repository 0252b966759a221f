/*
 * Connects the @BindView fields of DianPuDetailsActivitys to their views. The constructor looks up
 * each view id in a source view and stores the typed view in the matching field. unbind clears the
 * target reference and sets each of those fields back to null.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;

public class DianPuDetailsActivitys_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled in. It is set to null by unbind, and that null is what marks
   * the binding as cleared.
   */
  private DianPuDetailsActivitys target;

  public DianPuDetailsActivitys_ViewBinding(DianPuDetailsActivitys target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DianPuDetailsActivitys_ViewBinding(DianPuDetailsActivitys target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has a different type. Because of that, none of the fields below is left null after
    // the constructor returns.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.imgKf = Utils.findRequiredViewAsType(source, R.id.img_kf, "field 'imgKf'", ImageView.class);
    target.imgSc = Utils.findRequiredViewAsType(source, R.id.img_sc, "field 'imgSc'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_dp_logo, "field 'imgLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.RollPagerView = Utils.findRequiredViewAsType(source, R.id.RollPagerView, "field 'RollPagerView'", RollPagerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.dianpuRlv = Utils.findRequiredViewAsType(source, R.id.dianpu_rlv, "field 'dianpuRlv'", RecyclerView.class);
    target.VpNewsContext = Utils.findRequiredViewAsType(source, R.id.VpNews_context, "field 'VpNewsContext'", ViewPager.class);
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'NestedScrollView'", NestedScrollView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvWebPrice = Utils.findRequiredViewAsType(source, R.id.tv_web_price, "field 'tvWebPrice'", TextView.class);
    target.tvPriceDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    DianPuDetailsActivitys target = this.target;
    // A second call to unbind throws instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding counts as cleared once
    // this line has run.
    this.target = null;

    // Dropping each view reference lets the views be collected even while the activity object is
    // still reachable.
    target.rlBack = null;
    target.imgKf = null;
    target.imgSc = null;
    target.imgLogo = null;
    target.tvTitle = null;
    target.llScore = null;
    target.RollPagerView = null;
    target.tabs = null;
    target.dianpuRlv = null;
    target.VpNewsContext = null;
    target.NestedScrollView = null;
    target.tvAllPrice = null;
    target.tvWebPrice = null;
    target.tvPriceDetails = null;
    target.tvType = null;
  }
}
