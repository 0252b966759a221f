/*
 * Fills the two view fields of a SearchJiageAdapter.ViewHolder from one inflated row and clears
 * them again on unbind. Each lookup fails if its id is absent or holds another view type.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class SearchJiageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchJiageAdapter.ViewHolder target;

  public SearchJiageAdapter$ViewHolder_ViewBinding(SearchJiageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchJiageAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flItem = null;
  }
}
