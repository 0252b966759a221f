/*
 * Shows a list of category names, one TextView row per string from item_good_type. The constructor
 * copies the given strings into the adapter's own list. setDatas appends to that list, and
 * getDatas exposes it directly, so edits through getDatas change what the adapter shows.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class GoodTypeListAdapter extends RecyclerView.Adapter<GoodTypeListAdapter.ViewHolder> {


    private ArrayList<String> datas=new ArrayList<>();
    Context mContext;

    public GoodTypeListAdapter(List<String> datas, Context context) {
        this.datas.addAll(datas);
        this.mContext = context;
    }


    public ArrayList<String> getDatas() {
        return datas;
    }

    /**
     * Appends only and does not notify, so the RecyclerView shows the new rows only after the
     * caller notifies the adapter.
     */
    public void setDatas(ArrayList<String> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
           // Only the title is set; flItem is bound but gets no listener or styling here.
           holder.tvTitle.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
