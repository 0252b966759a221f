/*
 * Lists plain strings in item_pop_select rows. The row whose adapter position equals onClickItem
 * is coloured bgtitle and every other row text333. onClickItem starts at -1, which matches no
 * position, so nothing is marked at first.
 */
package com.telriro.shimeilegou.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.R;

import java.util.List;

/**
 * The rows of a PopSelectList: one text each, the chosen one (onClickItem) marked in the title
 * colour.
 */
public class PopSelectListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int onClickItem = -1;

    public PopSelectListAdapter(List<String> data) {
        super(R.layout.item_pop_select, data);
    }

    /** Stores the chosen index; the rows show it when the list is shown again. */
    public void setOnClickItem(int onClickItem) {
        // Makes no refresh itself, so rows already on screen keep their colour until they are
        // bound again.
        this.onClickItem = onClickItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pop_select_tv, item);
        helper.setTextColorRes(R.id.pop_select_tv, helper.getAdapterPosition() == onClickItem ? R.color.bgtitle : R.color.text333);
    }
}
