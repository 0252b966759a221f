/*
 * Binds the favourites screen's nine views to fields of MyShouCangListActivity, and releases them
 * in unbind, which can succeed only once. The constructor throws if any id is missing or of the
 * wrong class, so it must run after the layout is set.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;

public class MyShouCangListActivity_ViewBinding implements Unbinder {
  private MyShouCangListActivity target;

  public MyShouCangListActivity_ViewBinding(MyShouCangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * rvMsgListList is looked up as WenguoyiRecycleView, so the view under rv_msg_list_list must be
   * that class or a subclass of it.
   */
  public MyShouCangListActivity_ViewBinding(MyShouCangListActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", WenguoyiRecycleView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    // vSp and vDp are plain View fields, so any view type works under those ids; the activity only
    // toggles their visibility.
    target.vSp = Utils.findRequiredView(source, R.id.v_sp, "field 'vSp'");
    target.llSP = Utils.findRequiredViewAsType(source, R.id.ll_SP, "field 'llSP'", LinearLayout.class);
    target.vDp = Utils.findRequiredView(source, R.id.v_dp, "field 'vDp'");
    target.llDP = Utils.findRequiredViewAsType(source, R.id.ll_DP, "field 'llDP'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyShouCangListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rvMsgListList = null;
    target.img = null;
    target.LLEmpty = null;
    target.vSp = null;
    target.llSP = null;
    target.vDp = null;
    target.llDP = null;
  }
}
