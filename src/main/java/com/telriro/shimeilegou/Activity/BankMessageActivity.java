/*
 * Lists the user's bank cards from the bankList request in BaseListActivity's list, after setting
 * the title.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.BankListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.BankBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:我的银行卡 (api/bankList): the user's cards, each with a delete button
 */
public class BankMessageActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("我的银行卡");
        // The request carries an empty map; BankListAdapter also receives the context.
        BeanRequest.post(context, "bankList", new HashMap<>(), BankBean.class, bean -> rlv.setAdapter(new BankListAdapter(bean.getData(), context)));
    }
}
