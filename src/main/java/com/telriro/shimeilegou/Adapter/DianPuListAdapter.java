/*
 * Shows a scrolling list of shops, each row with a logo, name, type and up to three product
 * thumbnails. For each bind, onBindViewHolder first decides from the shop name whether the row is
 * shown or collapsed, and stores that on the bean with setVisible. It then fills the product slots
 * according to how many products there are. The adapter keeps the caller's list object itself, so
 * additions through setDatas, or changes made through getDatas, are seen on both sides.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Bean.SellerListBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class DianPuListAdapter extends RecyclerView.Adapter<DianPuListAdapter.ViewHolder> {


    private ArrayList<SellerListBean.DataBeanX.DataBean> datas = new ArrayList<>();
    Context mContext;

    public DianPuListAdapter(List<SellerListBean.DataBeanX.DataBean> datas, Context context) {
        // The cast does not copy, so adapter and caller share one list; a List that is not an
        // ArrayList fails here with ClassCastException.
        this.datas = (ArrayList<SellerListBean.DataBeanX.DataBean>) datas;
        this.mContext = context;
    }


    public ArrayList<SellerListBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends instead of replacing, and does not notify the RecyclerView, so the caller must
     * trigger a refresh before the new rows appear.
     */
    public void setDatas(ArrayList<SellerListBean.DataBeanX.DataBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dianpu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty or null name hides the row, and the result is written to the bean's visible
        // flag, which the next block reads back.
        if (TextUtils.isEmpty(datas.get(position).getName())) {
            holder.flItem.setVisibility(View.GONE);
            datas.get(position).setVisible(false);
        } else {
            holder.flItem.setVisibility(View.VISIBLE);
            datas.get(position).setVisible(true);
        }

        // The params are reset in both branches because holders are recycled: a holder collapsed
        // to 0×0 for a nameless shop must get WRAP_CONTENT height and MATCH_PARENT width back when
        // it is reused for a named one. The cast holds only while flItem is the row's root view
        // inside the RecyclerView.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.flItem.getLayoutParams();
        if (datas.get(position).isVisible()) {
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            holder.flItem.setVisibility(View.VISIBLE);
        } else {
            holder.flItem.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }


        // getProduct() must not be null. Every size sets the three slots: a list of more than
        // three shows its first three.
        if (datas.get(position).getProduct().isEmpty()) {
            holder.flGood1.setVisibility(View.GONE);
            holder.flGood2.setVisibility(View.GONE);
            holder.flGood3.setVisibility(View.GONE);
        }

        // Each image URL is the fixed host prefix joined with the product's thumbnail path; a slot
        // that is hidden keeps whatever image it last had but stays GONE.
        if (datas.get(position).getProduct().size() == 1) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.GONE);
            holder.flGood3.setVisibility(View.GONE);
            holder.SimpleDraweeView1.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());
        }

        if (datas.get(position).getProduct().size() == 2) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.VISIBLE);
            holder.flGood3.setVisibility(View.GONE);
            holder.SimpleDraweeView1.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());
            holder.SimpleDraweeView2.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(1).getThumbnail());
        }

        if (datas.get(position).getProduct().size() >= 3) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.VISIBLE);
            holder.flGood3.setVisibility(View.VISIBLE);
            holder.SimpleDraweeView1.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());
            holder.SimpleDraweeView2.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(1).getThumbnail());
            holder.SimpleDraweeView3.setImageURI("https://img.shop.example/" + datas.get(position).getProduct().get(2).getThumbnail());
        }
        // The logo is loaded through GlideUtil into a plain ImageView, while product thumbnails
        // are set directly on the SimpleDraweeView slots; both use the same prefix.
        GlideUtil.load(holder.SimpleDraweeViewDpLogo, "https://img.shop.example/" + datas.get(position).getLogo());

        holder.tvTitle.setText(datas.get(position).getName());
        holder.tvType.setText(datas.get(position).getType());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, so every id
     * must exist in item_dianpu or creating the holder throws.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView_dp_logo)
        ImageView SimpleDraweeViewDpLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.SimpleDraweeView1)
        SimpleDraweeView SimpleDraweeView1;
        @BindView(R.id.fl_good1)
        FrameLayout flGood1;
        @BindView(R.id.SimpleDraweeView2)
        SimpleDraweeView SimpleDraweeView2;
        @BindView(R.id.fl_good2)
        FrameLayout flGood2;
        @BindView(R.id.SimpleDraweeView3)
        SimpleDraweeView SimpleDraweeView3;
        @BindView(R.id.fl_good3)
        FrameLayout flGood3;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
