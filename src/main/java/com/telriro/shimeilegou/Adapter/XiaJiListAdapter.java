/*
 * Lists a user's team members from MyTeamBean, one row each with an avatar and a nickname. The
 * list passed in is kept by reference, so changes the caller makes to it show up here once the
 * adapter is notified.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Bean.MyTeamBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class XiaJiListAdapter extends RecyclerView.Adapter<XiaJiListAdapter.ViewHolder> {

    private ArrayList<MyTeamBean.DataBean> datas = new ArrayList<>();
    Context mContext;

    /**
     * data must be an ArrayList because of the cast. It is kept by reference, so the caller and
     * this adapter share contents.
     */
    public XiaJiListAdapter(List<MyTeamBean.DataBean> data, Context context) {
        datas = (ArrayList<MyTeamBean.DataBean>) data;
        mContext = context;

    }

    public ArrayList<MyTeamBean.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends to the shared list without notifying, so new rows appear only after the caller calls
     * notifyDataSetChanged or an equivalent.
     */
    public void setDatas(ArrayList<MyTeamBean.DataBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_xiaji, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.SimpleDraweeView.setImageURI("https://shop.example/" + datas.get(position).getAvatar());
        holder.tvName.setText(datas.get(position).getNickname());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The fields are filled by ButterKnife.bind from the item_xiaji row, so that layout must
     * contain all three ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
