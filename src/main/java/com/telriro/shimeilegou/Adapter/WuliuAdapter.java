/*
 * Shows a shipment's tracking trace, one row per TraceBean, with its event text in wulu_content
 * and its time in wulu_time, in the order the list holds them.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.Bean.WuliuBean;
import com.telriro.shimeilegou.R;

import java.util.List;

public class WuliuAdapter extends BaseQuickAdapter<WuliuBean.DataBean.TraceBean, BaseViewHolder> {

    public WuliuAdapter(List<WuliuBean.DataBean.TraceBean> data) {
        super(R.layout.wuliu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WuliuBean.DataBean.TraceBean item) {
        helper.setText(R.id.wulu_content, item.getContext());

        helper.setText(R.id.wulu_time, item.getTime());
    }
}
