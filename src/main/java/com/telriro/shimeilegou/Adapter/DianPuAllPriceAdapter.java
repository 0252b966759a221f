/*
 * Shows products in a RecyclerView, each row with a thumbnail, name, subtitle, price prefixed by
 * the currency sign, and sold count. Tapping a row starts PriceDetailsActivity with that product's
 * id as a string extra. The adapter keeps its own list, filled by copying the constructor's list
 * and extended by setDatas.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Bean.AllPreceBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DianPuAllPriceAdapter extends RecyclerView.Adapter<DianPuAllPriceAdapter.ViewHolder>{



    /**
     * Owned copy of the rows; getDatas returns this same list untyped, so edits made through it
     * change what is shown once the adapter is notified.
     */
    private ArrayList<AllPreceBean.DataBeanX.DataBean> data=new ArrayList<AllPreceBean.DataBeanX.DataBean>();
    private Context mContext;

    /**
     * Takes an Activity but stores it as a Context, which is used for inflating rows and starting
     * the detail screen.
     */
    public DianPuAllPriceAdapter(List<AllPreceBean.DataBeanX.DataBean> datas, Activity mContext) {
        this.mContext = mContext;

        data.addAll(datas);
    }
    public List getDatas() {
        return data;
    }
    /**
     * Appends without notifying; the caller must notify for new rows to show, and items passed
     * twice are shown twice.
     */
    public void setDatas(List<AllPreceBean.DataBeanX.DataBean> datas) {
        this.data.addAll(datas);
    }

    @Override
    public DianPuAllPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_layout, parent, false);

        return new DianPuAllPriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DianPuAllPriceAdapter.ViewHolder holder, final int position) {

        // The thumbnail URL and the holder's image view are passed to GlideUtil on every bind.
        GlideUtil.load(holder.SimpleDraweeView ,data.get(position).getThumbnail());
        holder.tvTitle.setText( data.get(position).getProduct_name());
        holder.tvYigoumai.setText(data.get(position).getSales()+"人已购买");
        holder.tvMoney.setText("￥"  +data.get(position).getPrice());
        holder.tvContent.setText(data.get(position).getSubtitle());

        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Concatenating with an empty string turns the id into text, so the detail screen
                // receives it as a string under the key "id".
                mContext.startActivity(new Intent(mContext , PriceDetailsActivity.class).putExtra("id" , ""+data.get(position).getId()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.SimpleDraweeView)
        RoundedImageView SimpleDraweeView;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_yigoumai)
        TextView tvYigoumai;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.fl_item)
        FrameLayout flItem;


        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this , view);

        }
    }
}
