/*
 * Adds the bond state label to the bindings of BaseListActivity_ViewBinding. Its constructor runs
 * first, and its unbind runs after this class clears its own field.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telriro.shimeilegou.Base.BaseListActivity_ViewBinding;
import com.telriro.shimeilegou.R;

public class ActivityBaoZhengJin_ViewBinding extends BaseListActivity_ViewBinding {
  private ActivityBaoZhengJin target;

  public ActivityBaoZhengJin_ViewBinding(ActivityBaoZhengJin target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityBaoZhengJin_ViewBinding(ActivityBaoZhengJin target, View source) {
    super(target, source);

    this.target = target;

    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityBaoZhengJin target = this.target;
    // Nulling target before the field is cleared makes a second unbind throw instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvState = null;

    super.unbind();
  }
}
