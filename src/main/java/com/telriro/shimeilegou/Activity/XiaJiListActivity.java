/*
 * Fills the inherited list screen with the user's team. initData() sets the title, posts myTeam
 * with no parameters, and hands the reply's data list to a new XiaJiListAdapter.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.XiaJiListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.MyTeamBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:我的下级 (api/myTeam): the users who registered with this user's invite code
 */
public class XiaJiListActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("我的下级");
        BeanRequest.post(context, "myTeam", new HashMap<>(), MyTeamBean.class, bean -> rlv.setAdapter(new XiaJiListAdapter(bean.getData(), context)));
    }
}
