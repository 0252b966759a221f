/*
 * Binds the eight view fields of the product row holder in DianPuAllPriceAdapter to views looked
 * up by id, and nulls them on unbind. Because unbind clears the stored target first, a second call
 * throws instead of running again.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.R;

public class DianPuAllPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DianPuAllPriceAdapter.ViewHolder target;

  public DianPuAllPriceAdapter$ViewHolder_ViewBinding(DianPuAllPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field named SimpleDraweeView is bound as a RoundedImageView from the id of the same
    // name; the layout must match both the id and the type, or this throws with the field named in
    // the message.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", RoundedImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYigoumai = Utils.findRequiredViewAsType(source, R.id.tv_yigoumai, "field 'tvYigoumai'", TextView.class);
    // cardView is the androidx CardView class, so the layout's card_view element must be that
    // type.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DianPuAllPriceAdapter.ViewHolder target = this.target;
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
