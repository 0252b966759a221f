/*
 * Drives the Me tab of MainActivity under Robolectric as a signed-in user, and checks what each
 * row's screen shows and sends. Every test goes through fromRow. me opens MainActivity, taps the
 * Me radio button and waits for the user name to fill. Then a row is tapped, the intent it starts
 * is checked against the expected screen class, and that same intent opens the screen. list waits
 * until the screen's RecyclerView has an adapter, so assertions run on loaded rows. Changes are
 * read back from the test server's records, such as user 1's balance and the bank card rows.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telriro.shimeilegou.MainActivity;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The screens that the Me tab's rows open, each by the intent its row starts.
 */
public class MeRowsTest extends MallTest {

    @Before
    public void signedIn() {
        // Runs before every test, so each screen loads as this user; tests that switch token do so
        // after their screens are open.
        signIn("token-meimei");
    }

    /** The screen's list, once its answer is in. */
    private RecyclerView list(Activity activity) {
        RecyclerView rlv = activity.findViewById(R.id.rlv);
        // A null adapter is taken to mean the answer is not in yet; reading rows before it is set
        // would find none.
        waitFor(() -> rlv.getAdapter() != null);
        return rlv;
    }

    private TiXianActivity tiXian() {
        return fromRow(R.id.ll_TX, TiXianActivity.class);
    }

