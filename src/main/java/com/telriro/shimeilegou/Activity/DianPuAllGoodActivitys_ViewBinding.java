/*
 * Binds the activity's @BindView fields to views in its layout and clears them again. The
 * constructor looks up each view by id and casts it to its field's type; unbind nulls the fields
 * and may be called only once.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;

public class DianPuAllGoodActivitys_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it being null shows the bindings are already cleared.
   */
  private DianPuAllGoodActivitys target;

  public DianPuAllGoodActivitys_ViewBinding(DianPuAllGoodActivitys target) {
    // The activity's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public DianPuAllGoodActivitys_ViewBinding(DianPuAllGoodActivitys target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name makes that error message clear.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.VpNewsContext = Utils.findRequiredViewAsType(source, R.id.VpNews_context, "field 'VpNewsContext'", ViewPager.class);
    // The id tv_order resolves to a LinearLayout, and that matches the llOrder field's type.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'llOrder'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.NestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'NestedScrollView'", NestedScrollView.class);
    target.tvCheckZx = Utils.findRequiredViewAsType(source, R.id.tv_check_zx, "field 'tvCheckZx'", TextView.class);
    target.imgCheckZx = Utils.findRequiredViewAsType(source, R.id.img_check_zx, "field 'imgCheckZx'", ImageView.class);
    target.llCheckZX = Utils.findRequiredViewAsType(source, R.id.ll_check_ZX, "field 'llCheckZX'", LinearLayout.class);
    target.tvCheckXl = Utils.findRequiredViewAsType(source, R.id.tv_check_xl, "field 'tvCheckXl'", TextView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.allgood_tv, "field 'tvPaixu'", TextView.class);
    target.imgCheckXl = Utils.findRequiredViewAsType(source, R.id.img_check_xl, "field 'imgCheckXl'", ImageView.class);
    target.llCheckXL = Utils.findRequiredViewAsType(source, R.id.ll_check_XL, "field 'llCheckXL'", LinearLayout.class);
    target.tvCheckJg = Utils.findRequiredViewAsType(source, R.id.tv_check_jg, "field 'tvCheckJg'", TextView.class);
    target.imgCheckJg = Utils.findRequiredViewAsType(source, R.id.img_check_jg, "field 'imgCheckJg'", ImageView.class);
    target.llCheckJG = Utils.findRequiredViewAsType(source, R.id.ll_check_JG, "field 'llCheckJG'", LinearLayout.class);
    target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    target.tvWebPrice = Utils.findRequiredViewAsType(source, R.id.tv_web_price, "field 'tvWebPrice'", TextView.class);
    target.tvPriceDetails = Utils.findRequiredViewAsType(source, R.id.tv_price_details, "field 'tvPriceDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    DianPuAllGoodActivitys target = this.target;
    // A second call fails fast instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first so that the object no longer points at the activity.
    this.target = null;

    // Nulling each field releases the views, so the activity keeps no reference to its torn-down
    // layout.
    target.rlBack = null;
    target.tabs = null;
    target.VpNewsContext = null;
    target.llOrder = null;
    target.img = null;
    target.NestedScrollView = null;
    target.tvCheckZx = null;
    target.imgCheckZx = null;
    target.llCheckZX = null;
    target.tvCheckXl = null;
    target.tvPaixu = null;
    target.imgCheckXl = null;
    target.llCheckXL = null;
    target.tvCheckJg = null;
    target.imgCheckJg = null;
    target.llCheckJG = null;
    target.llShaixuan = null;
    target.tvWebPrice = null;
    target.tvPriceDetails = null;
  }
}
