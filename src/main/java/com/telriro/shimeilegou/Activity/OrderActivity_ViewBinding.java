/*
 * Finds each view that the order screen uses under a root view and stores it in the matching field
 * of an OrderActivity, then clears those fields again in unbind. The one-argument constructor uses
 * the activity window's decor view as the root, and the two-argument one accepts any root view.
 * Utils.findRequiredViewAsType throws if an id is absent or the view is of an incompatible class,
 * so the layout must contain every listed id with a matching widget type. Each instance can be
 * unbound only once.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. unbind sets it to null, and the null also marks the
   * binding as already cleared.
   */
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // The decor view covers the whole window, so the activity's content layout must already be in
    // place, or the first lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    // Stored first so that unbind later knows which activity's fields to clear.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // text names the field in the exception message when the id is missing or the class does not
    // fit. rlBack is cast to FrameLayout, so the rl_back element must be a FrameLayout or a
    // subclass of it.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imgDizhi = Utils.findRequiredViewAsType(source, R.id.img_dizhi, "field 'imgDizhi'", ImageView.class);
    target.tvCheckAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_address, "field 'tvCheckAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvAddDizhi = Utils.findRequiredViewAsType(source, R.id.tv_add_dizhi, "field 'tvAddDizhi'", TextView.class);
    target.imgCheckaddress = Utils.findRequiredViewAsType(source, R.id.img_checkaddress, "field 'imgCheckaddress'", ImageView.class);
    target.rlChangeDizhi = Utils.findRequiredViewAsType(source, R.id.rl_change_dizhi, "field 'rlChangeDizhi'", RelativeLayout.class);
    target.llOreders = Utils.findRequiredViewAsType(source, R.id.ll_oreders, "field 'llOreders'", LinearLayout.class);
    target.shopnow = Utils.findRequiredViewAsType(source, R.id.shopnow, "field 'shopnow'", Button.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.imgDismiss = Utils.findRequiredViewAsType(source, R.id.img_dismiss, "field 'imgDismiss'", ImageView.class);
    target.imgCheckwechat = Utils.findRequiredViewAsType(source, R.id.img_checkwechat, "field 'imgCheckwechat'", ImageView.class);
    target.llCheckwechat = Utils.findRequiredViewAsType(source, R.id.ll_checkwechat, "field 'llCheckwechat'", LinearLayout.class);
    target.imgCheckali = Utils.findRequiredViewAsType(source, R.id.img_checkali, "field 'imgCheckali'", ImageView.class);
    target.llCheckali = Utils.findRequiredViewAsType(source, R.id.ll_checkali, "field 'llCheckali'", LinearLayout.class);
    target.tvPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_paymoney, "field 'tvPaymoney'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    target.imgCheckxianxia = Utils.findRequiredViewAsType(source, R.id.img_checkxianxia, "field 'imgCheckxianxia'", ImageView.class);
    target.llXianxia = Utils.findRequiredViewAsType(source, R.id.ll_xianxia, "field 'llXianxia'", LinearLayout.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.llYhj = Utils.findRequiredViewAsType(source, R.id.ll_yhj, "field 'llYhj'", LinearLayout.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.llYf = Utils.findRequiredViewAsType(source, R.id.ll_yf, "field 'llYf'", LinearLayout.class);
    target.rlDismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'rlDismiss'", RelativeLayout.class);
    // etName and etCode are the only EditText inputs bound here, and cbCheck is the only CheckBox.
    // Changing their XML widget types breaks these casts at startup.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.llL = Utils.findRequiredViewAsType(source, R.id.ll_l, "field 'llL'", LinearLayout.class);
    target.tvPs = Utils.findRequiredViewAsType(source, R.id.tv_ps, "field 'tvPs'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared, so a second call
    // fails at the null check instead of running again.
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its references to the old view tree. After this,
    // any access to these fields from the activity gets null. The list must match the
    // constructor's, or a view that was bound but never nulled stays referenced.
    target.rlBack = null;
    target.rlTitle = null;
    target.imgDizhi = null;
    target.tvCheckAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.tvAddDizhi = null;
    target.imgCheckaddress = null;
    target.rlChangeDizhi = null;
    target.llOreders = null;
    target.shopnow = null;
    target.tvMoney = null;
    target.tvGoods = null;
    target.imgDismiss = null;
    target.imgCheckwechat = null;
    target.llCheckwechat = null;
    target.imgCheckali = null;
    target.llCheckali = null;
    target.tvPaymoney = null;
    target.tvPay = null;
    target.llPay = null;
    target.imgCheckxianxia = null;
    target.llXianxia = null;
    target.tvYhj = null;
    target.llYhj = null;
    target.tvYf = null;
    target.llYf = null;
    target.rlDismiss = null;
    target.etName = null;
    target.etCode = null;
    target.llL = null;
    target.tvPs = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.tvAllmoney = null;
    target.tvYue = null;
  }
}
