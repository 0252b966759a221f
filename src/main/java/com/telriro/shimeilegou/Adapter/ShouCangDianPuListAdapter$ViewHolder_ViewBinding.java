/*
 * Binds the twelve views of one shop row in the collected-shops list to the matching fields of
 * ShouCangDianPuListAdapter.ViewHolder, and clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by its name and calls the two-argument constructor, which fills
 * every field straight away. unbind may run only once, since it drops the target before it clears
 * the fields.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class ShouCangDianPuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouCangDianPuListAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the field's type. A missing id or
   * a wrong view type throws an exception whose message names the field from the description
   * string, so the item layout must hold every id listed here.
   */
  public ShouCangDianPuListAdapter$ViewHolder_ViewBinding(ShouCangDianPuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.SimpleDraweeViewDpLogo = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_dp_logo, "field 'SimpleDraweeViewDpLogo'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.SimpleDraweeView1 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView1, "field 'SimpleDraweeView1'", SimpleDraweeView.class);
    target.flGood1 = Utils.findRequiredViewAsType(source, R.id.fl_good1, "field 'flGood1'", FrameLayout.class);
    target.SimpleDraweeView2 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView2, "field 'SimpleDraweeView2'", SimpleDraweeView.class);
    target.flGood2 = Utils.findRequiredViewAsType(source, R.id.fl_good2, "field 'flGood2'", FrameLayout.class);
    target.SimpleDraweeView3 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView3, "field 'SimpleDraweeView3'", SimpleDraweeView.class);
    target.flGood3 = Utils.findRequiredViewAsType(source, R.id.fl_good3, "field 'flGood3'", FrameLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Clearing this.target before the fields makes a second call throw "Bindings already cleared."
   * Nulling each field lets the holder stop referencing the row's views.
   */
  @Override
  public void unbind() {
    ShouCangDianPuListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeViewDpLogo = null;
    target.tvTitle = null;
    target.llScore = null;
    target.SimpleDraweeView1 = null;
    target.flGood1 = null;
    target.SimpleDraweeView2 = null;
    target.flGood2 = null;
    target.SimpleDraweeView3 = null;
    target.flGood3 = null;
    target.flItem = null;
    target.imgDelete = null;
    target.tvType = null;
  }
}
