/*
 * Shows brands as a single-select list and records the picked brand's id in the static
 * SearchGoodActivity.brand_id. Each BrandBean's check flag decides its row colors on bind. A click
 * resets all flags, marks its own row, saves the id and rebinds every row.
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
import com.telriro.shimeilegou.Bean.ScreenBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPinpaiAdapter extends RecyclerView.Adapter<SearchPinpaiAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The caller's beans are added into an own list; the beans themselves are shared with the
     * caller.
     */
    private ArrayList<ScreenBean.DataBean.BrandBean> data = new ArrayList<>();


    public SearchPinpaiAdapter(List<ScreenBean.DataBean.BrandBean> data, Activity mContext) {
        this.mContext = mContext;
        this.data.addAll(data);

    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List getDatas() {
        return data;
    }

    /**
     * Appends only; the caller must notify the adapter before new rows show.
     */
    public void setDatas(List<ScreenBean.DataBean.BrandBean> datas) {
        this.data.addAll(datas);
    }

    @Override
    public SearchPinpaiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shaixuan_content, parent, false);
        return new SearchPinpaiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchPinpaiAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(data.get(position).getName());
        // Only "1" marks the selected brand; a null flag throws here.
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
                // Resetting all flags first keeps a single selected brand.
                for (int i = 0; i < data.size(); i++){
                    data.get(i).setCheck("0");
                }
                data.get(position).setCheck("1");
                // The id lands in a static field, so it outlives this adapter and is read wherever
                // SearchGoodActivity uses brand_id.
                SearchGoodActivity.brand_id = data.get(position).getBrand_id();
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
