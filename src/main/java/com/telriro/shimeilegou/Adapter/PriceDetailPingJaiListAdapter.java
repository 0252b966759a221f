/*
 * Shows product reviews in a RecyclerView, one row per AssessBean, using the item_good_pingjia
 * layout. Each row shows the reviewer avatar, nickname and text, a row of one to five stars taken
 * from the score string, and up to three photo thumbnails split out of a '|'-separated image
 * string. All image paths are relative and get the same CDN base URL prepended. The ViewHolder
 * finds its views through ButterKnife.bind, which uses the matching ViewHolder_ViewBinding class.
 * Rows are rebuilt from the adapter's own list, so data changes only show after the caller
 * notifies the adapter.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telriro.shimeilegou.Bean.ProductDetailBean;
import com.telriro.shimeilegou.R;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailPingJaiListAdapter extends RecyclerView.Adapter<PriceDetailPingJaiListAdapter.ViewHolder> {
    /**
     * Owned by the adapter. The constructor and setDatas copy elements into it instead of keeping
     * the caller's list.
     */
    private ArrayList<ProductDetailBean.DataBean.AssessBean> datas = new ArrayList<>();
    Context mContext;

    /**
     * The given list's elements are copied, so later changes to that list are not seen. A null
     * list throws from addAll.
     */
    public PriceDetailPingJaiListAdapter(List<ProductDetailBean.DataBean.AssessBean> datas, Context mContext) {
        this.datas.addAll(datas);
        this.mContext = mContext;
    }

    /**
     * Returns the live internal list, so edits made through it change what the adapter shows on
     * its next rebind.
     */
    public ArrayList<ProductDetailBean.DataBean.AssessBean> getDatas() {
        return datas;
    }

    /**
     * Appends to the existing rows instead of replacing them and does not notify the adapter. The
     * caller has to call a notify method for the new rows to appear.
     */
    public void setDatas(ArrayList<ProductDetailBean.DataBean.AssessBean>datas) {
        this.datas.addAll(datas);
    }

    @NonNull
    @Override
    public PriceDetailPingJaiListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good_pingjia, parent, false);
        return new PriceDetailPingJaiListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceDetailPingJaiListAdapter.ViewHolder holder, final int position) {
        // The avatar field holds a path relative to the CDN base, so "a/b.png" becomes the base
        // URL followed by "a/b.png".
        holder.SimpleDraweeView.setImageURI("https://cdn.store.example/" + datas.get(position).getAvatar());
        holder.tvUsername.setText(datas.get(position).getNickname());
        holder.tvContent.setText(datas.get(position).getContent());

        // The score is compared as a string. "3" shows img1–img3 and hides img4 and img5. Only "1"
        // to "5" touch the stars; any other value leaves them as the holder's previous binding set
        // them, and a null score throws.
        if (datas.get(position).getScore().equals("1")){
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.GONE);
            holder.img3.setVisibility(View.GONE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);
        }else if (datas.get(position).getScore().equals("2")){
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.GONE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);
        }else if (datas.get(position).getScore().equals("3")){
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);
        }else if (datas.get(position).getScore().equals("4")){
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.VISIBLE);
            holder.img5.setVisibility(View.GONE);
        }else if (datas.get(position).getScore().equals("5")){
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.VISIBLE);
            holder.img5.setVisibility(View.VISIBLE);
        }




        // A null or empty image string hides all three thumbnails with GONE, so the photo row
        // takes no space.
        if (datas.get(position).getImages() == null || datas.get(position).getImages().length() == 0){
            holder.SimpleDraweeView1.setVisibility(View.GONE);
            holder.SimpleDraweeView2.setVisibility(View.GONE);
            holder.SimpleDraweeView3.setVisibility(View.GONE);
        }else {
            // The bar is escaped because split takes a regex. String.split drops trailing empty
            // strings: "a|b|" gives ["a","b"], and "|" or "||" gives an empty array, which the
            // next branch handles.
            String[] split = datas.get(position).getImages().split("\\|");
            if (split.length == 0) {
                holder.SimpleDraweeView1.setVisibility(View.GONE);
                holder.SimpleDraweeView2.setVisibility(View.GONE);
                holder.SimpleDraweeView3.setVisibility(View.GONE);
            } else if (split.length == 1) {
                // An empty first part happens for input like "|a", which splits to ["","a"]. The
                // first element is tested in every branch, and if it is empty the whole photo row
                // is hidden.
                if (split[0] == null || split[0].length() == 0) {
                    holder.SimpleDraweeView1.setVisibility(View.GONE);
                    holder.SimpleDraweeView2.setVisibility(View.GONE);
                    holder.SimpleDraweeView3.setVisibility(View.GONE);
                } else {
                    holder.SimpleDraweeView1.setVisibility(View.VISIBLE);
                    // The unused slots are INVISIBLE rather than GONE, so they keep their space
                    // and a single thumbnail stays at the same size and position as in a full row.
                    holder.SimpleDraweeView2.setVisibility(View.INVISIBLE);
                    holder.SimpleDraweeView3.setVisibility(View.INVISIBLE);
                    holder.SimpleDraweeView1.setImageURI("https://cdn.store.example/" + split[0]);
                }
            } else if (split.length == 2) {
                // Only the first part is checked here. For "a|" the trailing empty is already
                // dropped, so this branch is reached only with two elements, for example "a|b".
                if (split[0] == null || split[0].length() == 0) {
                    holder.SimpleDraweeView1.setVisibility(View.GONE);
                    holder.SimpleDraweeView2.setVisibility(View.GONE);
                    holder.SimpleDraweeView3.setVisibility(View.GONE);
                } else {
                    holder.SimpleDraweeView1.setVisibility(View.VISIBLE);
                    holder.SimpleDraweeView2.setVisibility(View.VISIBLE);
                    holder.SimpleDraweeView3.setVisibility(View.INVISIBLE);
                    holder.SimpleDraweeView1.setImageURI("https://cdn.store.example/" + split[0]);
                    holder.SimpleDraweeView2.setImageURI("https://cdn.store.example/" + split[1]);
                }

            } else if (split.length >= 3) {
                if (split[0] == null || split[0].length() == 0) {
                    holder.SimpleDraweeView1.setVisibility(View.GONE);
                    holder.SimpleDraweeView2.setVisibility(View.GONE);
                    holder.SimpleDraweeView3.setVisibility(View.GONE);
                } else {
                    holder.SimpleDraweeView1.setVisibility(View.VISIBLE);
                    holder.SimpleDraweeView2.setVisibility(View.VISIBLE);
                    holder.SimpleDraweeView3.setVisibility(View.VISIBLE);
                    holder.SimpleDraweeView1.setImageURI("https://cdn.store.example/" + split[0]);
                    holder.SimpleDraweeView2.setImageURI("https://cdn.store.example/" + split[1]);
                    holder.SimpleDraweeView3.setImageURI("https://cdn.store.example/" + split[2]);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the size of the internal list, which only the constructor and setDatas
        // fill.
        return datas.size();
    }


    /**
     * Holds the row's views so onBindViewHolder can set them without looking them up again. Fields
     * are package-private because the binding class assigns them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView)
        com.facebook.drawee.view.SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_username)
        TextView tvUsername;
        @BindView(R.id.img1)
        ImageView img1;
        @BindView(R.id.img2)
        ImageView img2;
        @BindView(R.id.img3)
        ImageView img3;
        @BindView(R.id.img4)
        ImageView img4;
        @BindView(R.id.img5)
        ImageView img5;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.SimpleDraweeView1)
        com.facebook.drawee.view.SimpleDraweeView SimpleDraweeView1;
        @BindView(R.id.SimpleDraweeView2)
        com.facebook.drawee.view.SimpleDraweeView SimpleDraweeView2;
        @BindView(R.id.SimpleDraweeView3)
        com.facebook.drawee.view.SimpleDraweeView SimpleDraweeView3;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A view missing from item_good_pingjia
            // throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
