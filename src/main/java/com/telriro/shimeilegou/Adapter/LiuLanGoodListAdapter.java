/*
 * Shows HistoryListBean items as RecyclerView rows. The constructor copies the given list,
 * onCreateViewHolder inflates item_liulan_good, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder sets the image from the thumbnail path, the name and the price,
 * plus a click that opens PriceDetailsActivity with the item's id.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Bean.HistoryListBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's goods in the browsing history: thumbnail, name and price. A tap opens the product.
 */
public class LiuLanGoodListAdapter extends RecyclerView.Adapter<LiuLanGoodListAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the items, so later changes to the caller's list do not reach it.
     */
    private ArrayList<HistoryListBean.DataBeanX.DataBean.ListBean> datas = new ArrayList<>();
    Context mContext;

    public LiuLanGoodListAdapter(List<HistoryListBean.DataBeanX.DataBean.ListBean> data, Context context) {
        // addAll copies the elements once, and a null list throws here.
        this.datas.addAll(data);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_liulan_good, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The thumbnail is a path on the shop host.
        holder.SimpleDraweeView.setImageURI("https://shop.example/" + datas.get(position).getThumbnail());
        // Each value is read from datas at the moment it is used; the price gets a "￥" prefix.
        holder.tvTitle.setText(datas.get(position).getName());
        holder.tvMoney.setText("￥" + datas.get(position).getPrice());
        // The listener goes on flItem rather than itemView and is replaced on every bind.
        holder.flItem.setOnClickListener(view -> mContext.startActivity(new Intent(mContext, PriceDetailsActivity.class).putExtra("id", datas.get(position).getId())));
    }

    @Override
    public int getItemCount() {
        // Counts the copied list, so it never changes after construction.
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields; a missing id or a wrong class throws here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
