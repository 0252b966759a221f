/*
 * Fills the two view fields of a ShiListAdapter.ViewHolder from one second-level row and clears
 * them on unbind. Each lookup throws if its id is absent or holds another view type.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class ShiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShiListAdapter.ViewHolder target;

  public ShiListAdapter$ViewHolder_ViewBinding(ShiListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShiListAdapter.ViewHolder target = this.target;
    // Once target is nulled, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.flItem = null;
  }
}
