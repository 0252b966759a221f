/*
 * Fills OrderXiaoErActivity's text field, image grid, submit button and back button by id from a
 * root view, and nulls all four on unbind. The one-argument constructor takes the activity
 * window's decor view as that root.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class OrderXiaoErActivity_ViewBinding implements Unbinder {
    private OrderXiaoErActivity target;

    public OrderXiaoErActivity_ViewBinding(OrderXiaoErActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderXiaoErActivity_ViewBinding(OrderXiaoErActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not of the stated type, and the
        // message names the field.
        target.et = Utils.findRequiredViewAsType(source, R.id.xiaoer_et, "field 'et'", EditText.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.xiaoer_rlv, "field 'rlv'", RecyclerView.class);
        target.bt = Utils.findRequiredViewAsType(source, R.id.btn_xiaoer, "field 'bt'", Button.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'back'", FrameLayout.class);


    }

    @Override
    public void unbind() {
        OrderXiaoErActivity target = this.target;
        // Because target is cleared first, any second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et = null;
        target.rlv = null;
        target.bt = null;
        target.back = null;

    }
}
