/*
 * Binds seller category beans to rows of the given layout through BaseQuickAdapter, with convert
 * leaving each row exactly as it was inflated.
 */
package com.telriro.shimeilegou.Adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telriro.shimeilegou.Bean.SellerIndexBean;

import java.util.List;

public class DianpuRlvAdapter extends BaseQuickAdapter<SellerIndexBean.DataBean.CategoryBean, BaseViewHolder> {


    public DianpuRlvAdapter(int layoutResId, @Nullable List<SellerIndexBean.DataBean.CategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerIndexBean.DataBean.CategoryBean item) {

    }
}
