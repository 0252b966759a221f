/*
 * Binds the four view fields of the holder in BaoZhengJinListAdapter (title, content, money and
 * item container) to views found by id, and nulls them on unbind. A second unbind throws because
 * the target is cleared first.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class BaoZhengJinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaoZhengJinListAdapter.ViewHolder target;

  public BaoZhengJinListAdapter$ViewHolder_ViewBinding(BaoZhengJinListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaoZhengJinListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.flItem = null;
  }
}
