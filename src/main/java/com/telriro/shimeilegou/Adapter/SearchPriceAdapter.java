/*
 * Lists search results, one card per product bean showing image, name, subtitle, price and sales
 * count. Tapping a card opens PriceDetailsActivity with that product's id. More results are
 * appended through setDatas, which also refreshes the list.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Bean.SellerProListBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPriceAdapter extends RecyclerView.Adapter<SearchPriceAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Filled by addAll from the caller's list, so only the beans are shared, not the list.
     */
    private ArrayList<SellerProListBean.DataBeanX.DataBean> data = new ArrayList<>();



    public SearchPriceAdapter(List<SellerProListBean.DataBeanX.DataBean> data, Activity mContext) {
        this.mContext = mContext;
        this.data.addAll(data);

    }



    /**
     * Returns the live internal list.
     */
    public List getDatas() {
        return data;
    }

    /**
     * Appends and tells the list of the new rows.
     */
    public void setDatas(List<SellerProListBean.DataBeanX.DataBean> datas) {
        this.data.addAll(datas);
        notifyDataSetChanged();
    }









    @Override
    public SearchPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_shop_item_layout, parent, false);
        return new SearchPriceAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchPriceAdapter.ViewHolder holder, int position) {
        // The image address is a fixed base followed by the thumbnail value as is; a null
        // thumbnail becomes the text "null" in the address.
        holder.SimpleDraweeView.setImageURI("https://shop.example/"+data.get(position).getThumbnail());

        holder.tvTitle.setText(data.get(position).getProduct_name());
        // The sales count gets a fixed suffix: a count of 12 shows "12人已购买".
        holder.tvYigoumai.setText(data.get(position).getSales()+"人已购买");
        // The price gets a full-width yen sign in front: 99 shows "￥99".
        holder.tvMoney.setText("￥"+data.get(position).getPrice());
        holder.tvContent.setText(data.get(position).getSubtitle());

       // Only the flItem area reacts to taps; the listener keeps the position given to this bind.
       holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is the Activity given to the constructor, so the detail screen starts
                // from it with the product id under the key "id".
                mContext.startActivity(new Intent(mContext, PriceDetailsActivity.class).putExtra("id",data.get(position).getId()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.add_shopping_car)
        ImageView imgAdd;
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
