/*
 * Connects a DianPuPriceAdapter.ViewHolder to the views of one product card layout. The
 * constructor finds each id inside source, checks its class, and stores it in the matching holder
 * field. unbind sets every field back to null and may run only once per binding object.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.R;

public class DianPuPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DianPuPriceAdapter.ViewHolder target;

  @UiThread
  public DianPuPriceAdapter$ViewHolder_ViewBinding(DianPuPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another class. The product image here must therefore be a RoundedImageView in the layout.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", RoundedImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYigoumai = Utils.findRequiredViewAsType(source, R.id.tv_yigoumai, "field 'tvYigoumai'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuPriceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.imgType = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvYigoumai = null;
    target.cardView = null;
    target.flItem = null;
  }
}
