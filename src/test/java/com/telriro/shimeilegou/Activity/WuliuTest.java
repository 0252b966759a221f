/*
 * Checks the order logistics screen. show() opens an activity for the order id given as the oid
 * extra and waits until the company line has been filled from the server. A known order shows the
 * company, the tracking number and the trace entries, while an unknown order still fills the
 * company line with its not-fetched text.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telriro.shimeilegou.MallTest;
import com.telriro.shimeilegou.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WuliuTest extends MallTest {

    @Before
    public void signedIn() {
        signIn("token-meimei");
    }

    private <T extends Activity> T show(Class<T> type, String oid) {
        T activity = open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra("oid", oid));
        // Waiting on the company line works in both cases, since the unknown order fills it too.
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_order_exp).length() > 0);
        return activity;
    }

    @Test
    public void orderShowsCompanyNumberAndTrace() {
        OrderWuliuActivity activity = show(OrderWuliuActivity.class, "501");
        assertEquals("物流名称：顺丰速运", text(activity.getWindow().getDecorView(), R.id.tv_order_exp));
        assertEquals("物流编号：SF1234567890", text(activity.getWindow().getDecorView(), R.id.tv_order_expnum));
        RecyclerView rlv = activity.findViewById(R.id.rlv);
        assertTrue(texts(rlv).containsAll(java.util.Arrays.asList("快件已从深圳发出", "顺丰已揽件")));
    }

    @Test
    public void unknownOrderShowsNotFetched() {
        OrderWuliuActivity activity = show(OrderWuliuActivity.class, "404");
        assertEquals("物流名称：未获取", text(activity.getWindow().getDecorView(), R.id.tv_order_exp));
    }
}
