/*
 * Ties each view of one review row to its field on PriceDetailPingJaiListAdapter.ViewHolder, and
 * later cuts those links again. The constructor looks up every view in the row by resource id and
 * assigns it to the holder. unbind then sets every field back to null. The constructor must run
 * before unbind, and unbind may run only once per binding.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class PriceDetailPingJaiListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value therefore means the bindings are
   * already cleared, and unbind checks for exactly that.
   */
  private PriceDetailPingJaiListAdapter.ViewHolder target;

  @UiThread
  public PriceDetailPingJaiListAdapter$ViewHolder_ViewBinding(
      PriceDetailPingJaiListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type. The quoted field name is used in that error message, so a broken layout fails here
    // rather than later with a null field.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.img5 = Utils.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The three image views are the review photo thumbnails that the adapter shows, hides or fills
    // from the split image string.
    target.SimpleDraweeView1 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView1, "field 'SimpleDraweeView1'", SimpleDraweeView.class);
    target.SimpleDraweeView2 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView2, "field 'SimpleDraweeView2'", SimpleDraweeView.class);
    target.SimpleDraweeView3 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView3, "field 'SimpleDraweeView3'", SimpleDraweeView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second unbind call then finds null and throws instead of silently doing nothing.
    PriceDetailPingJaiListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvUsername = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.img5 = null;
    target.tvContent = null;
    target.SimpleDraweeView1 = null;
    target.SimpleDraweeView2 = null;
    target.SimpleDraweeView3 = null;
    target.flItem = null;
  }
}
