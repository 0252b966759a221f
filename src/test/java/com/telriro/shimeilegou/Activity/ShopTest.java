/*
 * Covers the shop home, the shop's all-goods list and the shop web page, with the user signed in.
 * Shop screens show each category's goods in a fragment inside a ViewPager, so page(), list() and
 * rows() reach through the pager's adapter to the current fragment's view. rows() returns an empty
 * list until both the adapter and that view exist, so waitFor can poll it from the moment a screen
 * opens. The tests then click sub-category labels, the sort menu and the collect and contact
 * buttons, and check the rows, the started intents and the server's collect_sellers rows.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.RollPagerView;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.telriro.shimeilegou.Activity.ProductTest.find;
import static com.telriro.shimeilegou.Activity.ProductTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends MallTest {

    @Before
    public void signedIn() {
        signIn("token-meimei");
    }

    private <T extends android.app.Activity> T shop(Class<T> type, String id) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id));
    }

    /** The shop page's current category page. */
    private static View page(android.app.Activity shop) {
        ViewPager pager = shop.findViewById(R.id.VpNews_context);
        // Asks the adapter for the fragment at the current position and returns its view, which is
        // null until that fragment has built it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static View list(android.app.Activity shop) {
        return page(shop).findViewById(R.id.News_lv);
    }

    /** The titles that page lists, none while it is not there yet. */
    private static List<String> rows(android.app.Activity shop) {
        ViewPager pager = shop.findViewById(R.id.VpNews_context);
        // Both guards come first because page() dereferences the adapter and list() dereferences
        // the page.
        return pager.getAdapter() == null || page(shop) == null ? Arrays.asList() : titles(list(shop));
    }

    private void sortBy(DianPuAllGoodActivitys shop, int row, List<String> expected) {
        shop.findViewById(R.id.tv_order).performClick();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_shaixuan).getVisibility());
        shop.findViewById(row).performClick();
        waitFor(() -> rows(shop).equals(expected));
    }

    @Test
    public void shopHomeShowsBannerNameAndCategoryProducts() {
        DianPuDetailsActivitys shop = shop(DianPuDetailsActivitys.class, "1");
        // The first category holds two products, so two rows mark its fragment as loaded.
        waitFor(() -> rows(shop).size() == 2);
        assertEquals("十美数码旗舰店", text(shop.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(2, ((RollPagerView) shop.findViewById(R.id.RollPagerView)).getViewPager().getAdapter().getCount());
        assertEquals(Arrays.asList("数码", "家电"), texts(shop.findViewById(R.id.tabs)));
        assertEquals(Arrays.asList("【新品】十美智能手机X1", "十美智能手机Lite"), rows(shop));

        ((View) find(page(shop), "耳机").getParent()).performClick();
        // Clicking the parent of a sub-category label loads that sub-category's three products
        // into the same list.
        waitFor(() -> rows(shop).size() == 3);
        assertEquals(Arrays.asList("乐声智能降噪耳机Pro", "乐声头戴耳机", "乐声运动耳机"), rows(shop));

        shop.findViewById(R.id.img_sc).performClick();
        waitFor(() -> server.find("collect_sellers", "seller_id", "1") != null);

        // findViewById returns the first fl_item in the list, so the product started must be the
        // first row's, id 3.
        list(shop).findViewById(R.id.fl_item).performClick();
        Intent product = nextStarted(shop);
        assertEquals(PriceDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("id"));
    }

    @Test
    public void collectAndContactDoNothingBeforeTheShopHasLoaded() {
        // A package with that name is installed in the shadow package manager so the contact
        // button has an app it could open. With the server stopped the shop never loads, and then
        // neither button may start anything.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        server.stop();
        DianPuDetailsActivitys shop = shop(DianPuDetailsActivitys.class, "1");
        shop.findViewById(R.id.img_sc).performClick();
        shop.findViewById(R.id.img_kf).performClick();
        assertNull(nextStarted(shop));
        // The web page's collect button must also do nothing, with no toast, while the shop is not
        // loaded.
        shop(DianPuWebDetailsActivitys.class, "1").findViewById(R.id.img_sc).performClick();
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void reopenedAllGoodsListsByTheSortItsLabelShows() {
        DianPuAllGoodActivitys shop = shop(DianPuAllGoodActivitys.class, "2");
        waitFor(() -> rows(shop).size() == 3);
        // The first page's sort changes the order. The reopened page must list in the same order
        // that ll_check_ZX gives in the next test, matching the label it shows.
        sortBy(shop, R.id.ll_check_XL, Arrays.asList("云裳羊毛大衣", "云裳针织开衫", "云裳真丝连衣裙"));
        DianPuAllGoodActivitys again = shop(DianPuAllGoodActivitys.class, "2");
        waitFor(() -> rows(again).size() == 3);
        assertEquals("最新排序", text(again.getWindow().getDecorView(), R.id.allgood_tv));
        assertEquals(Arrays.asList("云裳羊毛大衣", "云裳真丝连衣裙", "云裳针织开衫"), rows(again));
    }

    @Test
    public void allGoodsSortThreeWaysAndWebPageShowsTheShop() {
        DianPuAllGoodActivitys shop = shop(DianPuAllGoodActivitys.class, "2");
        waitFor(() -> rows(shop).size() == 3);
        sortBy(shop, R.id.ll_check_XL, Arrays.asList("云裳羊毛大衣", "云裳针织开衫", "云裳真丝连衣裙"));
        // The label above the list follows the chosen sort.
        assertEquals("销量排序", text(shop.getWindow().getDecorView(), R.id.allgood_tv));
        sortBy(shop, R.id.ll_check_JG, Arrays.asList("云裳针织开衫", "云裳真丝连衣裙", "云裳羊毛大衣"));
        sortBy(shop, R.id.ll_check_ZX, Arrays.asList("云裳羊毛大衣", "云裳真丝连衣裙", "云裳针织开衫"));

        // The web button passes the shop id along, and the test opens that intent itself since
        // Robolectric only records it.
        shop.findViewById(R.id.tv_web_price).performClick();
        Intent next = nextStarted(shop);
        assertEquals("2", next.getStringExtra("id"));
        DianPuWebDetailsActivitys web = open(DianPuWebDetailsActivitys.class, next);
        waitFor(() -> text(web.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        assertEquals("云裳服饰专营店", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("专营店", text(web.getWindow().getDecorView(), R.id.type));
        // The SDK WebView wraps a platform WebView returned by getView, which Robolectric shadows,
        // so the last loaded URL can be read from it.
        WebView page = web.findViewById(R.id.web);
        assertEquals("https://shop-backend.example/seller/detail?id=2",
                shadowOf((android.webkit.WebView) page.getView()).getLastLoadedUrl());
        web.findViewById(R.id.img_sc).performClick();
        waitFor(() -> server.find("collect_sellers", "seller_id", "2") != null);
    }

    @Test
    public void subCategoryEmptiedSinceOpeningListsNoGoods() {
        // The same steps run on both shop screens, which share the category layout.
        List<Activity> shops = Arrays.asList(shop(DianPuDetailsActivitys.class, "1"), shop(DianPuAllGoodActivitys.class, "1"));
        for (Activity shop : shops) {
            waitFor(() -> rows(shop).size() == 2);
        }
        // The shop moves its earphones out of 耳机.
        for (String id : Arrays.asList("3", "4", "6")) {
            // Moving products 3, 4 and 6 to category 13 after the screens have loaded empties that
            // sub-category. Clicking it must then show the empty view and no rows, not the old
            // ones.
            server.find("products", "id", id).addProperty("cate_id", "13");
        }
        for (Activity shop : shops) {
            ((View) find(page(shop), "耳机").getParent()).performClick();
            waitFor(() -> page(shop).findViewById(R.id.LL_empty).getVisibility() == View.VISIBLE);
            assertEquals(Arrays.asList(), rows(shop));
        }
    }

    @Test
    public void loadingDialogClosesWhenTheShopComesBackWhileASubCategoryLoads() {
        for (Class<? extends Activity> type : Arrays.asList(DianPuDetailsActivitys.class, DianPuAllGoodActivitys.class)) {
            // The controller is kept so the activity can be paused and resumed while the
            // sub-category request is in flight. After the resume, the three rows must still
            // arrive and no loading dialog may be left showing.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type,
                    new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", "1")).setup();
            Activity shop = controller.get();
            waitFor(() -> rows(shop).size() == 2);
            ((View) find(page(shop), "耳机").getParent()).performClick();
            controller.pause().resume();
            waitFor(() -> rows(shop).size() == 3 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        }
    }

    @Test
    public void sortFailingAfterAnOfflineOpeningShowsTheServerError() {
        // The page opens with no active network and raises the network toast. With the network
        // back but the server stopped, a sort must raise the server toast instead, so the failure
        // is judged on each request.
        DianPuAllGoodActivitys shop = offline(() -> shop(DianPuAllGoodActivitys.class, "2"));
        assertEquals("网络异常，请检查网络", waitForToast());
        server.stop();
        shop.findViewById(R.id.tv_order).performClick();
        shop.findViewById(R.id.ll_check_XL).performClick();
        waitFor(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
