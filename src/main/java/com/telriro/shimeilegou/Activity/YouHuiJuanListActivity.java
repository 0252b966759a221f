/*
 * Shows the user's coupons in the inherited list. initData() sets the title, posts userCoupon with
 * no parameters, and sets a YouHuiJuanListAdapter over the nested getData().getData() list.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.YouHuiJuanListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.UserJuanBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:我的优惠券 (api/userCoupon): the user's coupons
 */
public class YouHuiJuanListActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("我的优惠券");
        BeanRequest.post(context, "userCoupon", new HashMap<>(), UserJuanBean.class, bean -> rlv.setAdapter(new YouHuiJuanListAdapter(bean.getData().getData(), context)));
    }
}
