/*
 * Shows the browsing history in the inherited list. initData() sets the title, posts historyList
 * with no parameters, and sets a YouLanListAdapter over the nested getData().getData() list of the
 * reply.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.YouLanListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.HistoryListBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:浏览历史 (api/historyList): the products the user opened, by day
 */
public class YouLanListActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("浏览历史");
        BeanRequest.post(context, "historyList", new HashMap<>(), HistoryListBean.class, bean -> rlv.setAdapter(new YouLanListAdapter(bean.getData().getData(), context)));
    }
}
