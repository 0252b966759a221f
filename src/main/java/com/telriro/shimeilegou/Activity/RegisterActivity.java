/*
 * Collects a new account's phone, SMS code, password twice, email and invite code, checks them on
 * the device and sends them to the server. The overrides supply the layout and wire the clicks.
 * Both the SMS button and the register button go through post(), which shows a loading dialog,
 * sends the fields and shows the server's message. Only the register request can close the screen,
 * and only when the reply's type is "1".
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * @Description:注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_passwordagain)
    EditText etPasswordagain;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_yonghu)
    ImageView imgYonghu;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.img_email)
    ImageView imgEmail;
    @BindView(R.id.line_email)
    View lineEmail;
    @BindView(R.id.et_emali)
    EditText etEmali;
    /**
     * Set by post() before each request and dismissed by whichever callback ends it.
     */
    private Dialog dialog;

    @Override
    protected int setthislayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initview() {
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
        // Passes a relative path and a title as extras. No request is made from this screen.
        tvXieyi.setOnClickListener(v -> startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/register").putExtra("title", "用户协议")));
        btnGetSMScode.setOnClickListener(v -> {
            String phone = etAccount.getText().toString().trim();
            // Only emptiness is checked before asking for a code. The number's format is left to
            // the server.
            if (Utils.isEmpty(phone)) {
                EasyToast.showShort(context, "请输入手机号");
                return;
            }
            HashMap<String, String> map = new HashMap<>(1);
            map.put("phone", phone);
            // finishOnSuccess is false, so a successful send only shows the message and the user
            // stays on the form to enter the code.
            post("https://shop.example/api/sendCode", "sendCode", map, false);
        });
        btnRegister.setOnClickListener(v -> register());
    }

    @Override
    protected void initData() {
    }

    /**
     * Checks in this order: empty fields, then the two passwords, then the agreement box. Only the
     * first failing check shows its toast, and nothing is sent until all pass. For example, filled
     * fields with "abc1" and "abc2" give the mismatch toast even if the box is unchecked.
     */
    private void register() {
        String phone = etAccount.getText().toString().trim();
        String code = etPhonecode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String again = etPasswordagain.getText().toString().trim();
        String email = etEmali.getText().toString().trim();
        if (Utils.isEmpty(phone) || Utils.isEmpty(code) || Utils.isEmpty(password) || Utils.isEmpty(again)
                || Utils.isEmpty(email) || Utils.isEmpty(etCode.getText().toString().trim())) {
            EasyToast.showShort(context, "请填写完整信息");
        } else if (!password.equals(again)) {
            EasyToast.showShort(context, "两次密码不一致");
        } else if (!cbCheck.isChecked()) {
            EasyToast.showShort(context, "请阅读并同意注册协议");
        } else {
            HashMap<String, String> map = new HashMap<>(5);
            map.put("phone", phone);
            map.put("code", code);
            map.put("password", password);
            map.put("email", email);
            map.put("invite_code", etCode.getText().toString().trim());
            // finishOnSuccess is true, so a reply with type "1" closes this screen after its
            // message shows.
            post("https://shop.example/api/register", "register", map, true);
        }
    }

    /** Posts map; the server's message shows, and a registration that succeeds closes the screen. */
    private void post(String url, String tag, HashMap<String, String> map, final boolean finishOnSuccess) {
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        VolleyRequest.RequestPost(context, url, tag, map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                try {
                    // Parsing, the message and finish() share one try. Malformed JSON, or an empty
                    // body for which Gson returns null, falls back to the generic server-error
                    // toast.
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    EasyToast.showShort(context, codeBean.getMessage());
                    // The constant comes first, so a missing type compares false instead of
                    // throwing.
                    if ("1".equals(codeBean.getType()) && finishOnSuccess) {
                        finish();
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure only dismisses the dialog and shows a toast. The form keeps
                // its input for another try.
                dialog.dismiss();
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }
}
