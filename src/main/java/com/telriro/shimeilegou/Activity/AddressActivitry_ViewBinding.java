/*
 * Fills AddressActivitry's list, form and button fields by id from the given root and clears them
 * on unbind. The activity constructor takes the window's decor view as that root. Every field is
 * required: if an id is missing or its view is of another class, findRequiredViewAsType throws, so
 * binding fails at once rather than leaving a field null.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telriro.shimeilegou.R;

public class AddressActivitry_ViewBinding implements Unbinder {
  private AddressActivitry target;

  public AddressActivitry_ViewBinding(AddressActivitry target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivitry_ViewBinding(AddressActivitry target, View source) {
    this.target = target;

    // rl_back is cast to FrameLayout, matching the type of rlBack in the activity.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // cb_default must be a CheckBox, since the add button reads isChecked from it.
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    AddressActivitry target = this.target;
    // Calling unbind twice throws, because target is already null the second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlv = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.btnAdd = null;
  }
}
