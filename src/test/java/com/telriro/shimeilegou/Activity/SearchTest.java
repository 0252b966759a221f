/*
 * Exercises the product search screen: keyword search, the sort menu, the filter panel, paged
 * loading and the location label. The helpers all drive the one SearchGoodActivity held in search,
 * and each ends by polling rows() until the list equals the expected titles, since results arrive
 * asynchronously. Because an exact list is awaited, every step checks the order as well as the
 * contents.
 */
package com.telriro.shimeilegou.Activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.telriro.shimeilegou.Activity.ProductTest.find;
import static com.telriro.shimeilegou.Activity.ProductTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends MallTest {

    private SearchGoodActivity search;

    /** The shop page's sort is static and the search sends it too: start from its default. */
    @Before
    public void defaultShopSort() {
        DianPuAllGoodActivitys.type = "1";
    }

    private List<String> rows() {
        // Titles of the rows currently attached to the result RecyclerView.
        return titles(search.findViewById(R.id.News_lv));
    }

    private void searchFor(String keyword, List<String> expected) {
        type(search, R.id.et_search, keyword);
        search.findViewById(R.id.tv_search).performClick();
        waitFor(() -> rows().equals(expected));
    }

    private void sortBy(int row, List<String> expected) {
        search.findViewById(R.id.tv_order).performClick();
        // The sort label must open the menu before a row can be tapped, and this assert fails at
        // once if it did not.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_shaixuan).getVisibility());
        search.findViewById(row).performClick();
        waitFor(() -> rows().equals(expected));
    }

    /** Opens the filter panel (which clears the chosen filters), taps each option, submits. */
    private void filter(List<String> expected, int list, String option) {
        search.findViewById(R.id.tv_shaixuan).performClick();
        // Options come from the server, so this waits until the chosen option is rendered before
        // tapping it.
        waitFor(() -> find(search.findViewById(list), option) != null);
        find(search.findViewById(list), option).performClick();
        search.findViewById(R.id.tv_submit_shaixuan).performClick();
        waitFor(() -> rows().equals(expected));
    }

    @Test
    public void keywordListsMatchesAndSortsReorderThem() {
        search = open(SearchGoodActivity.class);
        waitFor(() -> rows().size() > 0);
        // A blank keyword is refused synchronously with a toast, so the latest toast can be read
        // at once.
        type(search, R.id.et_search, " ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        searchFor("耳机", Arrays.asList("乐声智能降噪耳机Pro", "乐声头戴耳机", "乐声运动耳机"));
        sortBy(R.id.ll_check_XL, Arrays.asList("乐声智能降噪耳机Pro", "乐声运动耳机", "乐声头戴耳机"));
        sortBy(R.id.ll_check_JG, Arrays.asList("乐声运动耳机", "乐声智能降噪耳机Pro", "乐声头戴耳机"));
        // Tapping the price row a second time reverses the order, so it toggles between ascending
        // and descending.
        sortBy(R.id.ll_check_JG, Arrays.asList("乐声头戴耳机", "乐声智能降噪耳机Pro", "乐声运动耳机"));
        sortBy(R.id.ll_check_ZX, Arrays.asList("乐声头戴耳机", "乐声运动耳机", "乐声智能降噪耳机Pro"));
        type(search, R.id.et_search, "没有这个");
        search.findViewById(R.id.tv_search).performClick();
        // A keyword with no matches shows the empty-state view instead of rows.
        waitFor(() -> search.findViewById(R.id.LL_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theKeyboardsSearchKeySearches() {
        search = open(SearchGoodActivity.class);
        waitFor(() -> rows().size() > 0);
        type(search, R.id.et_search, "耳机");
        ((TextView) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows().equals(Arrays.asList("乐声智能降噪耳机Pro", "乐声头戴耳机", "乐声运动耳机")));
    }

    @Test
    public void aPageThatFailedLoadsOnTheNextScroll() throws Exception {
        search = open(SearchGoodActivity.class);
        RecyclerView list = search.findViewById(R.id.News_lv);
        // The first page yields 11 adapter items and the next brings the total to 13, given the
        // server's seeded products.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        // With the server down, scrolling to the end asks for the next page and fails with a
        // toast. After the restart, that same page must still load, so a failed load must not
        // count the page as fetched.
        server.stop();
        list.scrollBy(0, 100000);
        assertEquals("服务器异常，请稍后再试", waitForToast());
        startServer();
        // Scrolling up first lets the next scroll to the end trigger another load.
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollBy(0, 100000);
        assertTrue(rows().containsAll(Arrays.asList("疾风篮球鞋", "疾风休闲鞋")));
    }

    @Test
    public void brandProvinceAndPriceFiltersNarrowTheList() {
        search = open(SearchGoodActivity.class);
        waitFor(() -> rows().size() > 0);
        searchFor("智能", Arrays.asList("【新品】十美智能手机X1", "十美智能手机Lite", "乐声智能降噪耳机Pro"));
        filter(Arrays.asList("乐声智能降噪耳机Pro"), R.id.rv_pinpai, "乐声");
        // Opening the filter panel clears earlier choices, so each filter here narrows the keyword
        // results on its own, not on top of the one before.
        filter(Arrays.asList("【新品】十美智能手机X1", "十美智能手机Lite"), R.id.rv_address, "广东");
        filter(Arrays.asList("【新品】十美智能手机X1"), R.id.rv_jiagequjian, "1500-3000");
        // Picking a price range also writes its lower bound into the min-price field.
        assertEquals("1500", ((android.widget.TextView) search.findViewById(R.id.et_min_price)).getText().toString());
    }

    @Test
    public void loadMoreShowsPageTwoAndALocationShowsItsCity() {
        search = open(SearchGoodActivity.class);
        RecyclerView list = search.findViewById(R.id.News_lv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        list.scrollBy(0, 100000);
        assertTrue(rows().containsAll(Arrays.asList("疾风篮球鞋", "疾风休闲鞋")));
        // After the last page, the list shows an end-of-list footer text.
        assertTrue(texts(list).contains("-暂无更多-"));

        // A network-type location with a city is handed to the app's location client, and the
        // label must show the city at once, without any wait.
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setCity("深圳市");
        ((App) RuntimeEnvironment.getApplication()).locationService.getClient().deliverLocation(fix);
        assertEquals("深圳市", text(search.getWindow().getDecorView(), R.id.location_text));
    }
}
