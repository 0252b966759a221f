/*
 * Binds the view fields of HomeFragment and later releases them. The constructor looks up each
 * view id under the given source view, casts the view to the field's declared type and assigns it
 * to the fragment. unbind sets every one of those fields back to null. The binding can be released
 * only once, because target is cleared on the first call.
 */
package com.telriro.shimeilegou.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.HomeViewPagerForScrollView;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the id is absent or the view has another type,
    // and the quoted field name is used in that failure message, so a layout change shows up when
    // the fragment is bound.
    target.ll = Utils.findRequiredViewAsType(source, R.id.home_ll, "field 'll'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'tv'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.dianpu_search, "field 'tvSearch'", TextView.class);
    target.fraXiaoxi = Utils.findRequiredViewAsType(source, R.id.frame_xiaoxi, "field 'fraXiaoxi'", FrameLayout.class);
    target.tvXiaoxi = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'tvXiaoxi'", RoundTextView.class);
    target.RollPagerView = Utils.findRequiredViewAsType(source, R.id.RollPagerView, "field 'RollPagerView'", RollPagerView.class);
    target.llLXWM = Utils.findRequiredViewAsType(source, R.id.ll_LXWM, "field 'llLXWM'", LinearLayout.class);
    target.llKFRX = Utils.findRequiredViewAsType(source, R.id.ll_KFRX, "field 'llKFRX'", LinearLayout.class);
    target.llSJRZ = Utils.findRequiredViewAsType(source, R.id.ll_SJRZ, "field 'llSJRZ'", LinearLayout.class);
    target.llPYJS = Utils.findRequiredViewAsType(source, R.id.ll_PYJS, "field 'llPYJS'", LinearLayout.class);
    target.RVReTui = Utils.findRequiredViewAsType(source, R.id.RV_re_tui, "field 'RVReTui'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", PagerSlidingTabStrip.class);
    target.VpNewsContext = Utils.findRequiredViewAsType(source, R.id.VpNews_context, "field 'VpNewsContext'", HomeViewPagerForScrollView.class);
    target.fwxy = Utils.findRequiredViewAsType(source, R.id.fwxy, "field 'fwxy'", TextView.class);
    target.ysxy = Utils.findRequiredViewAsType(source, R.id.ysxy, "field 'ysxy'", TextView.class);
    target.zbsy = Utils.findRequiredViewAsType(source, R.id.zbsy, "field 'zbsy'", TextView.class);
    target.ty = Utils.findRequiredViewAsType(source, R.id.ty, "field 'ty'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local first so that target can be cleared before the fields are
    // nulled; a repeated call then finds null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference stops the fragment from holding views after unbinding. The list
    // mirrors the constructor, so a field added there needs a matching line here.
    target.ll = null;
    target.tv = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.fraXiaoxi = null;
    target.tvXiaoxi = null;
    target.RollPagerView = null;
    target.llLXWM = null;
    target.llKFRX = null;
    target.llSJRZ = null;
    target.llPYJS = null;
    target.RVReTui = null;
    target.tvMore = null;
    target.tabs = null;
    target.VpNewsContext = null;
    target.fwxy = null;
    target.ysxy = null;
    target.zbsy = null;
    target.ty = null;
    target.rl1 = null;
  }
}
