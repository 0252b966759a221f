/*
 * Lists the coupons available for one product and lets the user claim them. Each row, from the
 * item_youhuijuan layout, shows the coupon name, value, minimum spend and validity period. The
 * claim button is styled by the coupon's state string: "1" means already claimed, anything else
 * shows the claim style. Tapping the button on a row with state "0" calls drawCoupon, which posts
 * the stored token, coupon id and product id through VolleyRequest. When the JSON reply has type
 * "1", the row's state becomes "1" and the list is redrawn, so the button switches to its claimed
 * look.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.ProductDetailBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceYouHuiJuanListAdapter extends RecyclerView.Adapter<PriceYouHuiJuanListAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list, so both share the same
     * object.
     */
    private ArrayList<ProductDetailBean.DataBean.CouponListBean> datas = new ArrayList<>();
    Context mContext;
    /**
     * The product the coupons belong to. It is sent with every claim request.
     */
    private String product_id;
    private String datestart;
    private String dateend;
    int juan_status = 1;


    /**
     * The list is cast to ArrayList rather than copied. Any other List type throws
     * ClassCastException, and later changes by either side affect both.
     */
    public PriceYouHuiJuanListAdapter(List<ProductDetailBean.DataBean.CouponListBean> datas, Context mContext, String id) {
        this.datas = (ArrayList<ProductDetailBean.DataBean.CouponListBean>) datas;
        this.product_id = id;
        this.mContext = mContext;
    }

    public ArrayList<ProductDetailBean.DataBean.CouponListBean> getDatas() {
        return datas;
    }

    /**
     * Appends without notifying, so the caller must trigger a refresh. Because the list is shared,
     * the caller's own list grows too.
     */
    public void setDatas(ArrayList<ProductDetailBean.DataBean.CouponListBean>datas) {
        this.datas.addAll(datas);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_youhuijuan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Concatenating with "" turns any value into a string, and a null name shows as the text
        // "null" instead of throwing.
        holder.tvContent.setText("" + datas.get(position).getCoupon_name());
        holder.tvMoney.setText("" +datas.get(position).getCoupon_price());
        // Cleared on every bind so a recycled row never keeps text from an earlier coupon.
        holder.tvMoneyMan.setText("");
        // The amount is placed inside a fixed label as the minimum spend. The period line joins
        // create time and expire time with a fixed separator.
        holder.tvBgC.setText("满￥" + datas.get(position).getAmount() + "可用");
        holder.tvTime.setText( datas.get(position).getCreate_time()+ "至" + datas.get(position).getExpire_time());
        // Both branches set the button visible and style it fully, so the claimed and unclaimed
        // looks do not leak between recycled rows. A null state throws here.
        if (datas.get(position).getState().equals("1")){
            holder.llBgL.setBackgroundResource(R.mipmap.youhui_l2);
            holder.tvClickUse.setBackgroundResource(R.drawable.bg_btn_dark);
            holder.tvClickUse.setVisibility(View.VISIBLE);
            holder.tvClickUse.setText("已领取");
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.text666));
        }else {
            holder.llBgL.setBackgroundResource(R.mipmap.youhui_l);
            holder.llBgR.setBackgroundResource(R.mipmap.youhui_r);
            holder.tvClickUse.setBackgroundResource(R.drawable.bg_btn);
            holder.tvClickUse.setVisibility(View.VISIBLE);
            holder.tvClickUse.setText("立即领取");
            holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.text333));
        }

        // The listener uses the position captured at bind time, so it assumes the list is not
        // reordered or shortened before the tap. Only state "0" starts a claim; "1" and any other
        // value do nothing when tapped.
        holder.tvClickUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datas.get(position).getState().equals("0")){
                    drawCoupon(datas.get(position).getId(), position,product_id);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    //领取优惠劵
    private void drawCoupon(String id, int position,String product_id) {
        HashMap<String,String> params = new HashMap<String, String>(1);
        // The token is read from preferences with "" as the default and passed through
        // String.valueOf, so the parameter is always a string.
        params.put("token",String.valueOf(SpUtil.get(mContext, "token","")));
        params.put("coupon_id", id);
        params.put("product_id", product_id);

        Log.e("PriceDetailsActivity","coupon_id=" + id + ", product_id=" + product_id);

        // The string "drawCoupon" is passed as the request's tag. The callback's mContext is used
        // for the toast.
        VolleyRequest.RequestPost(mContext, "https://cdn.store.example/api/drawCoupon","drawCoupon",params, new VolleyInterface(mContext) {
            @Override
            public void onMySuccess(String result) {
                Log.e("PriceDetailsActivity",result);
                try {
                    Gson gson = new Gson();
                    // A reply that is not valid JSON, or lacks type, throws here or on the next
                    // lines. The catch below absorbs it, so the row stays unclaimed.
                    CodeBean codeBean = gson.fromJson(result, CodeBean.class);
                    EasyToast.showShort(mContext,codeBean.getMessage());
                    // Only type "1" marks the coupon claimed. Other types still show the server's
                    // message in a toast. notifyDataSetChanged rebinds every row, which switches
                    // this row's button to its claimed look.
                    if (codeBean.getType().equals("1")){
                        datas.get(position).setState("1");
                        notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }



    /**
     * Keeps the row's views for reuse. ButterKnife.bind fills the package-private fields through
     * the matching binding class.
     */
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
