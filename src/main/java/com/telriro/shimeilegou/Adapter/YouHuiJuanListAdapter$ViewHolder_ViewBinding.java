/*
 * Fills the nine view fields of a YouHuiJuanListAdapter.ViewHolder from an inflated coupon row,
 * and later clears them. The constructor looks up each field by its layout id with
 * Utils.findRequiredViewAsType. That call throws if the id is missing or the view has another
 * type, so a mismatched layout fails as soon as the holder is built. unbind may run only once
 * after construction, and it nulls every field it set.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class YouHuiJuanListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Kept until unbind so the fields can be nulled; a null value afterwards marks the binding as
   * already cleared.
   */
  private YouHuiJuanListAdapter.ViewHolder target;

  public YouHuiJuanListAdapter$ViewHolder_ViewBinding(YouHuiJuanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a description of the field, which goes into the exception message if the
    // view is absent or of the wrong class.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyMan = Utils.findRequiredViewAsType(source, R.id.tv_money_man, "field 'tvMoneyMan'", TextView.class);
    target.llBgL = Utils.findRequiredViewAsType(source, R.id.ll_bg_l, "field 'llBgL'", LinearLayout.class);
    target.tvBgC = Utils.findRequiredViewAsType(source, R.id.tv_bg_c, "field 'tvBgC'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClickUse = Utils.findRequiredViewAsType(source, R.id.tv_click_use, "field 'tvClickUse'", TextView.class);
    target.llBgR = Utils.findRequiredViewAsType(source, R.id.ll_bg_r, "field 'llBgR'", LinearLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YouHuiJuanListAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the holder, even partway
    // through.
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
