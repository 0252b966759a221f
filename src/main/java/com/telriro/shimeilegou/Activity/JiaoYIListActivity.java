/*
 * Lists the user's balance changes from the tradeList request in BaseListActivity's list under the
 * 交易明细 title.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.JiaoYiListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.TradeListBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:交易明细 (api/tradeList): the user's balance changes
 */
public class JiaoYIListActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("交易明细");
        // The request sends an empty map; JiaoYiListAdapter gets only the returned list, not the
        // context.
        BeanRequest.post(context, "tradeList", new HashMap<>(), TradeListBean.class, bean -> rlv.setAdapter(new JiaoYiListAdapter(bean.getData())));
    }
}
