/*
 * Connects a DianPuListAdapter.ViewHolder to the views of one inflated shop row. The constructor
 * looks up each id inside source, checks that the view has the expected class, and stores it in
 * the matching holder field. unbind undoes this by setting every field to null, and works only
 * once per binding object.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class DianPuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DianPuListAdapter.ViewHolder target;

  @UiThread
  public DianPuListAdapter$ViewHolder_ViewBinding(DianPuListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or the view has a different
    // class, and the quoted field name goes into the message. A layout change that drops or
    // retypes one of these views therefore fails when the holder is created, not later as a null
    // field.
    target.SimpleDraweeViewDpLogo = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView_dp_logo, "field 'SimpleDraweeViewDpLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.SimpleDraweeView1 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView1, "field 'SimpleDraweeView1'", SimpleDraweeView.class);
    target.flGood1 = Utils.findRequiredViewAsType(source, R.id.fl_good1, "field 'flGood1'", FrameLayout.class);
    target.SimpleDraweeView2 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView2, "field 'SimpleDraweeView2'", SimpleDraweeView.class);
    target.flGood2 = Utils.findRequiredViewAsType(source, R.id.fl_good2, "field 'flGood2'", FrameLayout.class);
    target.SimpleDraweeView3 = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView3, "field 'SimpleDraweeView3'", SimpleDraweeView.class);
    target.flGood3 = Utils.findRequiredViewAsType(source, R.id.fl_good3, "field 'flGood3'", FrameLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianPuListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second call hits this check and throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeViewDpLogo = null;
    target.tvTitle = null;
    target.tvType = null;
    target.llScore = null;
    target.SimpleDraweeView1 = null;
    target.flGood1 = null;
    target.SimpleDraweeView2 = null;
    target.flGood2 = null;
    target.SimpleDraweeView3 = null;
    target.flGood3 = null;
    target.flItem = null;
  }
}
