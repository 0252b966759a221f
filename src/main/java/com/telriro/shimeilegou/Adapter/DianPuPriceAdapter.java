/*
 * Lists a seller category's products as cards showing thumbnail, title, subtitle, price and sales
 * count, and opens PriceDetailsActivity with the product id when a card is tapped. When a title
 * has a part wrapped in full-width square brackets, that part is drawn bold and red. The
 * constructor copies the incoming list, so later changes to the caller's list are not seen, and
 * setDatas appends to the copy.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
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
import com.telriro.shimeilegou.Bean.CateSellerProductBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DianPuPriceAdapter extends RecyclerView.Adapter<DianPuPriceAdapter.ViewHolder> {


    private ArrayList<CateSellerProductBean.DataBean> data = new ArrayList<>();
    private Context mContext;

    public DianPuPriceAdapter(List<CateSellerProductBean.DataBean> data, Activity mContext) {
        this.mContext = mContext;
        this.data.addAll(data);
    }

    public List getDatas() {
        return data;
    }

    /**
     * Appends only and sends no change notification; the caller must notify the adapter.
     */
    public void setDatas(List<CateSellerProductBean.DataBean> data) {
        this.data.addAll(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtil.load(holder.SimpleDraweeView, data.get(position).getThumbnail());
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // failing.
        String title = "" + data.get(position).getProduct_name();
        SpannableString sp = new SpannableString(title);


        // index is where the opening bracket sits and index2 is one past the closing one, so the
        // span includes both brackets. For example, ab【cd】e gives index 2 and index2 6, which
        // styles the four characters 【cd】.
        int index = title.indexOf("【");
        int index2 = title.indexOf("】") + 1;//确定起始位置
        Log.e("PriceDetailsActivity", index + "-------" + index2);
        // With no closing bracket, indexOf returns -1 and index2 becomes 0, and a closing bracket
        // placed before the opening one also leaves index2 at or below index. Either way the plain
        // title is used.
        if (index != -1 && index2 > index) {
            sp.setSpan(new StyleSpan(Typeface.BOLD), index, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_800)), index,
                    index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvTitle.setText(sp);
        } else {
            holder.tvTitle.setText(title);
        }


        holder.tvYigoumai.setText(data.get(position).getSales() + "人已购买");
        holder.tvMoney.setText("￥" + data.get(position).getPrice());
        holder.tvContent.setText(data.get(position).getSubtitle());

        // A new listener is set on every bind, so a recycled card opens the product it now shows.
        // position is fixed at bind time, and the id is read from data when the tap happens.
        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, PriceDetailsActivity.class)
                        .putExtra("id", data.get(position).getId()));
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