    /** The Me tab, once the user's answer is in. */
    private MainActivity me() {
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.rb_me).performClick();
        // Runs the work the click posted to the main looper before the wait starts.
        ShadowLooper.idleMainLooper();
        // An empty user name means the user request has not been answered yet.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.tv_username).length() > 0);
        return main;
    }

    /** The screen that the Me tab's row opens, opened with the intent the row starts. */
    private <T extends Activity> T fromRow(int row, Class<T> type) {
        MainActivity main = me();
        main.findViewById(row).performClick();
        Intent next = nextStarted(main);
        // Fails when the row opens a different screen, before any screen is created from the
        // intent.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Opening with the started intent carries its extras, so the screen sees what the row
        // passed.
        return open(type, next);
    }

    private String balance() {
        // User 1's balance as the server stores it, a string such as "1000.00" before any
        // withdrawal.
        return server.find("users", "id", "1").get("balance").getAsString();
    }

    @Test
    public void bondShowsItsStateAndRecords() {
        ActivityBaoZhengJin bond = fromRow(R.id.LL_JNBZJ, ActivityBaoZhengJin.class);
        RecyclerView rlv = list(bond);
        assertEquals("保证金状态：未缴纳", text(bond.getWindow().getDecorView(), R.id.tv_state));
        // texts flattens the text of every row in layout order: here the one record's time, state
        // and amount.
        assertEquals(asList("2026-12-01 10:00:00", "未缴纳", "500.00"), texts(rlv));
    }

    @Test
    public void deletingACardRemovesItFromTheListAndTheServer() {
        RecyclerView rlv = list(fromRow(R.id.ll_YXK, BankMessageActivity.class));
        assertEquals(asList("中国工商银行", "6222020000001234", "美美", "中国建设银行", "6217000000005678", "美美"), texts(rlv));
        // The first row is the first card; its delete only opens a dialog, and the dialog's submit
        // sends the request.
        rlv.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Both conditions are needed: card 601 gone from the server and the adapter down from two
        // items to one.
        waitFor(() -> server.find("bank_cards", "id", "601") == null && rlv.getAdapter().getItemCount() == 1);
        assertEquals(asList("中国建设银行", "6217000000005678", "美美"), texts(rlv));
    }

    @Test
    public void cardStaysListedWhenItsDeleteIsRefusedOrFails() {
        RecyclerView rlv = list(fromRow(R.id.ll_YXK, BankMessageActivity.class));
        List<String> shown = texts(rlv);
        // A token the server rejects makes the next delete refused; the screen is already open, so
        // its list stays loaded.
        signIn("token-gone");
        rlv.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("登录已失效，请重新登录", waitForToast());
        // Clears the first toast so the next wait reads the one from the stopped server, not the
        // earlier refusal.
        ShadowToast.reset();
        server.stop();
        rlv.getChildAt(0).findViewById(R.id.img_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("网络异常，请检查网络", waitForToast());
        // Neither failure may change the rows: the list still equals what was shown before.
        assertEquals(shown, texts(rlv));
    }

    @Test
    public void teamListsTheUsersRegisteredWithTheInviteCode() {
        assertEquals(asList("乐乐"), texts(list(fromRow(R.id.LL_WDXJ, XiaJiListActivity.class))));
        // Opened directly as another user, the list gets an adapter but zero items.
        signIn("token-lele");
        RecyclerView empty = list(open(XiaJiListActivity.class));
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    @Test
    public void drawnCouponsShowUnusedExpiredAndUsed() {
        RecyclerView rlv = list(fromRow(R.id.LL_WDKJ, YouHuiJuanListActivity.class));
        // The first row's texts in order: currency sign, amount, threshold, name, validity span
        // and state.
        assertEquals(asList("￥", "10", "满￥100可用", "全场满100减10", "2026-12-01 00:00:00至2099-12-31 23:59:59", "未使用"), texts(rlv.getChildAt(0)));
        assertTrue(texts(rlv.getChildAt(1)).containsAll(asList("新人满50减5", "已过期")));
        assertTrue(texts(rlv.getChildAt(2)).containsAll(asList("满200减30", "已使用")));
    }

    @Test
    public void couponOnItsLastDayIsStillUnused() {
        // Sets coupon 302's expiry to today's date with no time part; on that day it must still
        // read as unused.
        server.find("coupons", "id", "302").addProperty("expire_time", java.time.LocalDate.now().toString());
        RecyclerView rlv = list(fromRow(R.id.LL_WDKJ, YouHuiJuanListActivity.class));
        assertTrue(texts(rlv.getChildAt(1)).containsAll(asList("新人满50减5", "未使用")));
    }

    @Test
    public void historyShowsViewedProductsByDayAndOpensOne() {
        YouLanListActivity history = fromRow(R.id.LL_LLLS, YouLanListActivity.class);
        RecyclerView rlv = list(history);
        // Products sit under a day header, the later day first, each with its name and price.
        assertEquals(asList("2026-12-10", "疾风跑步鞋", "￥459.00", "云裳真丝连衣裙", "￥599.00", "2026-12-08", "云裳真丝连衣裙", "￥599.00"), texts(rlv));
        ((RecyclerView) rlv.getChildAt(0).findViewById(R.id.rv_liulan)).getChildAt(0).performClick();
        Intent next = nextStarted(history);
        assertEquals(PriceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10", next.getStringExtra("id"));
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheTrades() {
        TiXianActivity tiXian = tiXian();
        assertEquals("提现手续费：2", text(tiXian.getWindow().getDecorView(), R.id.tv_sxf));
        type(tiXian, R.id.et_money, "100");
        tiXian.findViewById(R.id.btn_submit).performClick();
        // The screen closes itself once the request succeeds, so finishing marks the server's
        // acceptance.
        waitFor(tiXian::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // 1000.00 less 100 leaves 900.00; the fee of 2 does not come off the stored balance.
        assertEquals("900.00", balance());
        // me() opens a new MainActivity, so the Me tab shows the balance from a new request.
        assertEquals("账户余额：￥900.00", text(me().getWindow().getDecorView(), R.id.tv_money));

        RecyclerView trades = list(fromRow(R.id.ll_JYMX, JiaoYIListActivity.class));
        // Two trades: the new withdrawal comes first, above the older order payment.
        assertEquals(2, trades.getChildCount());
        assertTrue(texts(trades.getChildAt(0)).containsAll(asList("提现", "-100.00")));
        assertEquals(asList("订单支付", "2026-12-05 12:00:00", "-59.00"), texts(trades.getChildAt(1)));
    }

    @Test
    public void withdrawalIsRefusedWhenEmptyOrAboveTheBalance() {
        TiXianActivity tiXian = tiXian();
        // With no amount the refusal is local: the toast shows at once and /api/withdraw is never
        // called.
        tiXian.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("/api/withdraw"));

        // One cent above the 1000.00 balance; this refusal comes from the server, so its toast is
        // awaited.
        type(tiXian, R.id.et_money, "1000.01");
        tiXian.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused request leaves the balance unchanged and the screen open.
        assertEquals("1000.00", balance());
        assertFalse(tiXian.isFinishing());
    }

    @Test
    public void messagesShowTitleContentAndTime() {
        assertEquals(asList("发货通知", "您的订单SM202612010001已发货", "2026-12-02 08:00:00"), texts(list(fromRow(R.id.LL_WDXX, MessageListActivity.class))));
    }

    @Test
    public void myInfoShowsNicknameIdAndPhone() {
        View decor = fromRow(R.id.rl_head, MyMessageActivity.class).getWindow().getDecorView();
        // The phone number is filled from the answer, so non-empty text means the screen has
        // loaded.
        waitFor(() -> text(decor, R.id.tv_phone).length() > 0);
        // The texts of the whole window in layout order: back button, title, nickname, ID and
        // phone.
        assertEquals(asList("返回", "个人信息", "美美", "ID：1", "13800000001"), texts(decor));
    }
}
