/*
 * Binds PingJiaPriceActivity's six view fields by id and releases them in unbind(). The image
 * view's id is R.id.SimpleDraweeView while its field is simpleDraweeView. unbind() clears the
 * target first, so a second call throws.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class PingJiaPriceActivity_ViewBinding implements Unbinder {
  private PingJiaPriceActivity target;

  public PingJiaPriceActivity_ViewBinding(PingJiaPriceActivity target) {
    // The decor view is the root, so it covers everything that setContentView added.
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaPriceActivity_ViewBinding(PingJiaPriceActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // The id keeps its capital letter while the field starts in lower case; the quoted text names
    // the field in any lookup error.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Throws if rb_score is missing or is not a RatingBar.
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PingJiaPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind is refused.
    this.target = null;

    target.rlBack = null;
    target.simpleDraweeView = null;
    target.tvName = null;
    target.rbScore = null;
    target.etContent = null;
    target.btnSubmit = null;
  }
}
