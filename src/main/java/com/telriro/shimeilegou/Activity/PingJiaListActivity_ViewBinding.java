/*
 * Looks views up in the activity's window decor view unless a root is passed, and unbind() may run
 * only once.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

/**
 * Binds PingJiaListActivity's fields to its views by id and clears them in unbind().
 */
public class PingJiaListActivity_ViewBinding implements Unbinder {
  private PingJiaListActivity target;

  public PingJiaListActivity_ViewBinding(PingJiaListActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaListActivity_ViewBinding(PingJiaListActivity target, View source) {
    this.target = target;

    // Throws, quoting the field text, if an id is missing or its view has another class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rvPingjia = Utils.findRequiredViewAsType(source, R.id.rv_pingjia, "field 'rvPingjia'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PingJiaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw.
    this.target = null;

    target.rlBack = null;
    target.rvPingjia = null;
    target.tvEmpty = null;
  }
}
