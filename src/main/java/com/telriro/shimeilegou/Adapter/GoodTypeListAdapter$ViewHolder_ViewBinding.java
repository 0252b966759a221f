/*
 * Connects a GoodTypeListAdapter.ViewHolder to its title text and row container by finding each id
 * inside source and checking its class. unbind sets both fields back to null and may run only once
 * per binding.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class GoodTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTypeListAdapter.ViewHolder target;

  @UiThread
  public GoodTypeListAdapter$ViewHolder_ViewBinding(GoodTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flItem = null;
  }
}
