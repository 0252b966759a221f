/*
 * Robolectric tests that drive the main tabs, the user page, the merchant form and the collections
 * list through their views, and check the intents they start and the records the server holds.
 * Each test may first sign in with a token, then opens an activity, usually MainActivity through
 * main(tab). Views are found by their exact text with a depth-first search of the decor view;
 * lists are tapped on the RecyclerView item that holds the text, and waitFor polls until data
 * loaded in the background appears. The server's records are shared state: tests read them to
 * check results, and one test changes a user's seller_state between taps.
 */
package com.telriro.shimeilegou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telriro.shimeilegou.Activity.ActivityBaoZhengJin;
import com.telriro.shimeilegou.Activity.LoginActivity;
import com.telriro.shimeilegou.Activity.MyOrderActivity;
import com.telriro.shimeilegou.Activity.MyShouCangListActivity;
import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Activity.SearchGoodActivity;
import com.telriro.shimeilegou.Activity.ShangHuRuZhuActivity;
import com.telriro.shimeilegou.Utils.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabsTest extends MallTest {

    /**
     * The idle after the click runs what the click posted to the main looper, so the tab's views
     * exist before the caller searches them.
     */
    private MainActivity main(int tab) {
        MainActivity main = open(MainActivity.class);
        main.findViewById(tab).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return main;
    }

    /** The first view under root whose text is text, or null. */
    private static View find(View root, String text) {
        // The whole text must match, so "服饰" does not match a view showing "服饰专区".
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        // Children are searched depth-first in index order, so when several views show the text,
        // the first one in that order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that holds view (the row carries the tap), or null when view is in no list. */
    private static View row(View view) {
        // A null view (text not found) comes back as null, which keeps tapRow waiting; a view
        // whose parent is the RecyclerView is the item view.
        if (view == null || view.getParent() instanceof RecyclerView) {
            return view;
        }
        // At the top of the tree the parent is not a View, so the climb ends with null.
        return view.getParent() instanceof View ? row((View) view.getParent()) : null;
    }

    /** Taps the list row that shows text, once one is shown. */
    private void tapRow(Activity activity, String text) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found row out.
        View[] row = new View[1];
        // Each poll searches the whole tree again, so a row that shows up only after its data
        // loads is still found.
        waitFor(() -> (row[0] = row(find(activity.getWindow().getDecorView(), text))) != null);
        row[0].performClick();
    }

    private View shown(Activity activity, String text) {
        // The second search returns the same view as the last successful poll, provided the tree
        // did not change in between.
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void homeShowsBannerCategoriesAndHotProducts() {
        MainActivity main = main(R.id.rb_home);
        // Waiting for a product name gives the home data time to arrive before the banner, tabs
        // and shop list are read.
        shown(main, "乐声智能降噪耳机Pro");
        View root = main.getWindow().getDecorView();
        assertEquals(3, ((com.jude.rollviewpager.RollPagerView) root.findViewById(R.id.RollPagerView)).getViewPager().getAdapter().getCount());
        assertTrue(texts(root.findViewById(R.id.tabs)).containsAll(asList("热门", "数码", "服饰", "家电")));
        assertTrue(texts(root.findViewById(R.id.RV_re_tui)).contains("十美数码旗舰店"));

        // Tapping the tab titled 服饰 must move the pager to page index 2; the coat row tapped next
        // is looked up only after that.
        shown(main, "服饰").performClick();
        ViewPager pager = root.findViewById(R.id.VpNews_context);
        assertEquals(2, pager.getCurrentItem());
        // The tap goes to the list item, not its text; the product id reaches PriceDetailsActivity
        // as the String extra "id".
        tapRow(main, "云裳羊毛大衣");
        Intent product = nextStarted(main);
        assertEquals(PriceDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("8", product.getStringExtra("id"));

        // The typed text must arrive unchanged as searchContent in the intent that the search
        // button starts.
        type(main, R.id.et_search, "耳机");
        root.findViewById(R.id.dianpu_search).performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchGoodActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("耳机", search.getStringExtra("searchContent"));
    }

    @Test
    public void homeEntryRowsOpenTheMerchantFormAndThePlatformPage() {
        signIn("token-meimei");
        MainActivity main = main(R.id.rb_home);
        main.findViewById(R.id.ll_SJRZ).performClick();
        // This start comes only after an asynchronous step. peekNextStartedActivity only looks, so
        // the intent is still there for nextStarted to take.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent form = nextStarted(main);
        assertEquals(ShangHuRuZhuActivity.class.getName(), form.getComponent().getClassName());
        // A default of -1 tells a missing extra apart from seller_state 0.
        assertEquals(0, form.getIntExtra("seller_state", -1));

        // This intent is taken without waiting, so the platform row must start its page within the
        // click itself.
        main.findViewById(R.id.ll_PYJS).performClick();
        Intent page = nextStarted(main);
        assertEquals("single/introduce", page.getStringExtra("url"));
        assertEquals("平台介绍", page.getStringExtra("title"));
    }

    @Test
    public void categoryShowsChildrenAndAChildOpensTheSearch() {
        MainActivity main = main(R.id.rb_fenlei);
        shown(main, "手机");
        tapRow(main, "服饰");
        shown(main, "运动鞋").performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchGoodActivity.class.getName(), search.getComponent().getClassName());
        // The search gets the child category's id as the String "22", not its name.
        assertEquals("22", search.getStringExtra("id"));
    }

    @Test
    public void meSignedOutGoesToLogin() {
        MainActivity main = main(R.id.rb_me);
        // Signed out, the toast and the start of LoginActivity come within the tab click, so no
        // wait comes first.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void meShowsTheUserAndOrderCountsAndOpensOrders() {
        signIn("token-lele");
        MainActivity main = main(R.id.rb_me);
        shown(main, "乐乐");
        View root = main.getWindow().getDecorView();
        // The balance has two decimals after the ￥ sign, e.g. 50 shows as ￥50.00.
        assertEquals("账户余额：￥50.00", text(root, R.id.tv_money));
        assertEquals("ID：2", text(root, R.id.tv_username_id));
        assertEquals("1", text(root, R.id.ll_DFK_num));
        assertEquals(View.GONE, root.findViewById(R.id.ll_DFH_num).getVisibility());
        root.findViewById(R.id.ll_DSH).performClick();
        Intent orders = nextStarted(main);
        assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
        // ll_DSH passes cid as the String "3", not an int.
        assertEquals("3", orders.getStringExtra("cid"));

        root.findViewById(R.id.LL_EXIT).performClick();
        // The exit row only opens a dialog; the sign-out runs when its submit button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // "" is also the default, so this passes both when the token was cleared and when it was
        // removed.
        assertEquals("", SpUtil.get(main, "token", ""));
        Intent signIn = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());

        // The sign-out cleared the task: signing in again starts the app anew.
        LoginActivity login = open(LoginActivity.class, signIn);
        type(login, R.id.et_account, "13800000002");
        type(login, R.id.et_password, "654321");
        login.findViewById(R.id.btn_login).performClick();
        // LoginActivity finishes itself on success; the started intent is read only after that.
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void expiredTokenSignsOut() {
        signIn("token-gone");
        MainActivity main = main(R.id.rb_me);
        // The expiry notice comes after the server's answer, so the test waits for a toast instead
        // of reading the latest one.
        assertEquals("登陆已过期，请重新登录！", waitForToast());
        assertEquals("", SpUtil.get(main, "token", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void merchantRowFollowsTheSellerState() throws Exception {
        signIn("token-meimei");
        MainActivity main = main(R.id.rb_me);
        shown(main, "美美");
        View row = main.findViewById(R.id.LL_SHRZ);
        Intent form = null;
        // Before each tap the user row on the server gets a new seller_state, so each tap sees the
        // current value: "2" opens ActivityBaoZhengJin, "1" and "0" open the register form.
        for (String state : new String[]{"2", "1", "0"}) {
            server.find("users", "id", "1").addProperty("seller_state", state);
            row.performClick();
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            form = nextStarted(main);
            assertEquals(("2".equals(state) ? ActivityBaoZhengJin.class : ShangHuRuZhuActivity.class).getName(), form.getComponent().getClassName());
            if ("1".equals(state)) {
                // With state "1" the form shows sjrz_shz; the form opened below comes from the
                // last round, state "0", and hides it.
                assertEquals(View.VISIBLE, open(ShangHuRuZhuActivity.class, form).findViewById(R.id.sjrz_shz).getVisibility());
            }
        }
        ShangHuRuZhuActivity register = open(ShangHuRuZhuActivity.class, form);
        assertEquals(View.GONE, register.findViewById(R.id.sjrz_shz).getVisibility());
        // With every field empty, submitting stops at the first check, the shop name, and shows
        // its toast.
        register.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());

        type(register, R.id.et_DP_name, "美美小店");
        type(register, R.id.et_DP_content, "深圳南山");
        type(register, R.id.et_DP_lxr, "美美");
        type(register, R.id.et_DP_lxtel, "13800000001");
        register.findViewById(R.id.et_DP_type).performClick();
        // The pick at index 4 is stored as type "5", as the check after submitting requires.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(4);
        pickPhoto(register, R.id.rz_yyzz);
        pickPhoto(register, R.id.rz_sfz);
        register.findViewById(R.id.btn_submit).performClick();
        // Submitting uploads and posts in the background; the activity finishing is what marks it
        // done.
        waitFor(register::isFinishing);
        assertEquals("1", server.find("users", "id", "1").get("seller_state").getAsString());
        assertEquals("5", server.find("seller_applications", "user_id", "1").get("type").getAsString());
        // The uploaded ID card is saved as a path under uploads/ on the application record.
        assertTrue(server.find("seller_applications", "user_id", "1").get("id_card").getAsString().startsWith("uploads/"));
    }

    /** Taps a photo slot and hands the picker's result back: one photo, uploaded and shown in the slot. */
    private void pickPhoto(Activity activity, int slot) throws Exception {
        android.widget.ImageView image = activity.findViewById(slot);
        // The old drawable is kept so that a new drawable object in the slot shows the photo
        // arrived; the comparison is by identity.
        android.graphics.drawable.Drawable before = image.getDrawable();
        pickPhotos(activity, image, photo("a photo"));
        waitFor(() -> image.getDrawable() != before);
    }

    @Test
    public void collectionsOpenedOfflineListShopsOnceOnline() {
        signIn("token-meimei");
        // Only opening the list runs inside offline(); the tap on the shops tab afterwards must
        // still load the shops.
        MyShouCangListActivity list = offline(() -> open(MyShouCangListActivity.class));
        list.findViewById(R.id.ll_DP).performClick();
        shown(list, "乐享生活馆");
    }

    @Test
    public void collectionsListProductsPagesAndShopsThatCanBeRemoved() {
        signIn("token-meimei");
        MyShouCangListActivity list = open(MyShouCangListActivity.class);
        RecyclerView rlv = list.findViewById(R.id.rv_msg_list_list);
        // The first page gives 11 items; scrolling to the end loads a second page that adds one,
        // making 12; scrolling again finds no more and shows a toast.
        waitFor(() -> rlv.getAdapter() != null && rlv.getAdapter().getItemCount() == 11);
        // Scrolling by a huge distance reaches the end of the list, which is what asks for the
        // next page.
        rlv.scrollBy(0, 100000);
        waitFor(() -> rlv.getAdapter().getItemCount() == 12);
        rlv.scrollBy(0, 100000);
        assertEquals("没有更多了", waitForToast());
        assertTrue(texts(rlv).contains("十美智能手机Lite"));

        list.findViewById(R.id.ll_DP).performClick();
        shown(list, "乐享生活馆");
        for (int slot : new int[]{R.id.fl_good1, R.id.fl_good2, R.id.fl_good3}) {
            // The first row is the shop, and all three of its product slots are hidden.
            assertEquals(View.GONE, rlv.getChildAt(0).findViewById(slot).getVisibility());
        }
        // Clearing toasts keeps the earlier 没有更多了 toast from ending the wait below.
        ShadowToast.reset();
        rlv.findViewById(R.id.img_delete).performClick();
        assertEquals("取消收藏成功", waitForToast());
        waitFor(() -> !texts(rlv).contains("乐享生活馆"));
        // Removing the shop also deletes its collect_sellers record on the server, leaving that
        // table empty.
        assertTrue(server.list("collect_sellers").isEmpty());
    }
}
