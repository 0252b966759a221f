/*
 * Stores TiXianActivity's five views in its fields by id, checking each view's class, and nulls
 * them in unbind(). The one-argument constructor searches the activity's whole window. unbind()
 * throws if the binding was already cleared.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  private TiXianActivity target;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here with the field's name, and the later
    // fields stay unset.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSxf = Utils.findRequiredViewAsType(source, R.id.tv_sxf, "field 'tvSxf'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvSxf = null;
    target.etMoney = null;
    target.btnSubmit = null;
  }
}
