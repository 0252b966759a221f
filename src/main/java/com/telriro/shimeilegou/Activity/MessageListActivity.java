/*
 * Shows the user's messages in the list that BaseListActivity provides, filled once the
 * messageList request answers.
 */
package com.telriro.shimeilegou.Activity;

import com.telriro.shimeilegou.Adapter.MessageListAdapter;
import com.telriro.shimeilegou.Base.BaseListActivity;
import com.telriro.shimeilegou.Bean.MessageListBean;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:我的消息 (api/messageList): the user's messages
 */
public class MessageListActivity extends BaseListActivity {

    @Override
    protected void initData() {
        tvTitle.setText("我的消息");
        // An empty parameter map is posted, and the adapter is set only inside the success
        // callback, so the list stays empty until the answer arrives.
        BeanRequest.post(context, "messageList", new HashMap<>(), MessageListBean.class, bean -> rlv.setAdapter(new MessageListAdapter(bean.getData())));
    }
}
