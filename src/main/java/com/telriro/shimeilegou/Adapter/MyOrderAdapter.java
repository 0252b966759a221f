/*
 * Feeds a RecyclerView list of orders. Each row shows the order number, the total, a status label
 * and a set of buttons chosen by the order's type code, plus one inflated child view per product.
 * Tapping the row opens the details screen and Pay opens the payment screen. Cancel and
 * confirm-receipt post a request with the stored token. When the server reports success, the
 * order's type code is changed in place and the whole list is re-bound, so the row's label,
 * buttons and height follow the new code.
 */
package com.telriro.shimeilegou.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Activity.MyOrderDetailsActivity;
import com.telriro.shimeilegou.Activity.PayActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.OrderListsBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.View.CommomDialog;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder>{
    /**
     * Owned by the adapter: the constructor and setDatas copy element references into it with
     * addAll, so later changes to the caller's list are not seen here.
     */
    private ArrayList<OrderListsBean.DataBeanX.DataBean> datas = new ArrayList<OrderListsBean.DataBeanX.DataBean>();
    Context mContext;
    private String status;
    private String type;

    /**
     * Returns the live list, so edits made through it show up after the next notify call.
     */
    public ArrayList<OrderListsBean.DataBeanX.DataBean> getDatas() {
        return datas;
    }
    /**
     * Appends rather than replaces, and does not notify the RecyclerView. New rows appear only
     * once a notify method is called.
     */
    public void setDatas(List<OrderListsBean.DataBeanX.DataBean> data) {
        this.datas.addAll(data);
    }
    /**
     * Rows start with the given orders in their given order. An empty list gives an empty
     * RecyclerView.
     */
    public MyOrderAdapter(Context context,List<OrderListsBean.DataBeanX.DataBean> data,String type) {
        this.datas.addAll(data);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent supplies layout params, but attach is false because RecyclerView adds the
        // view to itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_form_layout, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Rebuilds the whole row each time, because a recycled holder still carries the buttons,
     * height and product views of its previous order.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        Log.e("MyOrderAdapter","订单编号："+datas.get(position).getOrder_no());
        holder.tvOrderFormTime.setText("订单编号："+datas.get(position).getOrder_no());
        holder.tvOrderContent.setText(" 合计:￥"+datas.get(position).getTotal_price());
        // Without this step, product views from the order this holder showed before would stay
        // above the new ones.
        holder.llOreders.removeAllViews();
        // status is a shared field that is overwritten on every bind. It is read only during this
        // call.
        status = datas.get(position).getType();
        // Constant-first equals keeps a null type from throwing: null, "10" and any unknown code
        // fall to the last else, which shows "已取消" with no buttons.
        if("1".equals(status)){
            // Code "1" is the only case that shows both Pay and Cancel. "3" is the only case that
            // shows the receipt button, and every other code hides all three.
            holder.tvOrderType.setText("待付款");
            holder.btnPayOrder.setVisibility(View.VISIBLE);
            holder.btnPayOrder.setText("支付");
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.VISIBLE);
        }else if("2".equals(status)){
            holder.tvOrderType.setText("待发货");
            holder.btnDeleteOrder.setVisibility(View.GONE);
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
        }else if("3".equals(status)){
            holder.btnDeleteOrder.setVisibility(View.GONE);
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.VISIBLE);
            holder.tvOrderType.setText("待收货");
        }else if("4".equals(status)){
            holder.tvOrderType.setText("待评价");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("5".equals(status)){
            holder.tvOrderType.setText("通过");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("6".equals(status)){
            holder.tvOrderType.setText("已完成");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("7".equals(status)){
            holder.tvOrderType.setText("已取消");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("8".equals(status)){
            holder.tvOrderType.setText("退换货审核中");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("9".equals(status)){
            holder.tvOrderType.setText("退换拒绝");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("20".equals(status)){
            holder.tvOrderType.setText("关闭申请中");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else if("21".equals(status)){
            holder.tvOrderType.setText("已关闭");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }else{
            holder.tvOrderType.setText("已取消");
            holder.btnPayOrder.setVisibility(View.GONE);
            holder.btnIsgetOrder.setVisibility(View.GONE);
            holder.btnDeleteOrder.setVisibility(View.GONE);
        }
        // "10" marks an order cancelled locally: collapse its item; any other order gets its
        // height back, as a recycled holder may have been collapsed
        if("10".equals(status)){
            ViewGroup.LayoutParams params = holder.llOr.getLayoutParams();
            params.height = 0;
            holder.llOr.setLayoutParams(params);
        }else{
            ViewGroup.LayoutParams params = holder.llOr.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.llOr.setLayoutParams(params);
        }
        // Adds one child view per product, in list order. An order with an empty product list
        // shows only its header and total.
        for(int i=0;i<datas.get(position).getOrder_product().size();i++){
            // Inflated with no parent because the view is attached by addView below.
            View convertView = View.inflate(mContext, R.layout.item_orederlist_layout, null);
            SimpleDraweeView simple = convertView.findViewById(R.id.SimpleDraweeView);
            // The image path from the product is appended to the fixed host to form the full URL.
            simple.setImageURI("https://mall.example/"+datas.get(position).getOrder_product().get(i).getImage());
            TextView tv_title = convertView.findViewById(R.id.tv_title);
            tv_title.setText(datas.get(position).getOrder_product().get(i).getProduct_name());
            TextView tv_price = convertView.findViewById(R.id.tv_price);
            tv_price.setText("￥"+datas.get(position).getOrder_product().get(i).getPrice());
            TextView tv_num = convertView.findViewById(R.id.tv_num);
            // The quantity is shown after an "X", e.g. a num of 2 reads "  X2".
            tv_num.setText("  X"+datas.get(position).getOrder_product().get(i).getNum());
            holder.llOreders.addView(convertView);
        }
        // The listener reads datas.get(position) when clicked, using the position captured at this
        // bind, and passes that order's id to the details screen.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, MyOrderDetailsActivity.class).putExtra("orderid", datas.get(position).getId())));
        holder.btnPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payment screen gets the order number as "orderid", the id as "oid", the
                // total as "money", and getStatus() as "type". The switch above uses getType()
                // instead.
                mContext.startActivity(new Intent(mContext, PayActivity.class)
                        .putExtra("orderid",datas.get(position).getOrder_no())
                        .putExtra("oid",datas.get(position).getId())
                        .putExtra("money",datas.get(position).getTotal_price())
                        .putExtra("type",datas.get(position).getStatus())
                );
            }
        });
        // Cancelling asks for confirmation first. On confirm, the request is sent, and once the
        // server has cancelled the order its type is set to "10", so the row collapses.
        holder.btnDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches close the dialog, but only a confirmed answer sends the cancel
                // request. Dismissing it leaves the order untouched.
                new CommomDialog(mContext, R.style.dialog, "确定取消订单吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            // 取消订单
                            orderCancel(datas.get(position));

                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        // Confirming receipt sets the item to "4" once the server has taken it. Since "4" shows no
        // buttons, the button then disappears.
        holder.btnIsgetOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No confirmation dialog here: a single tap sends the receipt request at once.
                orderReceipt(datas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so rows collapsed to zero height for code "10" still
        // count as items.
        return datas.size();
    }
    /**
     * The fields are package-private so the binding class in the same package can assign and clear
     * them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_form_time)
        TextView tvOrderFormTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.ll_oreders)
        LinearLayout llOreders;
        @BindView(R.id.tv_dj)
        TextView tvDj;
        @BindView(R.id.rl_dj)
        RelativeLayout rlDj;
        @BindView(R.id.tv_Wk_time)
        TextView tvWkTime;
        @BindView(R.id.tv_wk)
        TextView tvWk;
        @BindView(R.id.rl_wk)
        RelativeLayout rlWk;
        @BindView(R.id.tv_wk_jg)
        TextView tvWkJg;
        @BindView(R.id.tv_order_content)
        TextView tvOrderContent;
        @BindView(R.id.btn_pay_order)
        Button btnPayOrder;
        @BindView(R.id.btn_delete_order)
        Button btnDeleteOrder;
        @BindView(R.id.btn_isget_order)
        Button btnIsgetOrder;
        @BindView(R.id.ll_or)
        LinearLayout llOr;

        public ViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses the holder.
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Posts the stored token and the order's id. A reply whose type reads as "1" counts as
     * success and marks the order "10"; otherwise the server's message is shown. Replies that fail
     * to parse are only logged.
     */
    private void orderCancel(final OrderListsBean.DataBeanX.DataBean order){
        // The map is sized for the two entries it receives.
        HashMap<String, String> params = new HashMap<String, String>(3);
        params.put("token", String.valueOf(SpUtil.get(mContext,"token", "")));
        params.put("id", order.getId());
        // The tag names the request, and the callbacks run once the reply or the error arrives.
        VolleyRequest.RequestPost(mContext,"https://mall.example/api/cancelOrder","cancelOrder", params, new VolleyInterface(mContext){
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity",result);
                try {
                    Gson gson = new Gson();
                    // Gson.fromJson returns null for an empty body. The getType call below then
                    // throws, and the catch only prints the trace, so the user sees no message.
                    CodeBean codeBean = gson.fromJson(result, CodeBean.class);
                    // String.valueOf makes the check read "1" whether type is held as text or as a
                    // number.
                    if("1".equals(String.valueOf(codeBean.getType()))){
                        Toast.makeText(mContext, "取消成功", Toast.LENGTH_SHORT).show();
                        // Changes the shared order object rather than the list, so the new code is
                        // picked up on the next bind. The else branch then hides the buttons and
                        // the height check collapses the row.
                        order.setType("10");
                        // The whole list is re-bound because only the order object is known here,
                        // not its current position.
                        notifyDataSetChanged();
                    }else{
                        EasyToast.showShort(mContext,codeBean.getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // Transport failures show one fixed string resource, whatever the cause.
                EasyToast.showShort(mContext, R.string.Networkexception);
            }
        });
    }
    /**
     * Same request shape as orderCancel, sent to the receipt endpoint; success marks the order
     * "4". On failure it shows a fixed message instead of the server's.
     */
    private void orderReceipt(final OrderListsBean.DataBeanX.DataBean order){
        HashMap<String, String> params = new HashMap<String, String>(3);
        params.put("token", String.valueOf(SpUtil.get(mContext,"token", "")));
        params.put("id", order.getId());
        // The id is logged before sending so the request can be matched against the reply in the
        // log.
        Log.e("MyOrderAdapter","params:id="+order.getId());
        VolleyRequest.RequestPost(mContext,"https://mall.example/api/receiveOrder","receiveOrder", params, new VolleyInterface(mContext){
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity",result);
                try {
                    Gson gson = new Gson();
                    CodeBean codeBean = gson.fromJson(result, CodeBean.class);
                    // Uses the same success test as orderCancel, so a numeric or text "1" both
                    // count.
                    if("1".equals(String.valueOf(codeBean.getType()))){
                        EasyToast.showShort(mContext,"确认收货成功");
                        // With code "4" the row shows "待评价" after the re-bind and hides all three
                        // buttons.
                        order.setType("4");
                        notifyDataSetChanged();
                    }else{
                        // The server's own message is not shown here, unlike the cancel path.
                        EasyToast.showShort(mContext,"确认收货失败");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // As with cancelling, a network failure leaves the order's code unchanged, so the
                // button stays visible and the user can tap it again.
                EasyToast.showShort(mContext, R.string.Networkexception);
            }
        });
    }
}
