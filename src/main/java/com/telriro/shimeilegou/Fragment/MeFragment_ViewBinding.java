/*
 * Wires MeFragment's view fields to the views of an inflated layout and later releases them. The
 * constructor looks up each id in source and stores the typed view in the matching field of
 * target, keeping target so that unbind can reach the same fragment. unbind is meant to run once,
 * after the fragment's views are gone: it nulls each field and drops the stored fragment, and a
 * second call throws.
 */
package com.telriro.shimeilegou.Fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here marks bindings already released,
   * which is what the check in unbind tests.
   */
  private MeFragment target;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
   * quoted field when the id is absent from source or the view is not of the given class. The
   * lookups run in order, so a failure leaves the fields before it already set on target.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.imgCont = Utils.findRequiredViewAsType(source, R.id.img_cont, "field 'imgCont'", ImageView.class);
    target.flMessage = Utils.findRequiredViewAsType(source, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    // The id, the field and the view class all share one name here; the class is the Fresco drawee
    // view imported above.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvIsvip = Utils.findRequiredViewAsType(source, R.id.tv_isvip, "field 'tvIsvip'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.llJYMX = Utils.findRequiredViewAsType(source, R.id.ll_JYMX, "field 'llJYMX'", LinearLayout.class);
    target.llTX = Utils.findRequiredViewAsType(source, R.id.ll_TX, "field 'llTX'", LinearLayout.class);
    target.llYXK = Utils.findRequiredViewAsType(source, R.id.ll_YXK, "field 'llYXK'", LinearLayout.class);
    target.llSHDZ = Utils.findRequiredViewAsType(source, R.id.ll_SHDZ, "field 'llSHDZ'", LinearLayout.class);
    target.llALLOrder = Utils.findRequiredViewAsType(source, R.id.ll_ALL_Order, "field 'llALLOrder'", LinearLayout.class);
    // These five order-status entries are bound as RelativeLayout, not LinearLayout as their
    // prefix might suggest, so the layout must hold a RelativeLayout or subclass under each id or
    // the type check throws.
    target.llDFK = Utils.findRequiredViewAsType(source, R.id.ll_DFK, "field 'llDFK'", RelativeLayout.class);
    target.llDFH = Utils.findRequiredViewAsType(source, R.id.ll_DFH, "field 'llDFH'", RelativeLayout.class);
    target.llDSH = Utils.findRequiredViewAsType(source, R.id.ll_DSH, "field 'llDSH'", RelativeLayout.class);
    target.llTHH = Utils.findRequiredViewAsType(source, R.id.ll_THH, "field 'llTHH'", RelativeLayout.class);
    target.llDPJ = Utils.findRequiredViewAsType(source, R.id.ll_DPJ, "field 'llDPJ'", RelativeLayout.class);
    target.LLWDSC = Utils.findRequiredViewAsType(source, R.id.LL_WDSC, "field 'LLWDSC'", LinearLayout.class);
    target.LLWDXJ = Utils.findRequiredViewAsType(source, R.id.LL_WDXJ, "field 'LLWDXJ'", LinearLayout.class);
    target.LLWDXX = Utils.findRequiredViewAsType(source, R.id.LL_WDXX, "field 'LLWDXX'", LinearLayout.class);
    target.LLWDKJ = Utils.findRequiredViewAsType(source, R.id.LL_WDKJ, "field 'LLWDKJ'", LinearLayout.class);
    target.LLLLLS = Utils.findRequiredViewAsType(source, R.id.LL_LLLS, "field 'LLLLLS'", LinearLayout.class);
    target.LLBZZX = Utils.findRequiredViewAsType(source, R.id.LL_BZZX, "field 'LLBZZX'", LinearLayout.class);
    target.LLGYWM = Utils.findRequiredViewAsType(source, R.id.LL_GYWM, "field 'LLGYWM'", LinearLayout.class);
    target.LLEXIT = Utils.findRequiredViewAsType(source, R.id.LL_EXIT, "field 'LLEXIT'", LinearLayout.class);
    target.LLSHRZ = Utils.findRequiredViewAsType(source, R.id.LL_SHRZ, "field 'LLSHRZ'", LinearLayout.class);
    target.LLJNBZJ = Utils.findRequiredViewAsType(source, R.id.LL_JNBZJ, "field 'LLJNBZJ'", LinearLayout.class);
    target.tvBq1 = Utils.findRequiredViewAsType(source, R.id.tv_bq1, "field 'tvBq1'", TextView.class);
    target.tvBq2 = Utils.findRequiredViewAsType(source, R.id.tv_bq2, "field 'tvBq2'", TextView.class);
    // From here several field names differ from their ids (dpjNum reads ll_DPJ_num, tvID reads
    // tv_username_id), so renaming either side needs the other and the quoted description kept in
    // step.
    target.dpjNum = Utils.findRequiredViewAsType(source, R.id.ll_DPJ_num, "field 'dpjNum'", TextView.class);
    target.thhNum = Utils.findRequiredViewAsType(source, R.id.ll_THH_num, "field 'thhNum'", TextView.class);
    target.dfhNum = Utils.findRequiredViewAsType(source, R.id.ll_DFH_num, "field 'dfhNum'", TextView.class);
    target.dshNum = Utils.findRequiredViewAsType(source, R.id.ll_DSH_num, "field 'dshNum'", TextView.class);
    target.dfkNum = Utils.findRequiredViewAsType(source, R.id.ll_DFK_num, "field 'dfkNum'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_username_id, "field 'tvID'", TextView.class);
    target.fwxy = Utils.findRequiredViewAsType(source, R.id.fwxy, "field 'fwxy'", TextView.class);
    target.ysxy = Utils.findRequiredViewAsType(source, R.id.ysxy, "field 'ysxy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so this.target can be nulled before the fields are cleared; any later
    // call then sees null and throws.
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here so the fragment holds no views once its
    // layout is gone; a field added to the constructor needs a matching line in this list.
    target.imgMessage = null;
    target.imgCont = null;
    target.flMessage = null;
    target.SimpleDraweeView = null;
    target.flHead = null;
    target.tvUsername = null;
    target.tvIsvip = null;
    target.llUser = null;
    target.tvMoney = null;
    target.rlHead = null;
    target.imgMore = null;
    target.llJYMX = null;
    target.llTX = null;
    target.llYXK = null;
    target.llSHDZ = null;
    target.llALLOrder = null;
    target.llDFK = null;
    target.llDFH = null;
    target.llDSH = null;
    target.llTHH = null;
    target.llDPJ = null;
    target.LLWDSC = null;
    target.LLWDXJ = null;
    target.LLWDXX = null;
    target.LLWDKJ = null;
    target.LLLLLS = null;
    target.LLBZZX = null;
    target.LLGYWM = null;
    target.LLEXIT = null;
    target.LLSHRZ = null;
    target.LLJNBZJ = null;
    target.tvBq1 = null;
    target.tvBq2 = null;
    target.dpjNum = null;
    target.thhNum = null;
    target.dfhNum = null;
    target.dshNum = null;
    target.dfkNum = null;
    target.tvID = null;
    target.fwxy = null;
    target.ysxy = null;
  }
}
