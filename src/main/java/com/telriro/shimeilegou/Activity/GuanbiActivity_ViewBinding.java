/*
 * Binds GuanbiActivity's back button, product picture, name, reason box and submit button by id,
 * and clears them on unbind. The activity constructor uses the window's decor view as the root.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class GuanbiActivity_ViewBinding implements Unbinder {
  private GuanbiActivity target;

  public GuanbiActivity_ViewBinding(GuanbiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuanbiActivity_ViewBinding(GuanbiActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // The picture view's id is SimpleDraweeView, the same as its class name, and it fills the
    // lower-case field simpleDraweeView.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // et_reason must be an EditText, since the activity reads its text and hint.
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    GuanbiActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.simpleDraweeView = null;
    target.tvName = null;
    target.etReason = null;
    target.btnSubmit = null;
  }
}
