/*
 * Fills the nine view fields of a SearchPriceAdapter.ViewHolder from one product row and clears
 * them on unbind. Each lookup takes the view with the given id and casts it to the field's type,
 * failing if the id is absent or the type differs, so the row layout must contain all nine ids.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class SearchPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPriceAdapter.ViewHolder target;

  public SearchPriceAdapter$ViewHolder_ViewBinding(SearchPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field shares its name with its type and its id.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    // imgAdd is read from the id add_shopping_car, not from an id matching its name.
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.add_shopping_car, "field 'imgAdd'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvYigoumai = Utils.findRequiredViewAsType(source, R.id.tv_yigoumai, "field 'tvYigoumai'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchPriceAdapter.ViewHolder target = this.target;
    // Target is copied and checked, then nulled before fields are cleared, so a second unbind
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views.
    target.SimpleDraweeView = null;
    target.imgType = null;
    target.imgAdd = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvMoney = null;
    target.tvYigoumai = null;
    target.cardView = null;
    target.flItem = null;
  }
}
