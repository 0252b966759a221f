/*
 * Fills the two view fields of a SearchPinpaiAdapter.ViewHolder from one inflated row and clears
 * them on unbind. Each lookup throws if its id is absent or holds another view type.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class SearchPinpaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPinpaiAdapter.ViewHolder target;

  public SearchPinpaiAdapter$ViewHolder_ViewBinding(SearchPinpaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchPinpaiAdapter.ViewHolder target = this.target;
    // Because target is nulled right after this check, a repeated unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flItem = null;
  }
}
