/*
 * Lists browsing history grouped by day: each row shows a day label above a nested two-column grid
 * of that day's entries. The constructor shares the caller's list, and setDatas appends to it.
 * Each time a row is bound, onBindViewHolder gives the row's nested RecyclerView a new layout
 * manager and adapter built from that day's list. The outer adapter therefore only owns the day
 * rows, and each nested LiuLanGoodListAdapter owns one day's entries.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Bean.HistoryListBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class YouLanListAdapter extends RecyclerView.Adapter<YouLanListAdapter.ViewHolder>{

    private ArrayList<HistoryListBean.DataBeanX.DataBean> datas = new ArrayList<>();
    Context mContext;

    public YouLanListAdapter(List<HistoryListBean.DataBeanX.DataBean> data, Context context) {
        // Needs an ArrayList at runtime or the cast throws ClassCastException; the list is kept,
        // not copied.
        this.datas = (ArrayList<HistoryListBean.DataBeanX.DataBean>) data;
        this.mContext = context;

    }

    public ArrayList<HistoryListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends rather than replaces; the caller has to notify the adapter afterwards.
     */
    public void setDatas(List<HistoryListBean.DataBeanX.DataBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public YouLanListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_liulan_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // getDay goes straight to setText, so it is expected to be text.
        viewHolder.tvTime.setText(datas.get(position).getDay());
        // A new two-column grid on each bind replaces any layout manager left from the row's
        // previous use.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        viewHolder.rvLiulan.setLayoutManager(layoutManager);
        viewHolder.rvLiulan.setItemAnimator(new DefaultItemAnimator());
        // A new adapter on each bind makes the recycled nested list show exactly this day's
        // entries.
        LiuLanGoodListAdapter adapter = new LiuLanGoodListAdapter(datas.get(position).getList(),mContext);
        viewHolder.rvLiulan.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fl_item)
        FrameLayout flItem;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rv_liulan)
        RecyclerView rvLiulan;



        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }
}
