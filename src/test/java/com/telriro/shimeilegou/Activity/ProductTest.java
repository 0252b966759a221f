/*
 * Drives the product detail, report and review screens against the local MallServer, checking what
 * they render, the toasts they raise and the rows the server records. Each test opens a screen
 * through MallTest.open, then uses waitFor to idle the main looper until the server's replies have
 * been applied, because requests complete asynchronously. find and titles walk view trees and are
 * also imported statically by the search and shop tests. The @Before hook stores a token before
 * any screen opens, so every request here is made as the signed-in user.
 */
package com.telriro.shimeilegou.Activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.sharesdk.onekeyshare.OnekeyShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ProductTest extends MallTest {

    @Before
    public void signedIn() {
        signIn("token-meimei");
    }

    /** The first visible view under root that shows text. */
    static View find(View root, String text) {
        // Only a visible TextView whose whole text equals text matches. The visibility check
        // covers only this view, so the children of a hidden group are still searched. The search
        // is depth-first in child order, so the first match in layout order wins, and null means
        // nothing matched.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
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

    /** The titles of the rows a list shows, in order. */
    static List<String> titles(View list) {
        List<String> out = new ArrayList<>();
        // Only direct children are read, one row each, and rows without a tv_title view are
        // skipped. Only rows that are currently children appear, so a RecyclerView yields just its
        // attached rows.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            TextView title = ((ViewGroup) list).getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    private PriceDetailsActivity product(String id) {
        PriceDetailsActivity page = open(PriceDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceDetailsActivity.class).putExtra("id", id));
        // The title is filled from the server's reply, so a non-empty title marks the product as
        // loaded before any assertion runs.
        waitFor(() -> text(page.getWindow().getDecorView(), R.id.tv_title).length() > 0);
        return page;
    }

    private String toastAfter(View view) {
        // Clearing earlier toasts means waitForToast can only return a toast raised by this click,
        // not a stale one.
        ShadowToast.reset();
        view.performClick();
        return waitForToast();
    }

    @Test
    public void pageShowsTheProductAndTheChosenSkusPriceAndStock() {
        PriceDetailsActivity page = product("1");
        View root = page.getWindow().getDecorView();
        assertEquals("【新品】十美智能手机X1", text(root, R.id.tv_title));
        assertEquals("1999.00", text(root, R.id.tv_money));
        assertEquals("库存：25", text(root, R.id.tv_kucun));
        assertEquals("商品评价(2)", text(root, R.id.tv_pj));
        assertEquals("使用优惠券可减￥20元", text(root, R.id.tv_shop_yhj));
        assertTrue(texts(page.findViewById(R.id.ll_canshu_content)).containsAll(Arrays.asList("屏幕", "6.7英寸")));
        // Opening the page also stores a history row for product 1, which the assert expects under
        // user id 1.
        assertEquals("1", server.find("history", "product_id", "1").get("user_id").getAsString());

        // Opening the spec panel; one option is expected not to be shown at all, so find returns
        // null for it.
        root.findViewById(R.id.tv_addshop).performClick();
        View specs = page.findViewById(R.id.ll_typecontent);
        assertEquals(null, find(specs, "玫瑰金"));
        // With only one of the two spec rows chosen no SKU is selected, so adding to the cart is
        // refused with a toast.
        find(specs, "冰川蓝").performClick();
        assertEquals("请选择商品规格库存", toastAfter(root.findViewById(R.id.tv_type_addshop)));

        // Once both values are chosen, the SKU is resolved and its price, stock (25 becomes 8) and
        // selection label replace the product's.
        find(specs, "128G").performClick();
        assertEquals("￥1999.00", text(root, R.id.tv_type_money));
        assertEquals("库存：8", text(root, R.id.tv_kucun));
        assertEquals("选择 冰川蓝 128G ", text(root, R.id.tv_guige));
    }

    @Test
    public void collectCartCouponShareAndBuyNow() {
        PriceDetailsActivity page = product("1");
        View root = page.getWindow().getDecorView();
        // The collect button toggles: the first click adds a collect_products row and the second
        // removes it. Each waitFor makes sure the server change landed before the next click.
        assertEquals("收藏成功", toastAfter(root.findViewById(R.id.ll_shoucang)));
        waitFor(() -> server.find("collect_products", "product_id", "1") != null);
        assertEquals("取消收藏", toastAfter(root.findViewById(R.id.ll_shoucang)));
        waitFor(() -> server.find("collect_products", "product_id", "1") == null);

        View specs = page.findViewById(R.id.ll_typecontent);
        find(specs, "冰川蓝").performClick();
        // The 256G combination is refused with a toast. 128G plus one press of the plus button
        // then adds quantity 2 to the cart as SKU 1003.
        find(specs, "256G").performClick();
        assertEquals("库存不足", toastAfter(root.findViewById(R.id.tv_type_addshop)));
        find(specs, "128G").performClick();
        root.findViewById(R.id.btn_jia).performClick();
        assertEquals("加入购物车成功", toastAfter(root.findViewById(R.id.tv_type_addshop)));
        assertEquals("2", server.find("carts", "sku_id", "1003").get("num").getAsString());

        // The claim button's label changes once the claim succeeds, and the newest user_coupons
        // row must point at coupon 2.
        root.findViewById(R.id.ll_youhuijuan).performClick();
        waitFor(() -> find(page.findViewById(R.id.rv_youhuijuan), "立即领取") != null);
        assertEquals("领取成功", toastAfter(find(page.findViewById(R.id.rv_youhuijuan), "立即领取")));
        waitFor(() -> find(page.findViewById(R.id.rv_youhuijuan), "已领取") != null);
        assertEquals("2", server.list("user_coupons").get(server.list("user_coupons").size() - 1).getAsJsonObject().get("coupon_id").getAsString());

        // OnekeyShare keeps the last share it was asked to show. Clearing it first means the wait
        // can only see this click, whose URL must carry the product id and the user's invite code.
        OnekeyShare.clearLastShown();
        root.findViewById(R.id.tv_share_money).performClick();
        waitFor(() -> OnekeyShare.getLastShown() != null);
        assertEquals("https://shop.example/product/detail?id=1&invite_code=MEI001", OnekeyShare.getLastShown().getUrl());

        // Buy now starts OrderActivity with the product, quantity and SKU chosen earlier in this
        // test as string extras, so these asserts depend on the spec and quantity steps above.
        root.findViewById(R.id.tv_type_shop_now).performClick();
        Intent order = nextStarted(page);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("product_id"));
        assertEquals("2", order.getStringExtra("product_num"));
        assertEquals("1003", order.getStringExtra("product_sku_id"));
    }

    @Test
    public void aCombinationWithNoSkuIsNotAddedAsTheOneBeforeIt() {
        // Removing index 3 of product 1's product_sku array drops one SKU before the page loads. A
        // combination that then has no SKU must leave nothing selected rather than keep the SKU
        // picked before it (128G).
        server.find("products", "id", "1").getAsJsonArray("product_sku").remove(3);
        PriceDetailsActivity page = product("1");
        View specs = page.findViewById(R.id.ll_typecontent);
        find(specs, "冰川蓝").performClick();
        find(specs, "128G").performClick();
        find(specs, "256G").performClick();
        assertEquals("请选择商品规格库存", toastAfter(page.findViewById(R.id.tv_type_addshop)));
    }

    @Test
    public void reportRefusesAnEmptyTextAndReviewsListAll() {
        GoodJuBaoActivity report = open(GoodJuBaoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodJuBaoActivity.class).putExtra("id", "1"));
        // An empty report is refused synchronously with a toast, so no wait is needed. After text
        // is typed, submitting stores a reports row and finishes the activity.
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast());
        type(report, R.id.et_content, "图片与实物不符");
        report.findViewById(R.id.tv_submit).performClick();
        waitFor(report::isFinishing);
        assertEquals("图片与实物不符", server.find("reports", "product_id", "1").get("content").getAsString());

        // A review's images are one '|'-separated string. Giving review 1 four paths checks that
        // the list splits them and puts each path in its own slot.
        server.find("assess", "id", "1").addProperty("images", "uploads/assess/1.png|uploads/assess/2.png|uploads/assess/3.png|uploads/assess/4.png");
        PingJiaListActivity reviews = open(PingJiaListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PingJiaListActivity.class).putExtra("id", "1"));
        // The wait targets the second review's text, so both reviews have loaded before the
        // asserts.
        waitFor(() -> texts(reviews.findViewById(R.id.rv_pingjia)).contains("物流很快，包装完好"));
        assertTrue(texts(reviews.findViewById(R.id.rv_pingjia)).containsAll(Arrays.asList("美美", "乐乐", "手机很流畅，拍照清晰")));
        View first = ((ViewGroup) reviews.findViewById(R.id.rv_pingjia)).getChildAt(0);
        assertTrue(texts(first).contains("手机很流畅，拍照清晰"));
        // The third of its four photos shows in the third slot.
        assertTrue(String.valueOf(((SimpleDraweeView) first.findViewById(R.id.SimpleDraweeView3)).getController()).contains("uploads/assess/3.png"));
    }
}
