/*
 * Links the views of one coupon row to the fields of PriceYouHuiJuanListAdapter.ViewHolder and
 * clears them again. The constructor resolves each view by resource id and type, and unbind nulls
 * them all. A second unbind call throws, because the cleared target field marks the binding as
 * done.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class PriceYouHuiJuanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. This null check is the only state the binding keeps.
   */
  private PriceYouHuiJuanListAdapter.ViewHolder target;

  @UiThread
  public PriceYouHuiJuanListAdapter$ViewHolder_ViewBinding(
      PriceYouHuiJuanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row lacks the id or holds a view of
    // another type.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyMan = Utils.findRequiredViewAsType(source, R.id.tv_money_man, "field 'tvMoneyMan'", TextView.class);
    target.llBgL = Utils.findRequiredViewAsType(source, R.id.ll_bg_l, "field 'llBgL'", LinearLayout.class);
    target.tvBgC = Utils.findRequiredViewAsType(source, R.id.tv_bg_c, "field 'tvBgC'", TextView.class);
    // The id used for tvContent ends in an underscore, tv_content_. It has to match the id in the
    // coupon row layout exactly.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClickUse = Utils.findRequiredViewAsType(source, R.id.tv_click_use, "field 'tvClickUse'", TextView.class);
    target.llBgR = Utils.findRequiredViewAsType(source, R.id.ll_bg_r, "field 'llBgR'", LinearLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views, so a repeated call is rejected by the null check
    // above.
    PriceYouHuiJuanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvMoneyMan = null;
    target.llBgL = null;
    target.tvBgC = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvClickUse = null;
    target.llBgR = null;
    target.flItem = null;
  }
}
