/*
 * Binds each TradeListBean.DataBean to an item_jiaoyi row by setting three texts. BaseQuickAdapter
 * supplies the holder and calls convert() for each row.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.Bean.TradeListBean;
import com.telriro.shimeilegou.R;

import java.util.List;

/**
 * One row per balance change: its kind, time and amount.
 */
public class JiaoYiListAdapter extends BaseQuickAdapter<TradeListBean.DataBean, BaseViewHolder> {

    public JiaoYiListAdapter(List<TradeListBean.DataBean> data) {
        super(R.layout.item_jiaoyi, data);
    }

    /**
     * Only type "2" shows the withdrawal label. "1", null or any other value shows the
     * order-payment label.
     */
    @Override
    protected void convert(BaseViewHolder helper, TradeListBean.DataBean item) {
        //1订单支付  2提现
        helper.setText(R.id.tv_type, "2".equals(item.getType()) ? "提现" : "订单支付");
        // Time and amount are shown exactly as received, with no formatting.
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_money, item.getMoney());
    }
}
