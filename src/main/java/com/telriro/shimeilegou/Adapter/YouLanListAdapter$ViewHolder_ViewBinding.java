/*
 * Binds and clears the three views of a YouLanListAdapter.ViewHolder. The constructor resolves
 * tvTime, rvLiulan and flItem by layout id and type, and throws if any of them is absent. unbind
 * nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.telriro.shimeilegou.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class YouLanListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Non-null only between construction and unbind.
   */
  private YouLanListAdapter.ViewHolder target;

  public YouLanListAdapter$ViewHolder_ViewBinding(YouLanListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvLiulan = Utils.findRequiredViewAsType(source, R.id.rv_liulan, "field 'rvLiulan'", RecyclerView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YouLanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvLiulan = null;
    target.flItem = null;
  }
}
