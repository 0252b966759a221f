/*
 * Shows price ranges as a single-select list whose picked row fills the min and max price fields
 * held statically by SearchGoodActivity. Each JiageBean carries min, max and a check flag;
 * onBindViewHolder reads the flag to color the row. A click clears every flag, sets its own,
 * writes the range into the two fields and rebinds all rows.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Activity.SearchGoodActivity;
import com.telriro.shimeilegou.Bean.JiageBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class SearchJiageAdapter extends RecyclerView.Adapter<SearchJiageAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The caller's beans are added into this adapter's own list, so later adds or removes on the
     * caller's list do not reach it, but the beans are shared, so check flags set here are seen by
     * the caller too.
     */
    private ArrayList<JiageBean> data = new ArrayList<>();


    public SearchJiageAdapter(List<JiageBean> data, Activity mContext) {
        this.mContext = mContext;
        this.data.addAll(data);

    }

    /**
     * Returns the live internal list, so edits made through it change what the adapter shows.
     */
    public List getDatas() {
        return data;
    }

    /**
     * Appends without notifying, so the caller must call a notify method before the new rows
     * appear.
     */
    public void setDatas(List<JiageBean> datas) {
        this.data.addAll(datas);
    }

    @Override
    public SearchJiageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shaixuan_content, parent, false);
        return new SearchJiageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchJiageAdapter.ViewHolder holder, int position) {
        // A min of "3000" marks the open-ended top range: min "500" with max "1000" shows
        // "500-1000", while min "3000" shows "3000以上" and ignores max. getMin must not return
        // null.
        if (!data.get(position).getMin().equals("3000")){
            holder.tvTitle.setText(data.get(position).getMin()+"-"+data.get(position).getMax());
        }else {
            holder.tvTitle.setText(data.get(position).getMin()+"以上");
        }
        // Only the exact string "1" counts as selected; any other value gets the unselected
        // colors, and a null flag throws.
        if(data.get(position).getCheck().equals("1")){
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.bgtitle));
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.bgea));
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text333));
        }
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting this row's flag keeps at most one row
                // selected.
                for (int i = 0; i < data.size(); i++){
                    data.get(i).setCheck("0");
                }
                data.get(position).setCheck("1");
                SearchGoodActivity.etMinPrice.setText(data.get(position).getMin());
                // The top range has no upper bound, so the max field is emptied rather than given
                // getMax.
                if (data.get(position).getMin().equals("3000")){
                    SearchGoodActivity.etMaxPrice.setText("");
                }else {
                    SearchGoodActivity.etMaxPrice.setText(data.get(position).getMax());
                }

                // Rebinds every row so the previously selected one loses its highlight.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
