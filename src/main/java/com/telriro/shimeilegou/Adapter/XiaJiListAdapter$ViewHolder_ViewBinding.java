/*
 * Binds the avatar, name and row container of one team-member row to XiaJiListAdapter.ViewHolder.
 * ButterKnife.bind calls this constructor, and a missing id or wrong view type throws an exception
 * that names the field.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class XiaJiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XiaJiListAdapter.ViewHolder target;

  public XiaJiListAdapter$ViewHolder_ViewBinding(XiaJiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  /**
   * Dropping target first makes a second unbind throw instead of silently repeating.
   */
  @Override
  public void unbind() {
    XiaJiListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvName = null;
    target.flItem = null;
  }
}
