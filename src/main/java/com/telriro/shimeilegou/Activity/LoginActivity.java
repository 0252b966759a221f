/*
 * Signs the user in with phone and password and stores the returned token for the other screens'
 * requests. The button validates both fields. Then login shows a loading dialog, posts the login
 * request and closes the dialog when either callback runs. On success the screen closes, first
 * starting MainActivity when this screen is the only one in its task; the register link opens
 * RegisterActivity.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.LoginBean;
import com.telriro.shimeilegou.MainActivity;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * @Description:登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Holds the dialog of the latest login call; both callbacks dismiss it through this field.
     */
    private Dialog dialog;

    @Override
    protected int setthislayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initview() {
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
        tvRegister.setOnClickListener(view -> startActivity(new Intent(context, RegisterActivity.class)));
        // Both fields are trimmed, so a password made of spaces counts as empty, and a password
        // with spaces at either end is sent without them.
        btnLogin.setOnClickListener(view -> {
            String account = etAccount.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            if (Utils.isEmpty(account)) {
                EasyToast.showShort(context, "请输入手机号");
            } else if (Utils.isEmpty(password)) {
                EasyToast.showShort(context, "请输入密码");
            } else {
                login(account, password);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void login(String account, String password) {
        dialog = Utils.showLoadingDialog(context);
        dialog.show();
        HashMap<String, String> map = new HashMap<>(2);
        map.put("phone", account);
        map.put("password", password);
        VolleyRequest.RequestPost(context, "https://shop.example/api/login", "login", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                // Dismissed before parsing, so the dialog closes even when the response cannot be
                // read.
                dialog.dismiss();
                try {
                    LoginBean loginBean = new Gson().fromJson(result, LoginBean.class);
                    if ("1".equals(loginBean.getType())) {
                        // Saved under "token", the key the other screens read back with
                        // SpUtil.get.
                        SpUtil.putAndApply(context, "token", loginBean.getData().getToken());
                        EasyToast.showShort(context, "登录成功");
                        // A sign-out clears the task, so MainActivity is started again from here.
                        if (isTaskRoot()) {
                            startActivity(new Intent(context, MainActivity.class));
                        }
                        finish();
                    } else {
                        // Any type other than "1" keeps the user on this screen and shows the
                        // server's message.
                        EasyToast.showShort(context, loginBean.getMessage());
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // On a network failure the typed fields stay, so the user can retry.
                dialog.dismiss();
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }
}
