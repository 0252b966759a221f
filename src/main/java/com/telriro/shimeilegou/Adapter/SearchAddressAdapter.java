/*
 * Shows provinces as a single-choice list of tappable titles, using the item_shaixuan_content
 * layout. A province whose check string is "1" is drawn highlighted, and all others are drawn
 * plain. Tapping a title sets every province's check to "0", then sets the tapped one to "1". It
 * also writes that province's id into the static SearchGoodActivity.province_id, which is how the
 * choice reaches the search screen, and redraws the whole list. The adapter copies the given
 * provinces into its own list, and setDatas appends to it.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Activity.SearchGoodActivity;
import com.telriro.shimeilegou.Bean.ScreenBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.ViewHolder> {
    /**
     * Owned by the adapter. Elements are copied in by the constructor and setDatas, and the check
     * flags are changed in place on click.
     */
    private ArrayList<ScreenBean.DataBean.ProvinceBean> data = new ArrayList<>();
    private Context mContext;

    /**
     * Takes an Activity but keeps it only as a Context, for inflating rows and reading colors.
     */
    public SearchAddressAdapter(List<ScreenBean.DataBean.ProvinceBean> data, Activity mContext) {
        this.mContext = mContext;
        this.data.addAll(data);
    }
    /**
     * Returns the internal list as a raw List, so the caller gets no element type and edits change
     * the adapter's rows.
     */
    public List getDatas() {
        return data;
    }

    /**
     * Appends without notifying, so new provinces appear only after the caller refreshes the
     * adapter.
     */
    public void setDatas(List<ScreenBean.DataBean.ProvinceBean>data) {
        this.data.addAll(data);
    }

    @NonNull
    @Override
    public SearchAddressAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shaixuan_content, parent, false);
        return new SearchAddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAddressAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(data.get(position).getName());

        // A null check value throws here. Any value other than "1" gets the plain colors.
        if (data.get(position).getCheck().equals("1")) {
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.bgtitle));
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tvTitle.setBackgroundColor(mContext.getResources().getColor(R.color.bgea));
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.text333));
        }

        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped row is set, which keeps at most one
                // province marked. The position is the one captured when the row was bound.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setCheck("0");
                }
                data.get(position).setCheck("1");
                // The selection is kept in a static field, so it stays until something overwrites
                // it.
                SearchGoodActivity.province_id = data.get(position).getProvince_id();
                // Redraws all rows because the previously highlighted row also has to change back
                // to plain.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the title and container views. ButterKnife.bind assigns them through
     * SearchAddressAdapter$ViewHolder_ViewBinding and throws if either id is missing from the row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.fl_item)
        FrameLayout flItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
