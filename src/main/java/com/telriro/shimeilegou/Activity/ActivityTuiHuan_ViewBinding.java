/*
 * Fills the view fields of ActivityTuiHuan by id from a root view and sets them back to null on
 * unbind. A missing id, or a view of another type, makes findRequiredViewAsType throw, so the
 * layout and the field types must stay in step.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class ActivityTuiHuan_ViewBinding implements Unbinder {
  private ActivityTuiHuan target;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  public ActivityTuiHuan_ViewBinding(ActivityTuiHuan target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityTuiHuan_ViewBinding(ActivityTuiHuan target, View source) {
    this.target = target;

    // rl_back is read as a FrameLayout; a layout that changes its type breaks this cast.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // The two lists come from ids that differ from their field names: tuihuanhuo_rlv feeds rlv and
    // xiaoer_rlv feeds rlvImages.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.tuihuanhuo_rlv, "field 'rlv'", RecyclerView.class);
    target.rlvImages = Utils.findRequiredViewAsType(source, R.id.xiaoer_rlv, "field 'rlvImages'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.rChangeType = Utils.findRequiredViewAsType(source, R.id.r_change_type, "field 'rChangeType'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // findRequiredView does no cast, so view is only known to be a View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    ActivityTuiHuan target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlv = null;
    target.rlvImages = null;
    target.btnSubmit = null;
    target.etContent = null;
    target.SimpleDraweeView = null;
    target.rChangeType = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvSex = null;
    target.view = null;
  }
}
