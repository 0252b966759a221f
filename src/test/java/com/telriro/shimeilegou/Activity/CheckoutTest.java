/*
 * Walks through checkout under Robolectric with a signed-in user: the product page's buy-now, the
 * order screen's address, product and price rows, the coupon and address pickers it starts for a
 * result, submission, and the order list. Result screens are driven by hand: forResult opens the
 * started intent, setCallingActivity lets it return a result, and handBack delivers that result to
 * the order screen.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CheckoutTest extends MallTest {

    @Before
    public void signedIn() {
        // Each test starts signed in with this token; the last test signs in again as a different
        // user.
        signIn("token-meimei");
    }

    /** OrderActivity opened by intent, once the flow's product row shows. */
    private OrderActivity order(Intent intent) {
        OrderActivity order = open(OrderActivity.class, intent);
        // The product rows come from a server answer, so opening the screen is not enough; tests
        // read prices only after this wait.
        waitFor(() -> ((ViewGroup) order.findViewById(R.id.ll_oreders)).getChildCount() > 0);
        return order;
    }

    /** Buy now of one piece, with the extras the product page puts. */
    private OrderActivity order(String productId, String skuId) {
        return order(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("is_car", "0")
                .putExtra("product_num", "1").putExtra("product_id", productId).putExtra("product_sku_id", skuId));
    }

    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Starts the screen behind button for a result and opens it with that intent once it lists rows. */
    private <T extends Activity> T forResult(Activity from, int button, Class<T> type, String row) {
        from.findViewById(button).performClick();
        // Robolectric does not launch the started activity, so it is opened here from the recorded
        // intent.
        T screen = open(type, shadowOf(from).getNextStartedActivityForResult().intent);
        // Makes getCallingActivity() return the order screen, as a real start for a result would.
        shadowOf(screen).setCallingActivity(from.getComponentName());
        waitFor(() -> ProductTest.find(screen.findViewById(R.id.rlv), row) != null);
        return screen;
    }

    /** Taps the use button of the named coupon. */
    private static void use(Activity picker, String coupon) {
        ((View) ProductTest.find(picker.findViewById(R.id.rlv), coupon).getParent()).findViewById(R.id.tv_click_use).performClick();
    }

    private static void handBack(Activity to, Activity from) {
        // Calls the order screen's result handling with the picker's own start intent, result code
        // and result intent, as a real return would.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void buyNowShowsTheAddressProductFeeAndSum() {
        PriceDetailsActivity page = open(PriceDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceDetailsActivity.class).putExtra("id", "1"));
        waitFor(() -> shown(page, R.id.tv_title).length() > 0);
        ProductTest.find(page.findViewById(R.id.ll_typecontent), "冰川蓝").performClick();
        ProductTest.find(page.findViewById(R.id.ll_typecontent), "128G").performClick();
        page.findViewById(R.id.tv_type_shop_now).performClick();
        // The intent the product page started carries the chosen options to the order screen.
        OrderActivity order = order(nextStarted(page));

        assertEquals(Arrays.asList("美美", "13800000001", "广东省深圳市南山区科技园1号"),
                Arrays.asList(shown(order, R.id.tv_name), shown(order, R.id.tv_phone), shown(order, R.id.tv_dizhi)));
        assertEquals(View.GONE, order.findViewById(R.id.tv_add_dizhi).getVisibility());
        assertEquals(Arrays.asList("【新品】十美智能手机X1", "冰川蓝 128G", "￥1999.00", "X1"), texts(order.findViewById(R.id.ll_oreders)));
        // Goods of 1999.00 plus a fee of 10.00 give 2009.00 for both the total and the amount to
        // pay; the 1000.00 balance shown is not subtracted.
        assertEquals(Arrays.asList("￥1999.00", "￥10.00", "￥1000.00", "￥2009.00", "￥2009.00"), Arrays.asList(shown(order, R.id.tv_goods),
                shown(order, R.id.tv_yf), shown(order, R.id.tv_yue), shown(order, R.id.tv_allmoney), shown(order, R.id.tv_paymoney)));
    }

    @Test
    public void chosenCouponLowersTheSumAndOneAboveItsThresholdIsRefused() {
        OrderActivity order = order("6", "");
        // Product 6 alone totals 199.00, the figure the coupon thresholds are tested against.
        assertEquals("￥199.00", shown(order, R.id.tv_allmoney));
        CheckYouHuiJuanListActivity picker = forResult(order, R.id.ll_yhj, CheckYouHuiJuanListActivity.class, "云裳服饰券");
        use(picker, "云裳服饰券");
        // The first coupon's threshold is above 199.00, so it is refused and the picker stays
        // open.
        assertEquals("该优惠券还不够满减，请选择其它优惠券或凑单", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());

        use(picker, "十美数码满减券");
        assertTrue(picker.isFinishing());
        handBack(order, picker);
        // The second coupon takes 20 off: 199.00 − 20 = 179.00 for both the total and the payment.
        assertEquals(Arrays.asList("十美数码满减券 -￥20", "￥179.00", "￥179.00"),
                Arrays.asList(shown(order, R.id.tv_yhj), shown(order, R.id.tv_allmoney), shown(order, R.id.tv_paymoney)));
    }

    @Test
    public void addressIsAddedAndChangedAndAnEmptyFieldRefused() {
        OrderActivity order = order("6", "");
        AddressActivitry addresses = forResult(order, R.id.rl_change_dizhi, AddressActivitry.class, "美美公司  13800000001");
        type(addresses, R.id.et_name, "美美");
        type(addresses, R.id.et_phone, "13800000001");
        addresses.findViewById(R.id.btn_add).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // The empty detail field is refused on the device, so no add request reaches the server.
        assertFalse(server.calls.contains("/api/addressAdd"));

        type(addresses, R.id.et_address, "上海市浦东新区世纪大道100号");
        addresses.findViewById(R.id.cb_default).performClick();
        addresses.findViewById(R.id.btn_add).performClick();
        RecyclerView list = addresses.findViewById(R.id.rlv);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(list).contains("广东省深圳市南山区科技园1号"));
        // Row 2 may be off screen and unbound; scrolling there lets its text, with the default
        // mark, appear.
        list.scrollToPosition(2);
        waitFor(() -> texts(list).contains("[默认] 上海市浦东新区世纪大道100号"));

        ((View) ProductTest.find(list, "美美公司  13800000001").getParent()).performClick();
        // Tapping the other address row set the picker's result; delivering it switches the
        // order's name and address rows.
        handBack(order, addresses);
        assertEquals("美美公司", shown(order, R.id.tv_name));
        assertEquals("广东省深圳市福田区中心路8号", shown(order, R.id.tv_dizhi));
    }

    @Test
    public void submitNeedsTheAgreementThenCreatesAToPayOrderAndOpensPay() {
        OrderActivity order = order("1", "1003");
        CheckYouHuiJuanListActivity picker = forResult(order, R.id.ll_yhj, CheckYouHuiJuanListActivity.class, "十美数码满减券");
        use(picker, "十美数码满减券");
        handBack(order, picker);
        order.findViewById(R.id.shopnow).performClick();
        assertEquals("请阅读并同意购买协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement box checked, the submit is refused before any request is made.
        assertFalse(server.calls.contains("/api/submitOrder"));

        // On this screen et_name is the order remark, as the remark check below shows.
        type(order, R.id.et_name, "请周末送货");
        order.findViewById(R.id.ll_checkali).performClick();
        order.findViewById(R.id.cb_check).performClick();
        order.findViewById(R.id.shopnow).performClick();
        waitFor(order::isFinishing);
        JsonObject created = server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
        String no = created.get("order_no").getAsString();
        // Status 1, the remark, and pay_type 2 from the ll_checkali option are what the server
        // stored.
        assertEquals("1", created.get("status").getAsString());
        assertEquals("请周末送货", created.get("remark").getAsString());
        assertEquals("2", created.get("pay_type").getAsString());
        PayActivity pay = open(PayActivity.class, nextStarted(order));
        assertEquals("订单编号：" + no, shown(pay, R.id.tv_order_code));
        // 1989.00 is what remains after the applied coupon's 20 off.
        assertEquals("￥1989.00", shown(pay, R.id.tv_price_total));
        // The third sku's stock and coupon 901's used flag are checked as the server left them
        // after the order was created.
        assertEquals("7", server.find("products", "id", "1").getAsJsonArray("product_sku").get(2).getAsJsonObject().get("stock").getAsString());
        assertEquals("1", server.find("user_coupons", "id", "901").get("used").getAsString());

        ViewPager tabs = open(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("cid", "1")).findViewById(R.id.VpNews_context);
        waitFor(() -> {
            for (int i = 0; i < tabs.getChildCount(); i++) {
                // Pager children are not kept in page order, so each child's position is looked
                // up; the wait ends once the page at position 1 lists the new order number.
                if (OrderTest.positionOf(tabs.getChildAt(i)) == 1 && texts(tabs.getChildAt(i)).contains("订单编号：" + no)) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void withoutAnAddressTheOrderAsksForOneAndIsRefused() {
        signIn("token-lele");
        OrderActivity order = order("6", "");
        assertEquals(View.VISIBLE, order.findViewById(R.id.tv_add_dizhi).getVisibility());
        order.findViewById(R.id.cb_check).performClick();
        order.findViewById(R.id.shopnow).performClick();
        // With the agreement accepted, the refusal is for the missing address.
        assertEquals("请选择收货地址", waitForToast());
        assertFalse(order.isFinishing());
    }
}
