/*
 * Shows first-level categories on the left of a two-list picker and drives the second-level
 * ShiListAdapter. check holds the selected row, starting at 0 so the first row is highlighted. A
 * click stores the new index and passes it to shiListAdapter.setDatas, which makes that adapter
 * show this category's children, then rebinds this list.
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

import com.telriro.shimeilegou.Bean.GetCategoryBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class ShengListAdapter extends RecyclerView.Adapter<ShengListAdapter.ViewHolder>{

    Context mContext;
    private ArrayList<GetCategoryBean.DataBean> datas= new ArrayList<>();
    // 记录选中位置的索引
    int check = 0;
    /**
     * The list is cast, not copied, so it must be an ArrayList, and the adapter and caller share
     * one list. shiListAdapter must not be null, since every click calls it.
     */
    public ShengListAdapter(List<GetCategoryBean.DataBean> datas, Context ctx, ShiListAdapter shiListAdapter) {
        this.datas= (ArrayList<GetCategoryBean.DataBean>) datas;
        mContext = ctx;
        this.shiListAdapter=shiListAdapter;

    }

    /**
     * Returns the shared list itself.
     */
    public ArrayList<GetCategoryBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends into the shared list without notifying; the raw ArrayList is not checked for element
     * type.
     */
    public void setDatas(ArrayList datas) {
        this.datas.addAll(datas);
    }
    private ShiListAdapter shiListAdapter;



    @Override
    public ShengListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sheng, parent, false);
        return new ShengListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShengListAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(datas.get(position).getName());

        // 设置展示效果
        if (check == position){
            holder.view.setVisibility(View.VISIBLE);
            holder.flItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }else {
            holder.view.setVisibility(View.GONE);
            holder.flItem.setBackground(null);
        }

        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 修改当前选中位置的索引
                check = position;
                // 更新右边列表的显示内容
                shiListAdapter.setDatas(check);
                // The right list is updated first; this rebind then moves the highlight to the new
                // row.
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.fl_item)
        LinearLayout flItem;
        @BindView(R.id.cate_first_view)
        View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
