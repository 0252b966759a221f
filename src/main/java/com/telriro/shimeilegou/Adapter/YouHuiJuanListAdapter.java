/*
 * Shows coupon records in a RecyclerView, one item_youhuijuan row per record. The constructor
 * keeps the caller's list itself, so the adapter and caller share one list: setDatas appends to it
 * and getDatas exposes it. onCreateViewHolder inflates a row whose ViewHolder binds its views
 * through ButterKnife. onBindViewHolder writes the record's name, price, threshold and validity
 * period, then picks backgrounds, label and text colour from the record's state string.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Bean.UserJuanBean;
import com.telriro.shimeilegou.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class YouHuiJuanListAdapter extends RecyclerView.Adapter<YouHuiJuanListAdapter.ViewHolder>{

    /**
     * The empty list is replaced in the constructor, so the contents are whatever the caller
     * passed.
     */
    private ArrayList<UserJuanBean.DataBeanX.DataBean> datas = new ArrayList<>();
    Context mContext;
    int juan_status = 1;
    private String datestart, dateend;

    public YouHuiJuanListAdapter(List<UserJuanBean.DataBeanX.DataBean> data, Context context) {
        // The cast needs an ArrayList at runtime; any other List implementation throws
        // ClassCastException here.
        this.datas = (ArrayList<UserJuanBean.DataBeanX.DataBean>) data;
        this.mContext = context;

    }

    public ArrayList<UserJuanBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Adds to the current list rather than replacing it; 10 rows plus a page of 10 gives 20. No
     * notify call is made here, so the caller has to tell RecyclerView about the change.
     */
    public void setDatas(ArrayList<UserJuanBean.DataBeanX.DataBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public YouHuiJuanListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_youhuijuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Concatenating with an empty string turns a null name or price into the text "null"
        // instead of throwing.
        viewHolder.tvContent.setText(datas.get(position).getCoupon_name() + "");
        viewHolder.tvMoney.setText(datas.get(position).getCoupon_price() + "");
        // Cleared on every bind so a recycled row never keeps earlier text.
        viewHolder.tvMoneyMan.setText("");
        // Builds the threshold label from the amount; an amount of 100 gives 满￥100可用.
        viewHolder.tvBgC.setText("满￥"+  datas.get(position).getAmount() +"可用");
        // Start and expiry are printed as returned, joined by 至.
        viewHolder.tvTime.setText(datas.get(position).getCreate_time() + "至"+ datas.get(position).getExpire_time());
        //1已使用  0未使用  2已过期
        if (datas.get(position).getState().equals("1")){
            viewHolder.llBgL.setBackgroundResource(R.mipmap.youhui_l2);
            // Resource id 0 removes the right-hand background.
            viewHolder.llBgR.setBackgroundResource(0);
            viewHolder.tvClickUse.setBackgroundResource(R.drawable.bg_btn_dark);
            viewHolder.tvClickUse.setVisibility(View.VISIBLE);
            viewHolder.tvClickUse.setText("已使用");
            // Colours come from resources on every bind, so they follow the current theme
            // resources.
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.text666));
        }else  if (datas.get(position).getState().equals("0")){
            viewHolder.llBgL.setBackgroundResource(R.mipmap.youhui_l);
            // Only an unused coupon has the right-hand background; used and expired rows clear it.
            viewHolder.llBgR.setBackgroundResource(R.mipmap.youhui_r);
            viewHolder.tvClickUse.setBackgroundResource(R.drawable.bg_btn);
            viewHolder.tvClickUse.setVisibility(View.VISIBLE);
            viewHolder.tvClickUse.setText("未使用");
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.text333));

        }else  if (datas.get(position).getState().equals("2")){
            viewHolder.llBgL.setBackgroundResource(R.mipmap.youhui_l2);
            viewHolder.llBgR.setBackgroundResource(0);
            viewHolder.tvClickUse.setBackgroundResource(R.drawable.bg_btn_dark);
            viewHolder.tvClickUse.setVisibility(View.VISIBLE);
            viewHolder.tvClickUse.setText("已过期");
            viewHolder.tvContent.setTextColor(mContext.getResources().getColor(R.color.text666));
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list, so rows added through setDatas or by the caller show up once
        // RecyclerView is notified.
        return datas.size();
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields through
     * YouHuiJuanListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.fl_item)
        FrameLayout flItem;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_money_man)
        TextView tvMoneyMan;
        @BindView(R.id.ll_bg_l)
        LinearLayout llBgL;
        @BindView(R.id.tv_bg_c)
        TextView tvBgC;
        @BindView(R.id.tv_content_)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_click_use)
        TextView tvClickUse;
        @BindView(R.id.ll_bg_r)
        LinearLayout llBgR;



        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Formats a millisecond timestamp with the given SimpleDateFormat pattern, in the default time
     * zone and locale. Each call builds a new formatter, so calls on different threads share no
     * state.
     */
    public  static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

}
