/*
 * Lists records in a RecyclerView, one row per element, showing creation time, amount and a label
 * picked from the state field; no clicks are handled, so the adapter only displays.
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

import com.telriro.shimeilegou.Bean.GetBondListBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class BaoZhengJinListAdapter extends RecyclerView.Adapter<BaoZhengJinListAdapter.ViewHolder> {


    Context mContext;
    private ArrayList<GetBondListBean.DataBeanX.DataBean> datas = new ArrayList<>();

    public BaoZhengJinListAdapter(List<GetBondListBean.DataBeanX.DataBean> datas, Context context) {

        // Keeps the caller's list itself instead of copying it, so the list passed in must be an
        // ArrayList for the cast, and later changes made by the caller or by setDatas show up on
        // both sides.
        this.datas = (ArrayList<GetBondListBean.DataBeanX.DataBean>) datas;
        this.mContext = context;
    }


    public ArrayList<GetBondListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends without notifying; callers must notify the adapter for added rows to show.
     */
    public void setDatas(ArrayList list) {
        this.datas.addAll(list);
    }

    @Override
    public BaoZhengJinListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_baozhengjin, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaoZhengJinListAdapter.ViewHolder holder, final int position) {


        // Creation time goes into the title view and the amount into the money view, both as plain
        // text with no formatting.
        holder.tvTitle.setText(datas.get(position).getCreate_time());
        holder.tvMoney.setText(datas.get(position).getAmount());
        // Only the exact string "0" selects the first label; any other state value selects the
        // second.
        if ( datas.get(position).getState().equals("0")){

            holder.tvContent.setText("未缴纳");

        }else {
            holder.tvContent.setText("已缴纳");
        }



    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
