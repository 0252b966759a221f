/*
 * Fills the four view fields of OrderTuihuanWuliuActivity from a root view and nulls them in
 * unbind. Construction throws if an id is missing or its view has an incompatible class, and a
 * second unbind throws IllegalStateException.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class OrderTuihuanWuliuActivity_ViewBinding implements Unbinder {
  private OrderTuihuanWuliuActivity target;

  public OrderTuihuanWuliuActivity_ViewBinding(OrderTuihuanWuliuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderTuihuanWuliuActivity_ViewBinding(OrderTuihuanWuliuActivity target, View source) {
    this.target = target;

    target.tvOrderExp = Utils.findRequiredViewAsType(source, R.id.tv_order_exp, "field 'tvOrderExp'", TextView.class);
    target.tvOrderExpnum = Utils.findRequiredViewAsType(source, R.id.tv_order_expnum, "field 'tvOrderExpnum'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // Binding goes by id, not by field name, so the field back receives rl_back, which must be a
    // FrameLayout.
    target.back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'back'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderTuihuanWuliuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail at the check above.
    this.target = null;

    target.tvOrderExp = null;
    target.tvOrderExpnum = null;
    target.rlv = null;
    target.back = null;
  }
}
