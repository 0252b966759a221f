/*
 * Assigns LiuLanGoodListAdapter.ViewHolder's four views from a row by id, checking each class, and
 * clears them in unbind(). The holder's call to ButterKnife.bind(this, view) uses this class.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class LiuLanGoodListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LiuLanGoodListAdapter.ViewHolder target;

  /**
   * Only the two-argument form exists because a holder has no window. source is the row view given
   * to the holder.
   */
  public LiuLanGoodListAdapter$ViewHolder_ViewBinding(LiuLanGoodListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The field has the same name as its class, so inside the holder the bare name means the
    // field.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiuLanGoodListAdapter.ViewHolder target = this.target;
    // A second unbind() finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.flItem = null;
  }
}
