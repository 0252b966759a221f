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

import com.telriro.shimeilegou.Activity.SearchGoodActivity;
import com.telriro.shimeilegou.Bean.GetCategoryBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level list showing the children of the first-level category at index parentIndex.
 * Because parentIndex is static, every instance shows the same parent.
 */
public class ShiListAdapter extends RecyclerView.Adapter<ShiListAdapter.ViewHolder>{

    Context mContext;
    private ArrayList<GetCategoryBean.DataBean> datas= new ArrayList<>();
    // index of the selected first-level category
    public static  int parentIndex ;


    /**
     * datas must be an ArrayList. It is kept by reference, not copied.
     */
    public ShiListAdapter(List<GetCategoryBean.DataBean> datas, Context ctx) {
        this.datas= (ArrayList<GetCategoryBean.DataBean>) datas;
        mContext = ctx;

    }

    public ArrayList<GetCategoryBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Switches the parent category and redraws the whole list.
     */
    public void setDatas(int index) {
        ShiListAdapter.parentIndex = index;
        notifyDataSetChanged();
    }



    @Override
    public ShiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shi, parent, false);
        return new ShiListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShiListAdapter.ViewHolder holder, int position) {
        // parentIndex must be a valid index into datas, and getChildren must not be null. Otherwise
        // binding throws.
        holder.tvName.setText(datas.get(parentIndex).getChildren().get(position).getName());
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SearchGoodActivity.class).putExtra("id",datas.get(parentIndex).getChildren().get(position).getId()));
            }
        });
    }




    @Override
    public int getItemCount() {
        // An empty datas list throws here, even with parentIndex at 0.
        return datas.get(parentIndex).getChildren().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.fl_item)
        LinearLayout flItem;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
