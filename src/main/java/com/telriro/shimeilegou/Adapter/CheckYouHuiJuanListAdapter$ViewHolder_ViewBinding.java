/*
 * Binds the nine view fields of the coupon row holder in CheckYouHuiJuanListAdapter to views found
 * by id in the row, and sets them all back to null on unbind. Unbind clears the stored target
 * before the fields, so calling it twice throws rather than touching a released holder.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class CheckYouHuiJuanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckYouHuiJuanListAdapter.ViewHolder target;

  public CheckYouHuiJuanListAdapter$ViewHolder_ViewBinding(
      CheckYouHuiJuanListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyMan = Utils.findRequiredViewAsType(source, R.id.tv_money_man, "field 'tvMoneyMan'", TextView.class);
    target.llBgL = Utils.findRequiredViewAsType(source, R.id.ll_bg_l, "field 'llBgL'", LinearLayout.class);
    target.tvBgC = Utils.findRequiredViewAsType(source, R.id.tv_bg_c, "field 'tvBgC'", TextView.class);
    // The tvContent field reads the id tv_content_, with its trailing underscore, so that id must
    // stay in the row layout or this lookup throws.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content_, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvClickUse = Utils.findRequiredViewAsType(source, R.id.tv_click_use, "field 'tvClickUse'", TextView.class);
    target.llBgR = Utils.findRequiredViewAsType(source, R.id.ll_bg_r, "field 'llBgR'", LinearLayout.class);
    // flItem is typed FrameLayout here, matching the holder's declaration; any other view type
    // under fl_item in the layout makes this lookup throw.
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CheckYouHuiJuanListAdapter.ViewHolder target = this.target;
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
