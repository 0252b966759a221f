/*
 * Connects the views of one order-list row to the fields of a MyOrderAdapter.ViewHolder, and later
 * disconnects them. The constructor finds each view by its id inside the row's root view and
 * stores it in the matching holder field. unbind drops the holder and sets all fourteen fields
 * back to null. A binding can be unbound once only.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. It is cleared by unbind, which is how a second unbind call is
   * detected.
   */
  private MyOrderAdapter.ViewHolder target;

  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another class. The
    // quoted text names the field in that error message.
    target.tvOrderFormTime = Utils.findRequiredViewAsType(source, R.id.tv_order_form_time, "field 'tvOrderFormTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.llOreders = Utils.findRequiredViewAsType(source, R.id.ll_oreders, "field 'llOreders'", LinearLayout.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.rlDj = Utils.findRequiredViewAsType(source, R.id.rl_dj, "field 'rlDj'", RelativeLayout.class);
    target.tvWkTime = Utils.findRequiredViewAsType(source, R.id.tv_Wk_time, "field 'tvWkTime'", TextView.class);
    target.tvWk = Utils.findRequiredViewAsType(source, R.id.tv_wk, "field 'tvWk'", TextView.class);
    target.rlWk = Utils.findRequiredViewAsType(source, R.id.rl_wk, "field 'rlWk'", RelativeLayout.class);
    target.tvWkJg = Utils.findRequiredViewAsType(source, R.id.tv_wk_jg, "field 'tvWkJg'", TextView.class);
    target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
    target.btnPayOrder = Utils.findRequiredViewAsType(source, R.id.btn_pay_order, "field 'btnPayOrder'", Button.class);
    target.btnDeleteOrder = Utils.findRequiredViewAsType(source, R.id.btn_delete_order, "field 'btnDeleteOrder'", Button.class);
    target.btnIsgetOrder = Utils.findRequiredViewAsType(source, R.id.btn_isget_order, "field 'btnIsgetOrder'", Button.class);
    target.llOr = Utils.findRequiredViewAsType(source, R.id.ll_or, "field 'llOr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before this.target is cleared, so its fields can still be
    // nulled after the binding has let go of it.
    MyOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so the binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the row views be released even while the holder object is
    // still referenced.
    target.tvOrderFormTime = null;
    target.tvOrderType = null;
    target.llOreders = null;
    target.tvDj = null;
    target.rlDj = null;
    target.tvWkTime = null;
    target.tvWk = null;
    target.rlWk = null;
    target.tvWkJg = null;
    target.tvOrderContent = null;
    target.btnPayOrder = null;
    target.btnDeleteOrder = null;
    target.btnIsgetOrder = null;
    target.llOr = null;
  }
}
