/*
 * Binds the number input, the company label and the submit button of OrderWuLiuSCActivity by id
 * under a root view, and nulls them in unbind. A missing id or an incompatible class throws during
 * construction.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class OrderWuLiuSCActivity_ViewBinding implements Unbinder {
  private OrderWuLiuSCActivity target;

  public OrderWuLiuSCActivity_ViewBinding(OrderWuLiuSCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderWuLiuSCActivity_ViewBinding(OrderWuLiuSCActivity target, View source) {
    this.target = target;

    target.etDh = Utils.findRequiredViewAsType(source, R.id.scwl_dh, "field 'etDh'", EditText.class);
    target.tvGs = Utils.findRequiredViewAsType(source, R.id.scwl_gs, "field 'tvGs'", TextView.class);
    target.btTj = Utils.findRequiredViewAsType(source, R.id.btn_tj, "field 'btTj'", Button.class);
  }

  @Override
  public void unbind() {
    OrderWuLiuSCActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind throw IllegalStateException.
    this.target = null;

    target.etDh = null;
    target.tvGs = null;
    target.btTj = null;
  }
}
