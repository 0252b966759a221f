/*
 * Drives the login, registration and single-page screens under Robolectric by typing into fields
 * and clicking buttons. It then checks the stored token, the toasts, whether the activity
 * finishes, and the calls and rows the MallTest server recorded.
 */
package com.telriro.shimeilegou.Activity;

import android.content.Intent;
import android.webkit.WebView;

import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends MallTest {

    private LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        // Opened over MainActivity, as the signed-out screens open it.
        shadowOf(login).setIsTaskRoot(false);
        type(login, R.id.et_account, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * An empty string means no token was stored, because it is the default passed to SpUtil.get.
     */
    private static String token() {
        return (String) SpUtil.get(RuntimeEnvironment.getApplication(), "token", "");
    }

    @Test
    public void goodAccountStoresTheToken() {
        LoginActivity login = login("13800000001", "123456");
        // The answer arrives asynchronously, hence the wait; the null next activity shows that
        // login, opened above another screen, only finishes.
        waitFor(login::isFinishing);
        assertEquals("token-meimei", token());
        assertEquals(null, nextStarted(login));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = login("13800000001", "wrong");
        // The toast text is the server's own message, so the test waits for it rather than reading
        // the latest toast at once.
        assertEquals("账号或密码错误", waitForToast());
        assertEquals("", token());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void emptyFieldIsRefusedWithoutARequest() {
        login("13800000001", "");
        // Read without waiting, because the check happens before any request; the empty call list
        // proves that none was sent.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void registerWithCodeThenLogIn() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.et_account, "13900000009");
        register.findViewById(R.id.btn_getSMScode).performClick();
        assertEquals("验证码已发送", waitForToast());
        // Types the code the server issued for this phone, as recorded in server.codes.
        type(register, R.id.et_phonecode, server.codes.get("13900000009"));
        type(register, R.id.et_password, "pass99");
        type(register, R.id.et_passwordagain, "pass98");
        type(register, R.id.et_emali, "new@mail.example");
        type(register, R.id.et_code, "MEI001");
        register.findViewById(R.id.cb_check).performClick();
        register.findViewById(R.id.btn_register).performClick();
        // Mismatched passwords are refused on the device; the one recorded call is the earlier
        // code request.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.calls.size());

        type(register, R.id.et_passwordagain, "pass99");
        register.findViewById(R.id.btn_register).performClick();
        waitFor(register::isFinishing);
        // The invite code typed above ends up stored on the new user as inviter "1".
        assertEquals("1", server.find("users", "phone", "13900000009").get("inviter").getAsString());

        LoginActivity login = login("13900000009", "pass99");
        waitFor(login::isFinishing);
        // The stored token must be the one the server keeps for the newly registered user.
        assertEquals(server.find("users", "phone", "13900000009").get("token").getAsString(), token());
    }

    @Test
    public void pageShowsItsTitleAndLoadsItsUrl() {
        DanYeDetailsActivity page = open(DanYeDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DanYeDetailsActivity.class)
                .putExtra("url", "single/register").putExtra("title", "用户协议"));
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.tv_title));
        // The relative url extra is loaded under the site's base address, and the title extra
        // fills the title bar.
        assertEquals("https://shop.example/single/register", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
