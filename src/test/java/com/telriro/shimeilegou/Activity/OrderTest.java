/*
 * Exercises the order screens under Robolectric as a signed-in user: the tabbed order list, the
 * order detail, and the screens the detail opens for paying, reviewing, closing, returning,
 * sending a return back and complaining. Each screen is opened with an Intent carrying the extras
 * it reads, such as cid for the list's tab and orderid for the detail. Every test waits for the
 * server's answer before asserting. The server's records are both prepared and read back: a test
 * may change an order's status directly to play the seller's part, then checks the status, refund,
 * express, review or complaint data the app sent. Photos are picked through the grid's add tile,
 * and uploads are traced by the names the server stored.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends MallTest {

    @Before
    public void signedIn() {
        // Each test starts as this user; tests that switch token mostly do so after their screens
        // are open.
        signIn("token-meimei");
    }

    private JsonObject order(String id) {
        // The server's stored order with this id; tests change it in place with addProperty, and
        // the app then sees the change.
        return server.find("orders", "id", id);
    }

    private String status(String id) {
        return order(id).get("status").getAsString();
    }

    private MyOrderActivity orders(String cid) {
        // cid picks the tab the list opens on; the token test passes null.
        return open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("cid", cid));
    }

    /** The list of tab position once it shows the order numbered no. */
    private RecyclerView page(Activity activity, int position, String no) {
        // ViewPager keeps neighbouring pages as children, so several tab lists can exist at once;
        // the page is found by its pager position, not its child index.
        ViewPager vp = activity.findViewById(R.id.VpNews_context);
        // A one-cell array lets the lambda hand the found page back out.
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                // Requiring order no on the page shows that its answer has arrived, not just that
                // the page was built.
                if (positionOf(child) == position && texts(child).contains("订单编号：" + no)) {
                    found[0] = (RecyclerView) child;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The pager position of a page (ViewPager keeps it in its layout params alone). */
    static int positionOf(View page) {
        try {
            // ViewPager.LayoutParams.position is not public, so it is read by reflection.
            Field field = ViewPager.LayoutParams.class.getDeclaredField("position");
            field.setAccessible(true);
            return field.getInt(page.getLayoutParams());
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of returning a wrong position.
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, String no) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches the row by the order number label exactly as it is shown.
            if (texts(list.getChildAt(i)).contains("订单编号：" + no)) {
                return list.getChildAt(i);
            }
        }
        // Only rows that are laid out are searched, so an order scrolled off screen is reported as
        // missing.
        throw new AssertionError("no row " + no);
    }

    private static void confirm() {
        // Taps submit on the newest dialog, the confirmation that the cancel buttons open.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    private MyOrderDetailsActivity detail(String id) {
        MyOrderDetailsActivity activity = open(MyOrderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailsActivity.class).putExtra("orderid", id));
        // The order number is filled from the answer, so non-empty text means the detail has
        // loaded.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_bianhao).length() > 0);
        return activity;
    }

    private <T extends Activity> T follow(Activity from, int button, Class<T> type) {
        // Taps the button, checks that the started intent targets type, then opens type with that
        // intent so its extras arrive.
        from.findViewById(button).performClick();
        Intent next = nextStarted(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Picks these photos at once through the grid's add tile and waits until the grid shows them (six hide the add tile). */
    private void pickPhotos(Activity activity, int grid, File... photos) {
        RecyclerView rlv = activity.findViewById(grid);
        // The last child is the add tile; tapping it with these files picks them all at once.
        pickPhotos(activity, rlv.getChildAt(rlv.getChildCount() - 1), photos);
        // Each photo adds a tile and the add tile stays until six tiles are shown: two photos give
        // 3 items, six photos give 6.
        waitFor(() -> rlv.getAdapter().getItemCount() == Math.min(photos.length + 1, 6));
    }

    /** Picks photos a and b at once, takes a out with × while no upload is answered yet, then waits for both answers. */
    private void pickTwoAndXTheFirstWhileUploading(Activity activity) throws Exception {
        // Counts every request the app's queue finishes; here the two uploads are the ones
        // expected.
        int[] answered = {0};
        App.getQueues().addRequestFinishedListener(request -> answered[0]++);
        RecyclerView grid = activity.findViewById(R.id.xiaoer_rlv);
        // The pick and the × on a both happen inside this block, before either upload is answered.
        synchronized (server) {
            pickPhotos(activity, R.id.xiaoer_rlv, photo("a"), photo("b"));
            // Two photo tiles plus the add tile.
            waitFor(() -> grid.getChildCount() == 3);
            grid.getChildAt(0).findViewById(R.id.image_item_del).performClick();
        }
        // Waits outside the block, so both uploads, a's included, get their answers.
        waitFor(() -> answered[0] == 2);
    }

    private String uploaded(String name) {
        // Decodes the bytes the server stored under this name; each test photo's content equals
        // its name, so "b" means photo b.
        return new String(server.uploads.get(name), StandardCharsets.UTF_8);
    }

    @Test
    public void toPayTabListsItsOrdersAndAnotherTabItsOwn() {
        MyOrderActivity activity = orders("1");
        // Tab 1 is awaited by order 504's number, then checked for 503 as well, and for no order
        // or status from another tab.
        List<String> toPay = texts(page(activity, 1, "SM202612110004"));
        assertTrue(toPay.contains("订单编号：SM202612100003"));
        assertTrue(toPay.contains(" 合计:￥660.00"));
        assertFalse(toPay.contains("订单编号：SM202612090010"));
        assertFalse(toPay.contains("待发货"));

        // The tab strip's first child holds the tab views; index 4 is the fifth tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals("待评价", texts(tabs.getChildAt(4)).get(0));
        tabs.getChildAt(4).performClick();
        List<String> toReview = texts(page(activity, 4, "SM202612030006"));
        // Tapping the tab must also move the pager to position 4.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.VpNews_context)).getCurrentItem());
        assertTrue(toReview.contains("待评价"));
        assertFalse(toReview.contains("待付款"));
    }

    @Test
    public void comingBackToTheOrdersReloadsTheTabTheyOpenedOn() {
        ActivityController<MyOrderActivity> controller = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("cid", "3")).setup();
        // Tab 3 first shows order 501.
        page(controller.get(), 3, "SM202612010001");
        // The seller ships order 505 while the user is elsewhere.
        order("505").addProperty("status", "3");
        // Pausing and resuming must reload tab 3, which now also lists 505.
        controller.pause().resume();
        page(controller.get(), 3, "SM202612080005");
    }

    /** Cancels order 504 from list and waits for the server's answer. */
    private void cancelOrder504(RecyclerView list) {
        // 504's cancel button only opens a confirmation; confirm sends the request.
        row(list, "SM202612110004").findViewById(R.id.btn_delete_order).performClick();
        confirm();
        // The cancel shows on the server as status 7 for 504.
        waitFor(() -> "7".equals(status("504")));
        assertEquals("取消成功", waitForToast());
    }

    @Test
    public void cancelAndConfirmReceiptFromTheList() {
        cancelOrder504(page(orders("1"), 1, "SM202612110004"));

        RecyclerView toReceive = page(orders("3"), 3, "SM202612010001");
        row(toReceive, "SM202612010001").findViewById(R.id.btn_isget_order).performClick();
        // The receipt button hides once the row is refreshed after the answer; the status is read
        // only then.
        waitFor(() -> row(toReceive, "SM202612010001").findViewById(R.id.btn_isget_order).getVisibility() == View.GONE);
        // Confirming receipt moves 501 to status 4.
        assertEquals("4", status("501"));
    }

    @Test
    public void refusedCancelAndUnsentReceiptLeaveTheirRows() {
        RecyclerView toPay = page(orders("1"), 1, "SM202612110004");
        // The server's copy of 504 changes while the list still shows it as to pay, so the cancel
        // is refused.
        order("504").addProperty("status", "2");
        row(toPay, "SM202612110004").findViewById(R.id.btn_delete_order).performClick();
        confirm();
        assertEquals("订单状态已改变，无法操作", waitForToast());
        // The refused cancel leaves the row showing its old state.
        assertTrue(texts(row(toPay, "SM202612110004")).contains("待付款"));

        RecyclerView toReceive = page(orders("3"), 3, "SM202612010001");
        ShadowToast.reset();
        // With the server stopped the receipt call fails, and its button must stay visible.
        server.stop();
        row(toReceive, "SM202612010001").findViewById(R.id.btn_isget_order).performClick();
        assertEquals("网络异常，请检查网络", waitForToast());
        assertEquals(View.VISIBLE, row(toReceive, "SM202612010001").findViewById(R.id.btn_isget_order).getVisibility());
    }

    @Test
    public void orderCancelledFromTheListLeavesTheOthersShownOnScrolling() {
        RecyclerView all = page(orders("0"), 0, "SM202612110004");
        cancelOrder504(all);
        // Scrolls 15 steps of 100 px, and after each step checks every laid-out row: only the
        // cancelled 504 may have zero height.
        for (int step = 0; step < 15; step++) {
            all.scrollBy(0, 100);
            for (int i = 0; i < all.getChildCount(); i++) {
                List<String> shown = texts(all.getChildAt(i));
                // A row's first text names it in the failure message.
                assertTrue(shown.get(0), shown.contains("订单编号：SM202612110004") || all.getChildAt(i).getHeight() > 0);
            }
        }
    }

    @Test
    public void tappedOrderShowsItsDetailAndCancelsThere() {
        MyOrderActivity list = orders("1");
        // Tapping the row itself, not one of its buttons, opens the detail with orderid 503.
        row(page(list, 1, "SM202612100003"), "SM202612100003").performClick();
        Intent next = nextStarted(list);
        assertEquals("503", next.getStringExtra("orderid"));
        MyOrderDetailsActivity activity = open(MyOrderDetailsActivity.class, next);
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_bianhao).length() > 0);
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("待付款", "美美", "13800000001", "广东省深圳市南山区科技园路1号",
                "疾风休闲鞋", "乐声智能降噪耳机Pro", "￥660.00", "￥12.00", "￥10.00", "订单编号：SM202612100003")));
        // With 503 to pay only the pay button shows; the send-back and review buttons stay hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_pay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_jihui).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_pingjia).getVisibility());

        activity.findViewById(R.id.btn_delete_order_info).performClick();
        confirm();
        // The detail closes after a successful cancel, and the server then holds status 7.
        waitFor(activity::isFinishing);
        assertEquals("7", status("503"));
    }

    @Test
    public void payingIsAnsweredUnpaid() {
        MyOrderActivity list = orders("1");
        row(page(list, 1, "SM202612100003"), "SM202612100003").findViewById(R.id.btn_pay_order).performClick();
        PayActivity pay = open(PayActivity.class, nextStarted(list));
        assertEquals("订单编号：SM202612100003", text(pay.getWindow().getDecorView(), R.id.tv_order_code));
        assertEquals("￥660.00", text(pay.getWindow().getDecorView(), R.id.tv_price_total));
        // Picking the rl_alipay option and paying is answered as unpaid; the screen stays open and
        // 503 keeps status 1.
        pay.findViewById(R.id.rl_alipay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("支付宝支付未完成，订单仍待付款", waitForToast());
        assertFalse(pay.isFinishing());
        assertEquals("1", status("503"));
    }

    @Test
    public void payingAnOrderNoLongerToPayIsRefused() {
        PayActivity pay = follow(detail("504"), R.id.btn_pay, PayActivity.class);
        // 504 changes after the pay screen has opened, so the refusal comes from the server when
        // paying.
        order("504").addProperty("status", "2");
        pay.findViewById(R.id.btn_pay).performClick();
        assertEquals("该订单无需支付", waitForToast());
    }

    @Test
    public void reviewRefusesAnEmptyTextThenCompletesTheOrder() {
        PingJiaPriceActivity review = follow(detail("506"), R.id.btn_pingjia, PingJiaPriceActivity.class);
        assertEquals("云裳针织开衫", text(review.getWindow().getDecorView(), R.id.tv_name));
        // An empty text is refused locally, and no /api/assess call is made.
        review.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入评价内容", waitForToast());
        assertFalse(server.calls.contains("/api/assess"));

        ((RatingBar) review.findViewById(R.id.rb_score)).setRating(4);
        // With score 4 and a text, the last review on the server gets both, and 506 moves to
        // status 6.
        type(review, R.id.et_content, "茶香浓郁");
        review.findViewById(R.id.btn_submit).performClick();
        waitFor(review::isFinishing);
        // The newest review is the last element of the list.
        JsonObject assess = server.list("assess").get(server.list("assess").size() - 1).getAsJsonObject();
        assertEquals("茶香浓郁", assess.get("content").getAsString());
        assertEquals("4", assess.get("score").getAsString());
        assertEquals("6", status("506"));
    }

    @Test
    public void theButtonsActOnTheProductRowLastTapped() {
        // 503 is given status 4 before its detail opens, the status 501 reaches on receipt.
        order("503").addProperty("status", "4");
        MyOrderDetailsActivity activity = detail("503");
        LinearLayout rows = activity.findViewById(R.id.ll_orders);
        // Tapping the second product row selects it, and the review screen then names that
        // product; tapping the first row switches back.
        rows.getChildAt(1).performClick();
        PingJiaPriceActivity review = follow(activity, R.id.btn_pingjia, PingJiaPriceActivity.class);
        assertEquals("乐声智能降噪耳机Pro", text(review.getWindow().getDecorView(), R.id.tv_name));
        rows.getChildAt(0).performClick();
        review = follow(activity, R.id.btn_pingjia, PingJiaPriceActivity.class);
        assertEquals("疾风休闲鞋", text(review.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void closeRequestRefusesAnEmptyReason() {
        GuanbiActivity close = follow(detail("505"), R.id.btn_guanbi, GuanbiActivity.class);
        // Submitting with no reason is refused with a toast.
        close.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入关闭原因", waitForToast());
        type(close, R.id.et_reason, "不想要了");
        close.findViewById(R.id.btn_submit).performClick();
        waitFor(close::isFinishing);
        // The accepted request leaves 505 at status 20, and a reopened detail shows it as pending.
        assertEquals("20", status("505"));
        assertEquals("关闭申请中", text(detail("505").getWindow().getDecorView(), R.id.tv_stu));
    }

    @Test
    public void receivedOrderShowsItsLogisticsAndAReturnSendsThePhotoLeftAfterX() throws Exception {
        MyOrderDetailsActivity toReceive = detail("501");
        OrderWuliuActivity logistics = follow(toReceive, R.id.btn_wuliu, OrderWuliuActivity.class);
        // The logistics screen loads its company name from the server, so the text is awaited.
        waitFor(() -> text(logistics.getWindow().getDecorView(), R.id.tv_order_exp).equals("物流名称：顺丰速运"));
        ActivityTuiHuan refund = follow(toReceive, R.id.btn_tuihuan, ActivityTuiHuan.class);
        RecyclerView services = refund.findViewById(R.id.tuihuanhuo_rlv);
        // Three service options; tapping the second also shows the refund amount.
        waitFor(() -> services.getChildCount() == 3);
        services.getChildAt(1).performClick();
        assertEquals("￥408.0", text(refund.getWindow().getDecorView(), R.id.tv_money));
        // The first photo's upload fails (its file is gone), so the only name is the second's; × drops the first.
        File gone = photo("gone");
        gone.delete();
        pickPhotos(refund, R.id.xiaoer_rlv, gone, photo("a photo"));
        // listImages holds the uploaded names; after the failure it holds only the second photo's.
        waitFor(() -> refund.listImages.size() == 1);
        ((RecyclerView) refund.findViewById(R.id.xiaoer_rlv)).getChildAt(0).findViewById(R.id.image_item_del).performClick();
        type(refund, R.id.et_content, "包装破损");
        refund.findViewById(R.id.btn_submit).performClick();
        waitFor(refund::isFinishing);

        // The return the app sent is stored on order 501 as type, reason and the images name.
        JsonObject request = order("501").getAsJsonObject("refund");
        assertEquals("1", request.get("type").getAsString());
        assertEquals("包装破损", request.get("reason").getAsString());
        // The single image name resolves to the second photo, so the failed first photo adds no
        // name.
        assertEquals("a photo", uploaded(request.get("images").getAsString()));
        // A reopened detail shows the return's state.
        assertEquals("退换货审核中", text(detail("501").getWindow().getDecorView(), R.id.tv_stu));
    }

    @Test
    public void returnSendsTheTypePickedInThePickerAndNoPhotoXedWhileItUploads() throws Exception {
        ActivityTuiHuan refund = follow(detail("501"), R.id.btn_tuihuan, ActivityTuiHuan.class);
        refund.findViewById(R.id.r_change_type).performClick();
        // Picks the third entry in the type picker; the request then carries type 3.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("换货", text(refund.getWindow().getDecorView(), R.id.tv_sex));
        pickTwoAndXTheFirstWhileUploading(refund);
        type(refund, R.id.et_content, "尺码不合适");
        refund.findViewById(R.id.btn_submit).performClick();
        waitFor(refund::isFinishing);

        JsonObject request = order("501").getAsJsonObject("refund");
        assertEquals("3", request.get("type").getAsString());
        // Only b's name is sent, although a's upload is answered after its × was tapped.
        assertEquals("b", uploaded(request.get("images").getAsString()));
    }

    @Test
    public void returnReportsAPhotoTheServerRefusesOrCannotBeReached() throws Exception {
        ActivityTuiHuan refund = follow(detail("501"), R.id.btn_tuihuan, ActivityTuiHuan.class);
        // The rejected token makes this upload fail; later the stopped server makes the next one
        // fail, and each failure gets its own toast.
        signIn("token-gone");
        pickPhotos(refund, R.id.xiaoer_rlv, photo("a"));
        assertEquals("图片上传失败", waitForToast());
        server.stop();
        RecyclerView grid = refund.findViewById(R.id.xiaoer_rlv);
        // The failed photo stays in the grid, so the add tile is now child 1.
        pickPhotos(refund, grid.getChildAt(1), photo("b"));
        waitFor(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void approvedReturnIsSentBackWithACompanyAndANumberThenShowsThem() {
        MyOrderDetailsActivity approved = detail("508");
        // Order 508's detail shows the return-logistics button from the start.
        assertEquals(View.VISIBLE, approved.findViewById(R.id.btn_tuihuan_wuliu).getVisibility());
        OrderWuLiuSCActivity ship = follow(approved, R.id.btn_jihui, OrderWuLiuSCActivity.class);
        // The company list is requested when the screen opens; the popup is tried only after that
        // request has gone out.
        waitFor(() -> server.calls.contains("/api/getExpress"));
        View company = ship.findViewById(R.id.scwl_gs);
        // The click is repeated on each wait until a popup window is shown.
        waitFor(() -> {
            company.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        RecyclerView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_rlv);
        // Three companies; the second one becomes the label on scwl_gs.
        waitFor(() -> companies.getChildCount() == 3);
        companies.getChildAt(1).performClick();
        assertEquals("中通快递", text(ship.getWindow().getDecorView(), R.id.scwl_gs));
        type(ship, R.id.scwl_dh, "ZT123456");
        ship.findViewById(R.id.btn_tj).performClick();
        waitFor(ship::isFinishing);
        // Company and number are stored in the order's refund_express record.
        JsonObject express = order("508").getAsJsonObject("refund_express");
        assertEquals("中通快递", express.get("express_name").getAsString());
        assertEquals("ZT123456", express.get("express_number").getAsString());

        OrderTuihuanWuliuActivity shown = follow(approved, R.id.btn_tuihuan_wuliu, OrderTuihuanWuliuActivity.class);
        // The number comes from the server, so it is awaited before the name is checked.
        waitFor(() -> text(shown.getWindow().getDecorView(), R.id.tv_order_expnum).equals("物流编号：ZT123456"));
        assertEquals("物流名称：中通快递", text(shown.getWindow().getDecorView(), R.id.tv_order_exp));
    }

    @Test
    public void boughtProductReviewedInTheAppShowsOnItsPage() {
        OrderActivity buy = open(OrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)
                .putExtra("is_car", "0").putExtra("product_num", "1").putExtra("product_id", "6"));
        // Waits until the product rows are built from the answer before ticking the checkbox and
        // buying.
        waitFor(() -> ((ViewGroup) buy.findViewById(R.id.ll_oreders)).getChildCount() > 0);
        buy.findViewById(R.id.cb_check).performClick();
        buy.findViewById(R.id.shopnow).performClick();
        waitFor(buy::isFinishing);
        // The new order is the last in the server's list, and its id and number drive the rest of
        // the test.
        JsonObject bought = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        String id = bought.get("id").getAsString();
        String no = bought.get("order_no").getAsString();
        // The seller ships it: no screen of this app does that.
        bought.addProperty("status", "3");
        // Receipt from tab 3 moves the order to status 4, so it can be reviewed.
        row(page(orders("3"), 3, no), no).findViewById(R.id.btn_isget_order).performClick();
        waitFor(() -> "4".equals(status(id)));

        PingJiaPriceActivity review = follow(detail(id), R.id.btn_pingjia, PingJiaPriceActivity.class);
        type(review, R.id.et_content, "音质清晰，佩戴稳");
        review.findViewById(R.id.btn_submit).performClick();
        waitFor(review::isFinishing);
        PriceDetailsActivity product = open(PriceDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceDetailsActivity.class).putExtra("id", "6"));
        // The product page's review list must include the new text.
        waitFor(() -> texts(product.findViewById(R.id.rv_pingjia)).contains("音质清晰，佩戴稳"));
    }

    @Test
    public void complaintFromTheDetailSendsEachPhotoLeftAfterXOnceAndText() throws Exception {
        OrderXiaoErActivity complaint = follow(detail("505"), R.id.btn_xiaoer, OrderXiaoErActivity.class);
        // Six photos fill the grid and hide the add tile; all six uploads must finish.
        pickPhotos(complaint, R.id.xiaoer_rlv, photo("a"), photo("b"), photo("c"), photo("d"), photo("e"), photo("f"));
        waitFor(() -> complaint.listImages.size() == 6);
        // × on a with six shown: five photos and the add tile.
        RecyclerView grid = complaint.findViewById(R.id.xiaoer_rlv);
        grid.getChildAt(0).findViewById(R.id.image_item_del).performClick();
        // After the ×, five photos and the add tile: six children, the last with no delete button.
        waitFor(() -> grid.getChildCount() == 6 && grid.getChildAt(5).findViewById(R.id.image_item_del).getVisibility() == View.GONE);
        type(complaint, R.id.xiaoer_et, "发货太慢");
        complaint.findViewById(R.id.btn_xiaoer).performClick();
        waitFor(complaint::isFinishing);
        JsonObject sent = server.list("complaints").get(0).getAsJsonObject();
        assertEquals("505", sent.get("order_id").getAsString());
        assertEquals("发货太慢", sent.get("content").getAsString());
        List<String> held = new ArrayList<>();
        // The images field joins the upload names with |, and each name is resolved to its
        // content.
        for (String name : sent.get("images").getAsString().split("\\|")) {
            held.add(uploaded(name));
        }
        // Sorted so that only which photos were sent is compared, not their order.
        Collections.sort(held);
        // a was removed, so b to f remain, each exactly once.
        assertEquals(Arrays.asList("b", "c", "d", "e", "f"), held);
    }

    @Test
    public void complaintSendsNoPhotoXedWhileItUploads() throws Exception {
        OrderXiaoErActivity complaint = follow(detail("505"), R.id.btn_xiaoer, OrderXiaoErActivity.class);
        pickTwoAndXTheFirstWhileUploading(complaint);
        type(complaint, R.id.xiaoer_et, "发货太慢");
        complaint.findViewById(R.id.btn_xiaoer).performClick();
        waitFor(complaint::isFinishing);
        // Only b's name is sent in the complaint.
        assertEquals("b", uploaded(server.list("complaints").get(0).getAsJsonObject().get("images").getAsString()));
    }

    @Test
    public void unknownTokenShowsTheServersMessage() {
        signIn("token-gone");
        // A null cid still opens the list, and the rejected token's message is shown as a toast.
        orders(null);
        assertEquals("登录已失效，请重新登录", waitForToast());
    }
}
