/*
 * Fills PayActivity's eight view fields by id from the activity's decor view or a given root, and
 * nulls them all in unbind(). unbind() clears its target first, so it works once and throws on any
 * later call. A view field added to the activity needs a lookup here and a matching null in
 * unbind.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // The decor view holds everything that setContentView added, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different
    // class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.rlWeixinpay = Utils.findRequiredViewAsType(source, R.id.rl_weixinpay, "field 'rlWeixinpay'", RelativeLayout.class);
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Stops a second unbind from running on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.rlBack = null;
    target.tvOrderCode = null;
    target.tvPriceTotal = null;
    target.rlWeixinpay = null;
    target.imgWeixin = null;
    target.rlAlipay = null;
    target.imgAlipay = null;
    target.btnPay = null;
  }
}
