/*
 * Binds the back button, title and WebView of DanYeDetailsActivity by id from a root view, and
 * clears them on unbind. When only the activity is passed, the root is the window's decor view.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class DanYeDetailsActivity_ViewBinding implements Unbinder {
  private DanYeDetailsActivity target;

  public DanYeDetailsActivity_ViewBinding(DanYeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DanYeDetailsActivity_ViewBinding(DanYeDetailsActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // webview must be a WebView in the layout, or the lookup throws.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    DanYeDetailsActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.webview = null;
  }
}
