/*
 * Hosts the order-list fragment inside R.id.fl_order and wires the back button; initData has
 * nothing to load.
 */
package com.telriro.shimeilegou.Activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Fragment.MyOrderFragment;
import com.telriro.shimeilegou.R;

/**
 * 我的订单: hosts MyOrderFragment. The extra "cid" (the Me tab's order rows) picks the tab it
 * opens on, through the static cid that the fragment reads.
 */
public class MyOrderActivity extends BaseActivity {

    /**
     * Static, so it outlives this instance and holds whatever the last opened screen set, or null
     * when the extra was absent.
     */
    public static String cid;

    @BindView(R.id.rl_back)
    FrameLayout rlBack;

    @Override
    protected int setthislayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initview() {
        // Assigned before the fragment is created and committed, so the fragment reads this
        // screen's value.
        cid = getIntent().getStringExtra("cid");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_order, new MyOrderFragment()).commit();
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
    }
}
