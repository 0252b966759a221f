/*
 * Connects the order-details screen's layout views to fields of a MyOrderDetailsActivity, and
 * later drops them again, in the generated ButterKnife style. The binding constructor looks up
 * each view by its resource id under a root view and writes it into the matching activity field.
 * It fails at once if an id is missing or of the wrong type. unbind then sets the same fields to
 * null and clears the stored target, so it can succeed only once per binding object. The binding
 * must be built after the layout is inflated, and unbind called once those views are no longer to
 * be used.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

/**
 * Implements ButterKnife's Unbinder, so whoever creates this object holds it and calls unbind when
 * the activity's views go away.
 */
public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set in the constructor and nulled by unbind, and a
   * null value marks the binding as already cleared.
   */
  private MyOrderDetailsActivity target;

  /**
   * Convenience constructor that searches the activity's whole window.
   */
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
    // The decor view is the window's root, so every view given to setContentView lies under it;
    // the content must already be set, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the lookups under any root view that holds these ids, not only the activity window.
   */
  public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType finds the id under source and casts the view to the class given.
    // A missing view, or one of another class, throws an IllegalStateException whose message names
    // the quoted field. So a layout change that drops or retypes one of these ids fails here, not
    // later as a null field.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.imgDizhi = Utils.findRequiredViewAsType(source, R.id.img_dizhi, "field 'imgDizhi'", ImageView.class);
    target.tvCheckAddress = Utils.findRequiredViewAsType(source, R.id.tv_check_address, "field 'tvCheckAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvAddDizhi = Utils.findRequiredViewAsType(source, R.id.tv_add_dizhi, "field 'tvAddDizhi'", TextView.class);
    target.rlChangeDizhi = Utils.findRequiredViewAsType(source, R.id.rl_change_dizhi, "field 'rlChangeDizhi'", RelativeLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.imgWeixin = Utils.findRequiredViewAsType(source, R.id.img_weixin, "field 'imgWeixin'", ImageView.class);
    target.rlWeixinpay = Utils.findRequiredViewAsType(source, R.id.rl_weixinpay, "field 'rlWeixinpay'", RelativeLayout.class);
    target.btnXiaoEr = Utils.findRequiredViewAsType(source, R.id.btn_xiaoer, "field 'btnXiaoEr'", Button.class);
    target.rlGotopay = Utils.findRequiredViewAsType(source, R.id.rl_gotopay_bottom, "field 'rlGotopay'", LinearLayout.class);
    target.tvStu = Utils.findRequiredViewAsType(source, R.id.tv_stu, "field 'tvStu'", TextView.class);
    target.imgCheckaddress = Utils.findRequiredViewAsType(source, R.id.img_checkaddress, "field 'imgCheckaddress'", ImageView.class);
    target.llOrders = Utils.findRequiredViewAsType(source, R.id.ll_orders, "field 'llOrders'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvYhj = Utils.findRequiredViewAsType(source, R.id.tv_yhj, "field 'tvYhj'", TextView.class);
    target.btnShareOrder = Utils.findRequiredViewAsType(source, R.id.btn_share_order, "field 'btnShareOrder'", Button.class);
    target.tvYF = Utils.findRequiredViewAsType(source, R.id.tv_YF, "field 'tvYF'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.llOrderName = Utils.findRequiredViewAsType(source, R.id.ll_order_name, "field 'llOrderName'", LinearLayout.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.llOrderCode = Utils.findRequiredViewAsType(source, R.id.ll_order_code, "field 'llOrderCode'", LinearLayout.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.rlPriceTotal = Utils.findRequiredViewAsType(source, R.id.rl_price_total, "field 'rlPriceTotal'", RelativeLayout.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.rlJifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rlJifen'", RelativeLayout.class);
    target.rlYue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rlYue'", RelativeLayout.class);
    target.tvWeixinpay = Utils.findRequiredViewAsType(source, R.id.tv_weixinpay, "field 'tvWeixinpay'", TextView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.btnDeleteOrderInfo = Utils.findRequiredViewAsType(source, R.id.btn_delete_order_info, "field 'btnDeleteOrderInfo'", Button.class);
    target.btnWuliu = Utils.findRequiredViewAsType(source, R.id.btn_wuliu, "field 'btnWuliu'", Button.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.btn_pingjia = Utils.findRequiredViewAsType(source, R.id.btn_pingjia, "field 'btn_pingjia'", Button.class);
    target.btn_guanbi = Utils.findRequiredViewAsType(source, R.id.btn_guanbi, "field 'btn_guanbi'", Button.class);
    target.btn_tuihuan = Utils.findRequiredViewAsType(source, R.id.btn_tuihuan, "field 'btn_tuihuan'", Button.class);
    target.btnJiHui = Utils.findRequiredViewAsType(source, R.id.btn_jihui, "field 'btnJiHui'", Button.class);
    target.btnTuihuanWuliu = Utils.findRequiredViewAsType(source, R.id.btn_tuihuan_wuliu, "field 'btnTuihuanWuliu'", Button.class);
    target.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderExp = Utils.findRequiredViewAsType(source, R.id.tv_order_exp, "field 'tvOrderExp'", TextView.class);
    target.tvOrderExpnum = Utils.findRequiredViewAsType(source, R.id.tv_order_expnum, "field 'tvOrderExpnum'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    // v1 is looked up with findRequiredView and no type, so any View under that id is accepted.
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
  }

  /**
   * Releases each view reference this binding set, so the activity no longer holds its views once
   * the layout is torn down.
   */
  @Override
  public void unbind() {
    MyOrderDetailsActivity target = this.target;
    // A second call finds the target already null and throws, so unbind may run at most once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above fails for any later call.
    this.target = null;

    // Nulls the same fields the constructor filled, in the same order; a field added to one list
    // must be added to the other, or its view stays referenced after unbind.
    target.rlBack = null;
    target.rlTitle = null;
    target.imgDizhi = null;
    target.tvCheckAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDizhi = null;
    target.tvAddDizhi = null;
    target.rlChangeDizhi = null;
    target.tvYue = null;
    target.imgWeixin = null;
    target.rlWeixinpay = null;
    target.btnXiaoEr = null;
    target.rlGotopay = null;
    target.tvStu = null;
    target.imgCheckaddress = null;
    target.llOrders = null;
    target.tvNo = null;
    target.tvYhj = null;
    target.btnShareOrder = null;
    target.tvYF = null;
    target.tvOrderName = null;
    target.llOrderName = null;
    target.tvOrderCode = null;
    target.llOrderCode = null;
    target.tvPriceTotal = null;
    target.rlPriceTotal = null;
    target.tvJifen = null;
    target.rlJifen = null;
    target.rlYue = null;
    target.tvWeixinpay = null;
    target.imgAlipay = null;
    target.tvAlipay = null;
    target.rlAlipay = null;
    target.btnDeleteOrderInfo = null;
    target.btnWuliu = null;
    target.btnPay = null;
    target.btn_pingjia = null;
    target.btn_guanbi = null;
    target.btn_tuihuan = null;
    target.btnJiHui = null;
    target.btnTuihuanWuliu = null;
    target.tvBianhao = null;
    target.tvOrderTime = null;
    target.tvOrderExp = null;
    target.tvOrderExpnum = null;
    target.rl1 = null;
    target.v1 = null;
  }
}
