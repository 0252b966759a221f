/*
 * Fills the three view fields of a ShengListAdapter.ViewHolder from one category row and clears
 * them on unbind. Typed lookups throw on a missing id or wrong view type.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class ShengListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShengListAdapter.ViewHolder target;

  public ShengListAdapter$ViewHolder_ViewBinding(ShengListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    // findRequiredView does no cast, so this field stays a plain View; it only needs the id to be
    // present.
    target.view = Utils.findRequiredView(source, R.id.cate_first_view, "field 'view'");
  }

  @Override
  public void unbind() {
    ShengListAdapter.ViewHolder target = this.target;
    // Once target is nulled, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.flItem = null;
    target.view = null;
  }
}
