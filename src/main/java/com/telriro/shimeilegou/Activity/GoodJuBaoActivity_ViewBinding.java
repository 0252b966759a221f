/*
 * Links GoodJuBaoActivity to its back button, report text box and submit label. The activity
 * constructor searches the window's decor view.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

/**
 * Binds GoodJuBaoActivity's fields to its views by id and clears them in unbind().
 */
public class GoodJuBaoActivity_ViewBinding implements Unbinder {
  private GoodJuBaoActivity target;

  public GoodJuBaoActivity_ViewBinding(GoodJuBaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodJuBaoActivity_ViewBinding(GoodJuBaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or names a view of another class, so
    // binding never leaves one of these fields null.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodJuBaoActivity target = this.target;
    // unbind can run only once; after target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etContent = null;
    target.tvSubmit = null;
  }
}
