/*
 * Binds the back button, title and list of CheckYouHuiJuanListActivity by id and clears them again
 * on unbind. The one-argument constructor searches from the activity window's decor view.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class CheckYouHuiJuanListActivity_ViewBinding implements Unbinder {
  private CheckYouHuiJuanListActivity target;

  public CheckYouHuiJuanListActivity_ViewBinding(CheckYouHuiJuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckYouHuiJuanListActivity_ViewBinding(CheckYouHuiJuanListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view's class does not match the field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckYouHuiJuanListActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlv = null;
  }
}
