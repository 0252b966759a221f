/*
 * Shows coupons in a RecyclerView so the user can pick one against an order price given at
 * construction. Each row shows the coupon name, discount value, spending threshold and validity
 * span. Tapping a row's use button compares the price with that threshold. If the price reaches
 * it, the hosting Activity gets result code 500 with the coupon's id, name and discount, and then
 * finishes. Otherwise a toast asks for another coupon.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Bean.QueryCoupon;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckYouHuiJuanListAdapter extends RecyclerView.Adapter<CheckYouHuiJuanListAdapter.ViewHolder> {


    Context mContext;
    int juan_status = 1;
    private ArrayList<QueryCoupon.DataBean> datas = new ArrayList<>();

    private String datestart, dateend;
    /**
     * Order total kept as a string; it is parsed as a double on each tap, so it must be numeric.
     */
    private String price  ;


    public CheckYouHuiJuanListAdapter(List<QueryCoupon.DataBean> datas, Context context , String price) {

        // Stores the caller's list itself, which must be an ArrayList for the cast to succeed.
        this.datas = (ArrayList<QueryCoupon.DataBean>) datas;
        this.mContext = context;
        this.price = price ;
    }


    public ArrayList<QueryCoupon.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList list) {
        this.datas.addAll(list);
    }

    @Override
    public CheckYouHuiJuanListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_youhuijuan, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CheckYouHuiJuanListAdapter.ViewHolder holder, final int position) {

        holder.tvContent.setText("" + datas.get(position).getCoupon_name());
        holder.tvMoney.setText("" + datas.get(position).getCoupon_price());
        // The second money view is set to empty text on every bind, so a recycled row shows
        // nothing there.
        holder.tvMoneyMan.setText("");
        holder.tvBgC.setText("满￥" + datas.get(position).getAmount() + "可用");
        holder.tvTime.setText( datas.get(position).getCreate_time() + "至" + datas.get(position).getExpire_time());

        // Worked example: with price "120" and a coupon amount of "100", 120 >= 100 so the coupon
        // is returned; with price "80" it is refused, and a price equal to the threshold
        // qualifies. mContext must be an Activity, since the choice goes back through setResult
        // and finish.
        holder.tvClickUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                 // The coupon is usable only when the order price reaches its threshold
                 if (  Double.parseDouble(price) >= Double.parseDouble(  datas.get(position).getAmount() )){

                     ((Activity) mContext).setResult(500,new Intent().putExtra("id" , ""+datas.get(position).getId()).putExtra("content" ,  datas.get(position).getCoupon_name() ).putExtra("jian" ,  datas.get(position).getCoupon_price() ));
                     ((Activity) mContext).finish();

                 }else {
                     EasyToast.showShort(mContext, "该优惠券还不够满减，请选择其它优惠券或凑单");
                 }



            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Formats a millisecond epoch time with the given SimpleDateFormat pattern in the default time
     * zone and locale; for example 0 with "yyyy-MM-dd" gives 1970-01-01 when the zone is UTC.
     */
    public static String getDateToString(long time, String style) {

        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(style);
        return sf.format(d);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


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
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
