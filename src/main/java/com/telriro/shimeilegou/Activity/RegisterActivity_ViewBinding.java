/*
 * Wires the registration screen's views into the fields of RegisterActivity and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any given root view. It looks up each id and assigns the match to the field of the same
 * role. The lookup fails at once if an id is absent or has an unexpected widget type. unbind nulls
 * every field, and a second call is rejected.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the window's root, so the activity's content view must already be set or
    // the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null, naming the field in the quoted
    // description, so a layout without this id fails here and not at first use.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'etPhonecode'", EditText.class);
    target.btnGetSMScode = Utils.findRequiredViewAsType(source, R.id.btn_getSMScode, "field 'btnGetSMScode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordagain = Utils.findRequiredViewAsType(source, R.id.et_passwordagain, "field 'etPasswordagain'", EditText.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Bound as a plain View with no cast, so the layout may use any View subclass for this id; the
    // same holds for line and lineEmail.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.imgYonghu = Utils.findRequiredViewAsType(source, R.id.img_yonghu, "field 'imgYonghu'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'imgEmail'", ImageView.class);
    target.lineEmail = Utils.findRequiredView(source, R.id.line_email, "field 'lineEmail'");
    target.etEmali = Utils.findRequiredViewAsType(source, R.id.et_emali, "field 'etEmali'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields of an activity
    // that may have been re-bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call reaches the guard above.
    this.target = null;

    target.rlBack = null;
    target.etAccount = null;
    target.etPhonecode = null;
    target.btnGetSMScode = null;
    target.etPassword = null;
    target.etPasswordagain = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.btnRegister = null;
    target.etCode = null;
    target.image = null;
    target.view = null;
    target.imgYonghu = null;
    target.line = null;
    target.imgEmail = null;
    target.lineEmail = null;
    target.etEmali = null;
  }
}
