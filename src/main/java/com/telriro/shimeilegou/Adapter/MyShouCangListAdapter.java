/*
 * Shows the collected products as RecyclerView rows and handles their two actions.
 * onBindViewHolder loads the thumbnail, name and price, then sets two listeners. A row tap starts
 * PriceDetailsActivity with the product id under "id". The delete icon calls cancelProduct, which
 * posts the user's token and the product id. Every answer's message is toasted, and when its type
 * is "1" the bean is removed from the list and the whole list is redrawn. The constructor keeps
 * the caller's list reference, so setDatas and removals change that same list.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Activity.PriceDetailsActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.MyCollectionProductBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;
import java.util.List;

/**
 * The collected products: a tap opens the product, the delete icon uncollects it.
 */
public class MyShouCangListAdapter extends RecyclerView.Adapter<MyShouCangListAdapter.ViewHolder> {

    /**
     * The caller's own list. It must allow adding and removing, because setDatas and a successful
     * cancel both modify it in place.
     */
    private final List<MyCollectionProductBean.DataBeanX.DataBean> datas;
    private final Context mContext;

    public MyShouCangListAdapter(List<MyCollectionProductBean.DataBeanX.DataBean> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
    }

    /**
     * Appends a further page after the rows already shown, then redraws every row rather than only
     * the new range.
     */
    public void setDatas(List<MyCollectionProductBean.DataBeanX.DataBean> more) {
        datas.addAll(more);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shoucang_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCollectionProductBean.DataBeanX.DataBean bean = datas.get(position);
        GlideUtil.load(holder.img, bean.getThumbnail());
        holder.tvName.setText(bean.getProduct_name());
        // A null price is concatenated as text, so the row shows the sign followed by "null".
        holder.tvPrice.setText("￥" + bean.getPrice());
        // Both listeners capture the bean rather than the position, so they still act on the right
        // product after other rows are removed and positions shift.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, PriceDetailsActivity.class).putExtra("id", bean.getProduct_id())));
        holder.imgDelete.setOnClickListener(v -> cancelProduct(bean));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    private void cancelProduct(final MyCollectionProductBean.DataBeanX.DataBean bean) {
        HashMap<String, String> params = new HashMap<>(2);
        // String.valueOf turns whatever the stored token is into text, with "" as the default when
        // nothing is stored.
        params.put("token", String.valueOf(SpUtil.get(mContext, "token", "")));
        params.put("product_id", bean.getProduct_id());
        VolleyRequest.RequestPost(mContext, "https://shop.example/api/cancelProduct", "cancelProduct", params, new VolleyInterface(mContext) {
            @Override
            public void onMySuccess(String result) {
                try {
                    CodeBean codeBean = new Gson().fromJson(result, CodeBean.class);
                    EasyToast.showShort(mContext, codeBean.getMessage());
                    if ("1".equals(codeBean.getType())) {
                        // Removes the bean object captured at bind time. If it is no longer in the
                        // list, remove returns false and nothing changes, apart from the redraw.
                        datas.remove(bean);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(mContext, R.string.Networkexception);
            }
        });
    }

    /**
     * Finds the four row views once, when the row is inflated, so binding does not search the view
     * tree each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView tvName;
        final TextView tvPrice;
        final ImageView imgDelete;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            imgDelete = view.findViewById(R.id.img_delete);
        }
    }
}
