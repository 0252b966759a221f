/*
 * Assigns ShangHuRuZhuActivity's view fields from its layout and clears them again. The
 * two-argument constructor looks up each id under source, checks the view's class and stores the
 * view. The one-argument form uses the window's decor view as source. unbind() nulls the same
 * fields once and throws if called again.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.R;

public class ShangHuRuZhuActivity_ViewBinding implements Unbinder {
  private ShangHuRuZhuActivity target;

  public ShangHuRuZhuActivity_ViewBinding(ShangHuRuZhuActivity target) {
    // The activity's content must be set before this call, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ShangHuRuZhuActivity_ViewBinding(ShangHuRuZhuActivity target, View source) {
    this.target = target;

    // The first missing id or wrong class throws with the quoted field name, and the fields after
    // it stay unset.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etDPName = Utils.findRequiredViewAsType(source, R.id.et_DP_name, "field 'etDPName'", EditText.class);
    target.etDPContent = Utils.findRequiredViewAsType(source, R.id.et_DP_content, "field 'etDPContent'", EditText.class);
    // etDPType is typed TextView, unlike the EditText fields around it, so the activity sees it
    // only as a TextView.
    target.etDPType = Utils.findRequiredViewAsType(source, R.id.et_DP_type, "field 'etDPType'", TextView.class);
    target.etDPLxr = Utils.findRequiredViewAsType(source, R.id.et_DP_lxr, "field 'etDPLxr'", EditText.class);
    target.etDPLxtel = Utils.findRequiredViewAsType(source, R.id.et_DP_lxtel, "field 'etDPLxtel'", EditText.class);
    target.etDPAddress = Utils.findRequiredViewAsType(source, R.id.et_DP_address, "field 'etDPAddress'", EditText.class);
    // The id is R.id.tv_Title with a capital T, a different id from tv_title; the lookup matches
    // it exactly.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // findRequiredView does no class check, so any View under R.id.view is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The four RoundedImageView fields come from the rz_ ids, whose names differ from the fields.
    // Keep each pairing exactly as written when editing.
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.rz_yyzz, "field 'ivYyzz'", RoundedImageView.class);
    target.ivSfz = Utils.findRequiredViewAsType(source, R.id.rz_sfz, "field 'ivSfz'", RoundedImageView.class);
    target.ivYzzm = Utils.findRequiredViewAsType(source, R.id.rz_yzzm, "field 'ivYzzm'", RoundedImageView.class);
    target.ivPpzm = Utils.findRequiredViewAsType(source, R.id.rz_ppzm, "field 'ivPpzm'", RoundedImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.sjrz_ll, "field 'll'", LinearLayout.class);
    target.llSHZ = Utils.findRequiredViewAsType(source, R.id.sjrz_shz, "field 'llSHZ'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShangHuRuZhuActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seventeen fields the constructor set. The two lists must stay in step.
    target.rlBack = null;
    target.rlTitle = null;
    target.etDPName = null;
    target.etDPContent = null;
    target.etDPType = null;
    target.etDPLxr = null;
    target.etDPLxtel = null;
    target.etDPAddress = null;
    target.tvTitle = null;
    target.btnSubmit = null;
    target.view = null;
    target.ivYyzz = null;
    target.ivSfz = null;
    target.ivYzzm = null;
    target.ivPpzm = null;
    target.ll = null;
    target.llSHZ = null;
  }
}
