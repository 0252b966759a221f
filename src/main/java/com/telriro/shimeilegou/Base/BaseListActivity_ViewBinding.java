/*
 * Binds the three views of BaseListActivity by id into its fields and clears them again in unbind.
 * The one-argument constructor searches the window's decor view. findRequiredViewAsType fails when
 * a view is missing or has another type, and names the field in that error.
 */
package com.telriro.shimeilegou.Base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

/**
 * ButterKnife looks up X_ViewBinding for each class up from the screen's own, so the list screens
 * without bindings of their own are bound here.
 */
public class BaseListActivity_ViewBinding implements Unbinder {
  private BaseListActivity target;

  public BaseListActivity_ViewBinding(BaseListActivity target) {
    // Needs the content view already set, since the decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared here, so unbind can succeed only once for each binding.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlv = null;
  }
}
