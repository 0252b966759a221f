package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.R;

/**
 * 确认订单. A shell until the "Checkout" issue writes it: the product page opens it with is_car,
 * product_num, product_id and product_sku_id; it shows its title and goes back.
 */
public class OrderActivity extends BaseActivity {

    @Override
    protected int setthislayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initview() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
    }
}
