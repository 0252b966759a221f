/*
 * Shows a list of return or exchange options with a single selection. Each row shows a title, a
 * description and an icon resource from TuihuanBean. onClickItem holds the adapter position of the
 * chosen row, and -1 means none is chosen. A row whose position equals it gets the xuanzhong mark,
 * and every other row gets weixuan.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.Bean.TuihuanBean;
import com.telriro.shimeilegou.R;

import java.util.List;

public class TuihuanAdapter extends BaseQuickAdapter<TuihuanBean, BaseViewHolder> {

    public TuihuanAdapter(List<TuihuanBean> data) {
        super(R.layout.layout_tuihuanhuo_item, data);
    }

    private int onClickItem = -1;

    public int getOnClickItem() {
        return onClickItem;
    }

    /**
     * Only stores the position. Rows show the new mark after the caller notifies the adapter and
     * they are rebound.
     */
    public void setOnClickItem(int onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuihuanBean item) {
        helper.setText(R.id.tuihuanhuo_item_tv1, item.getTitle());
        helper.setText(R.id.tuihuanhuo_item_tv2, item.getContent());
        helper.setImageResource(R.id.tuihuanhuo_item_iv, item.getImage());

        if (helper.getAdapterPosition() == onClickItem) {
            helper.setImageResource(R.id.tuihuanhuo_item_iv1, R.mipmap.xuanzhong);
        } else {
            helper.setImageResource(R.id.tuihuanhuo_item_iv1, R.mipmap.weixuan);
        }

    }
}
