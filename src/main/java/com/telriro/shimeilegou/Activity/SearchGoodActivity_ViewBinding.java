/*
 * Binds the goods-search screen's views into SearchGoodActivity fields and releases them on
 * unbind. The views include the search box, the order and filter tab containers, and four sort
 * options (ZH, ZX, XL, JG), each made of a text, an icon and a container. They also include the
 * filter panel with its brand, price-range and address lists, the result list, its empty
 * placeholder and the location row. The lookup fails fast on a missing id or wrong type, and
 * unbind may run only once.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;

public class SearchGoodActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses null as the already-cleared marker.
   */
  private SearchGoodActivity target;

  public SearchGoodActivity_ViewBinding(SearchGoodActivity target) {
    // Uses the whole window hierarchy as the search root, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SearchGoodActivity_ViewBinding(SearchGoodActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent from the layout or
    // the view is not of the given class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // tv_order and tv_shaixuan are LinearLayouts in the layout despite the tv prefix of their ids.
    target.llOrderTab = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'llOrderTab'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.llShaixuanTab = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'llShaixuanTab'", LinearLayout.class);
    // Each sort option is bound as a text, icon and container triple with ids sharing one suffix;
    // ZH follows the same pattern further down.
    target.tvCheckZx = Utils.findRequiredViewAsType(source, R.id.tv_check_zx, "field 'tvCheckZx'", TextView.class);
    target.imgCheckZx = Utils.findRequiredViewAsType(source, R.id.img_check_zx, "field 'imgCheckZx'", ImageView.class);
    target.llCheckZX = Utils.findRequiredViewAsType(source, R.id.ll_check_ZX, "field 'llCheckZX'", LinearLayout.class);
    target.tvCheckXl = Utils.findRequiredViewAsType(source, R.id.tv_check_xl, "field 'tvCheckXl'", TextView.class);
    target.imgCheckXl = Utils.findRequiredViewAsType(source, R.id.img_check_xl, "field 'imgCheckXl'", ImageView.class);
    target.llCheckXL = Utils.findRequiredViewAsType(source, R.id.ll_check_XL, "field 'llCheckXL'", LinearLayout.class);
    target.tvCheckJg = Utils.findRequiredViewAsType(source, R.id.tv_check_jg, "field 'tvCheckJg'", TextView.class);
    target.imgCheckJg = Utils.findRequiredViewAsType(source, R.id.img_check_jg, "field 'imgCheckJg'", ImageView.class);
    target.llCheckJG = Utils.findRequiredViewAsType(source, R.id.ll_check_JG, "field 'llCheckJG'", LinearLayout.class);
    // The filter panel container, separate from the tab container llShaixuanTab that presumably
    // toggles it.
    target.llShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    // The result list is the app's own WenguoyiRecycleView type, so the view at News_lv must be
    // that class or a subclass or the cast check fails.
    target.NewsLv = Utils.findRequiredViewAsType(source, R.id.News_lv, "field 'NewsLv'", WenguoyiRecycleView.class);
    // The empty-state placeholder is a RelativeLayout despite its LL prefix.
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.tvCheckZh = Utils.findRequiredViewAsType(source, R.id.tv_check_zh, "field 'tvCheckZh'", TextView.class);
    target.imgCheckZh = Utils.findRequiredViewAsType(source, R.id.img_check_zh, "field 'imgCheckZh'", ImageView.class);
    target.llCheckZH = Utils.findRequiredViewAsType(source, R.id.ll_check_ZH, "field 'llCheckZH'", LinearLayout.class);
    target.rvPinpai = Utils.findRequiredViewAsType(source, R.id.rv_pinpai, "field 'rvPinpai'", RecyclerView.class);
    // The field name is shortened from its id rv_jiagequjian; search for the id when tracing
    // layout changes.
    target.rvJiage = Utils.findRequiredViewAsType(source, R.id.rv_jiagequjian, "field 'rvJiage'", RecyclerView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    target.tvSubmitShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_submit_shaixuan, "field 'tvSubmitShaixuan'", TextView.class);
    // Location text and its refresh control come from location_text and location_ref, whose ids
    // don't follow the field names.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'tvLocation'", TextView.class);
    target.tvRef = Utils.findRequiredViewAsType(source, R.id.location_ref, "field 'tvRef'", TextView.class);
    target.llTypeShaixuan = Utils.findRequiredViewAsType(source, R.id.ll_type_shaixuan, "field 'llTypeShaixuan'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchGoodActivity target = this.target;
    // Rejects a second unbind instead of nulling fields of an activity that may already have a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a later call hits the guard even though the fields below are all nulled
    // regardless.
    this.target = null;

    target.rlBack = null;
    target.etSearch = null;
    target.llOrderTab = null;
    target.img = null;
    target.llShaixuanTab = null;
    target.tvCheckZx = null;
    target.imgCheckZx = null;
    target.llCheckZX = null;
    target.tvCheckXl = null;
    target.imgCheckXl = null;
    target.llCheckXL = null;
    target.tvCheckJg = null;
    target.imgCheckJg = null;
    target.llCheckJG = null;
    target.llShaixuan = null;
    target.NewsLv = null;
    target.LLEmpty = null;
    target.tvCheckZh = null;
    target.imgCheckZh = null;
    target.llCheckZH = null;
    target.rvPinpai = null;
    target.rvJiage = null;
    target.rvAddress = null;
    target.tvSubmitShaixuan = null;
    target.tvLocation = null;
    target.tvRef = null;
    target.llTypeShaixuan = null;
    target.tvSearch = null;
  }
}
