/*
 * Turns a list of CateProductBean products into RecyclerView cells, one per list item.
 * onCreateViewHolder inflates item_home_good, and the ViewHolder looks up its four views once.
 * onBindViewHolder fills them from the product at that position and sets a click that starts
 * PriceDetailsActivity with the product's id as the "id" extra.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Bean.CateProductBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.util.List;

/**
 * Home grid cells: thumbnail, name, price and sales; a tap opens the product.
 */
public class HomeGoodListAdapter extends RecyclerView.Adapter<HomeGoodListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount reads its size on each call, so it must not be
     * null.
     */
    private final List<CateProductBean.DataBean.ProductBean> datas;
    private final Context mContext;

    public HomeGoodListAdapter(List<CateProductBean.DataBean.ProductBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the cell itself, while the parent
        // still supplies layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CateProductBean.DataBean.ProductBean bean = datas.get(position);
        GlideUtil.load(holder.img, bean.getThumbnail());
        holder.tvName.setText(bean.getProduct_name());
        holder.tvPrice.setText("￥" + bean.getPrice());
        holder.tvSales.setText("已售" + bean.getSales());
        // A new listener is set on every bind, so a recycled cell opens the product it now shows,
        // captured as bean.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, PriceDetailsActivity.class).putExtra("id", bean.getId())));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the four views so findViewById runs once per cell, not on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tvName;
        final TextView tvPrice;
        final TextView tvSales;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvSales = view.findViewById(R.id.tv_sales);
        }
    }
}
