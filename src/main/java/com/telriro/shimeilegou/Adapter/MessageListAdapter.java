/*
 * Binds each message to an item_message row in a BaseQuickAdapter list. convert copies the title,
 * content and time texts into their views exactly as given. The list handed to the constructor is
 * the adapter's data, so rows keep its order.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.Bean.MessageListBean;
import com.telriro.shimeilegou.R;

import java.util.List;

/**
 * One row per message: title, content and time.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {

    public MessageListAdapter(List<MessageListBean.DataBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getTime());
    }
}
