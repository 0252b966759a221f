/*
 * Fills OrderWuliuActivity's four annotated view fields by id from a root view, and nulls them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so the layout must already be set when it runs.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class OrderWuliuActivity_ViewBinding implements Unbinder {
    private OrderWuliuActivity target;

    public OrderWuliuActivity_ViewBinding(OrderWuliuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderWuliuActivity_ViewBinding(OrderWuliuActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that message.
        target.tvOrderExp = Utils.findRequiredViewAsType(source, R.id.tv_order_exp, "field 'tvOrderExp'", TextView.class);
        target.tvOrderExpnum = Utils.findRequiredViewAsType(source, R.id.tv_order_expnum, "field 'tvOrderExpnum'", TextView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'back'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        OrderWuliuActivity target = this.target;
        // unbind works once, and a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvOrderExp = null;
        target.tvOrderExpnum = null;
        target.rlv = null;
        target.back = null;
    }
}
