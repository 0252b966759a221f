/*
 * Lists the shops a user has collected: each row shows the shop logo, name and type, plus up to
 * three product thumbnails. Tapping a row opens DianPuDetailsActivitys for that seller, and
 * tapping the delete icon posts a cancel request. A successful reply removes the shop from the
 * list that the adapter shares with its caller, then redraws the list. Image addresses are built
 * by putting the server root in front of the relative paths in the bean.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Activity.DianPuDetailsActivitys;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.MyCollectionSellerBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShouCangDianPuListAdapter extends RecyclerView.Adapter<ShouCangDianPuListAdapter.ViewHolder> {

    /**
     * The empty list is replaced in the constructor, so it only matters until then.
     */
    private ArrayList<MyCollectionSellerBean.DataBeanX.DataBean> datas = new ArrayList<>();
    Context mContext;

    /**
     * data must be an ArrayList because of the cast. It is kept by reference, so the caller and
     * this adapter share one list.
     */
    public ShouCangDianPuListAdapter(List<MyCollectionSellerBean.DataBeanX.DataBean> data, Context context) {
        datas = (ArrayList<MyCollectionSellerBean.DataBeanX.DataBean>) data;
        mContext = context;

    }

    /**
     * Returns the live list, not a copy, so any change made through it needs a notify call before
     * rows update.
     */
    public ArrayList<MyCollectionSellerBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }

    /**
     * Appends to the shared list instead of replacing it, and shows the new rows.
     */
    public void setDatas(ArrayList<MyCollectionSellerBean.DataBeanX.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shoucang_dianpu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Every product count sets the thumbnail slots, so a recycled holder keeps nothing of the
        // shop it showed before: none hides all three, more than three shows the first three.
        if (datas.get(position).getProduct().isEmpty()) {
            holder.flGood1.setVisibility(View.GONE);
            holder.flGood2.setVisibility(View.GONE);
            holder.flGood3.setVisibility(View.GONE);
        }
        if (datas.get(position).getProduct().size() == 1) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.GONE);
            holder.flGood3.setVisibility(View.GONE);
            holder.SimpleDraweeView1.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());

        }
        if (datas.get(position).getProduct().size() == 2) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.VISIBLE);
            holder.flGood3.setVisibility(View.GONE);
            holder.SimpleDraweeView1.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());
            holder.SimpleDraweeView2.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(1).getThumbnail());
        }
        if (datas.get(position).getProduct().size() >= 3) {
            holder.flGood1.setVisibility(View.VISIBLE);
            holder.flGood2.setVisibility(View.VISIBLE);
            holder.flGood3.setVisibility(View.VISIBLE);
            holder.SimpleDraweeView1.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(0).getThumbnail());
            holder.SimpleDraweeView2.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(1).getThumbnail());
            holder.SimpleDraweeView3.setImageURI("https://shop.example/" + datas.get(position).getProduct().get(2).getThumbnail());
        }


        holder.SimpleDraweeViewDpLogo.setImageURI("https://shop.example/" + datas.get(position).getLogo());
        holder.tvTitle.setText(datas.get(position).getName());

        // Both listeners use the position captured at this bind. A removal calls
        // notifyDataSetChanged, which rebinds every row, so the listeners get current indexes
        // again.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending "" turns the numeric seller id into the string the request parameters
                // need.
                cancelSeller(datas.get(position).getSeller_id() + "", position);
            }
        });

        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seller id travels to the details screen as a string extra under the key
                // "id".
                mContext.startActivity(new Intent(mContext, DianPuDetailsActivitys.class).putExtra("id", datas.get(position).getSeller_id() + ""));
            }
        });
        holder.tvType.setText(datas.get(position).getType());

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the inflated
     * item_shoucang_dianpu row, through the binding class for this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView_dp_logo)
        SimpleDraweeView SimpleDraweeViewDpLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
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
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Asks the server to drop this shop from the collection; a type of "1" in the reply removes
     * the row that was at position when asked, wherever it is by then. The token comes from
     * SpUtil, with an empty string as its fallback.
     */
    private void cancelSeller(String seller_id, final int position) {
        // The bean is captured now, so the reply can remove it by object rather than by an index
        // that may have shifted. If the bean is already gone, remove changes nothing, but the list
        // still redraws.
        final MyCollectionSellerBean.DataBeanX.DataBean item = datas.get(position);
        // A capacity of 1 is only a starting size; the map grows to hold both entries.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("token", String.valueOf(SpUtil.get(mContext, "token", "")));


        params.put("seller_id", seller_id);
        Log.e("myCollectionProduct", "params:" + params);
        // The request is sent under the tag "cancelSeller", and the outcome arrives through the
        // VolleyInterface callbacks below.
        VolleyRequest.RequestPost(mContext, "https://shop.example/api/cancelSeller", "cancelSeller", params, new VolleyInterface(mContext) {
            @Override
            public void onMySuccess(String result) {
                // A reply that fails to parse, or has no type, throws inside this block. The
                // exception is printed and the row stays.
                try {
                    Log.e("myCollectionProduct", result.toString());

                    Gson gson = new Gson();
                    CodeBean bean = gson.fromJson(result, CodeBean.class);
                    EasyToast.showShort(mContext, bean.getMessage());
                    // The server's message is shown as a toast whatever the type is, but only "1"
                    // removes the shop.
                    if (bean.getType().equals("1")) {
                        datas.remove(item);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure is only printed: nothing is shown to the user and the row
                // stays.
                error.printStackTrace();
            }
        });
    }


}
