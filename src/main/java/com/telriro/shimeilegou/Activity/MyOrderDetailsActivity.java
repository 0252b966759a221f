/*
 * Loads one order's details from the server each time the screen resumes, then fills in the
 * address, prices and status label and adds one row per product. The id from the launching intent
 * is posted along with the stored token. The parsed reply is kept in a field that the click
 * handlers read later to open the payment, logistics, review, close and return screens. Tapping a
 * product row picks which product the per-product buttons act on. A confirmed cancel posts to a
 * second endpoint and closes the screen when the server reports success.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.OrderDetailBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.CommomDialog;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * Implements View.OnClickListener so that one onClick handles back, cancel, logistics and pay. The
 * three return-related buttons in initListener and the three buttons that are set up again for
 * each product row use their own listeners instead.
 */
public class MyOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_orders)
    LinearLayout llOrders;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_stu)
    TextView tvStu;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.ll_order_code)
    LinearLayout llOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.ll_order_name)
    LinearLayout llOrderName;
    @BindView(R.id.btn_share_order)
    Button btnShareOrder;
    @BindView(R.id.btn_delete_order_info)
    Button btnDeleteOrderInfo;
    @BindView(R.id.tv_order_expnum)
    TextView tvOrderExpnum;
    @BindView(R.id.tv_order_exp)
    TextView tvOrderExp;
    @BindView(R.id.btn_wuliu)
    Button btnWuliu;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.img_checkaddress)
    ImageView imgCheckaddress;
    @BindView(R.id.tv_check_address)
    TextView tvCheckAddress;
    @BindView(R.id.rl_change_dizhi)
    RelativeLayout rlChangeDizhi;
    @BindView(R.id.img_dizhi)
    ImageView imgDizhi;
    @BindView(R.id.tv_add_dizhi)
    TextView tvAddDizhi;
    @BindView(R.id.tv_YF)
    TextView tvYF;
    @BindView(R.id.rl_price_total)
    RelativeLayout rlPriceTotal;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.rl_jifen)
    RelativeLayout rlJifen;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.rl_yue)
    RelativeLayout rlYue;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.tv_weixinpay)
    TextView tvWeixinpay;
    @BindView(R.id.rl_weixinpay)
    RelativeLayout rlWeixinpay;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_bianhao)
    TextView tvBianhao;
    /**
     * Bottom action bar (id rl_gotopay_bottom). Both status blocks in orderDetail set its
     * visibility from the order type, and the second block wins whenever the order has at least
     * one product.
     */
    @BindView(R.id.rl_gotopay_bottom)
    LinearLayout rlGotopay;
    @BindView(R.id.btn_pingjia)
    Button btn_pingjia;
    @BindView(R.id.btn_tuihuan)
    Button btn_tuihuan;
    @BindView(R.id.btn_guanbi)
    Button btn_guanbi;
    @BindView(R.id.btn_xiaoer)
    Button btnXiaoEr;
    @BindView(R.id.btn_jihui)
    Button btnJiHui;
    @BindView(R.id.btn_tuihuan_wuliu)
    Button btnTuihuanWuliu;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * The code makes this view and rl1 visible only for type "1". Every other branch in both
     * status blocks hides them.
     */
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.rl1)
    RelativeLayout rl1;

    /**
     * Loading dialog. onResume creates it once and shows it again on each later resume; both
     * callbacks of the detail request dismiss it.
     */
    private Dialog dialog;
    /** The product that the review, close and return buttons act on: the row last tapped, at first the first. */
    private int chosen;
    /**
     * Taken from the "orderid" extra. It is posted as "id" to the detail endpoint and passed as
     * "oid" to the return, logistics, review and close screens.
     */
    private String orderid;
    /**
     * Holds the raw text of the last successful detail reply; it stays empty until one arrives.
     */
    private String orderResult = "";
    private String order;

    @Override
    protected int setthislayout() {
        return R.layout.activity_my_order_details;
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests that carry the "orderDetail" tag, which orderDetail passes with
        // its post. This way a reply that comes back after the screen is gone is not delivered to
        // its views.
        super.onDestroy();
        App.getQueues().cancelAll("orderDetail");
        // Only a hint to the runtime to collect garbage; it does not force a collection.
        System.gc();//系统GC
    }

    @Override
    protected void initview() {
        // Both extras are read here. orderid must be set before onResume calls orderDetail,
        // because it is the only key the detail request sends.
        orderid = getIntent().getStringExtra("orderid");
        order = getIntent().getStringExtra("order");


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(this);
        btn_pingjia.setOnClickListener(this);
        // The address-change arrow is hidden because this screen only shows the address and never
        // edits it.
        imgCheckaddress.setVisibility(View.GONE);
        btnDeleteOrderInfo.setOnClickListener(this);
        btnWuliu.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        // These three buttons open their screens with the intent's orderid, not with any field of
        // the loaded bean. They therefore work even before the details arrive.
        btnXiaoEr.setOnClickListener(view -> startActivity(new Intent(context, OrderXiaoErActivity.class).putExtra("oid", orderid)));
        btnJiHui.setOnClickListener(view -> startActivity(new Intent(context, OrderWuLiuSCActivity.class).putExtra("oid", orderid)));
        btnTuihuanWuliu.setOnClickListener(view -> startActivity(new Intent(context, OrderTuihuanWuliuActivity.class).putExtra("oid", orderid)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_delete_order_info:
                // Both answers dismiss the dialog, but only a confirm goes on to post the cancel
                // request.
                new CommomDialog(context, R.style.dialog, "确定取消订单吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            // Cancels using the id from the loaded bean rather than orderid, so
                            // the details must already have arrived.
                            orderCancel(orderDetailBean.getData().getId());
                        }
                    }
                }).setTitle("提示").show();
                break;
            case R.id.btn_wuliu: {
                // The logistics screen gets the order number plus the id of the first product
                // only, whichever row is chosen.
                startActivity(new Intent(context, OrderWuliuActivity.class)
                        .putExtra("orderid", orderDetailBean.getData().getOrder_no())
                        .putExtra("oid", orderDetailBean.getData().getOrder_product().get(0).getId()));
                break;
            }
            case R.id.btn_pay: {
                // Pay passes the order number, the order id, the total price as text and the order
                // status as the payment "type".
                startActivity(new Intent(context, PayActivity.class)
                        .putExtra("orderid", orderDetailBean.getData().getOrder_no())
                        .putExtra("oid", orderDetailBean.getData().getId())
                        .putExtra("money", orderDetailBean.getData().getTotal_price())
                        .putExtra("type", orderDetailBean.getData().getStatus()));
                break;
            }
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    //请求订单详情
    private void orderDetail() {
        // Capacity 3 leaves room for the two entries put here.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("id", orderid);
        Log.e("MyOrderDetailsActivity", "id=" + orderid);
        // The tag "orderDetail" is the one onDestroy cancels by, so the two strings must stay the
        // same.
        VolleyRequest.RequestPost(context, "https://shop.example/api/orderDetail", "orderDetail", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                // The dialog is dismissed before parsing, so it closes even if the parse below
                // throws.
                dialog.dismiss();
                orderResult = result;
                Log.e("MyOrderDetailsActivity", result);
                Gson gson = new Gson();
                // Any exception while parsing or filling views is caught, printed and shown as a
                // server error. For example, a null address or data object stops filling at that
                // point, and the views set so far keep their values.
                try {
                    orderDetailBean = gson.fromJson(result, OrderDetailBean.class);
                    tvName.setText(orderDetailBean.getData().getAddress().getUsername());
                    tvPhone.setText(orderDetailBean.getData().getAddress().getMobile());
                    tvPriceTotal.setText("￥" + orderDetailBean.getData().getTotal_price());
                    tvYF.setText("￥" + orderDetailBean.getData().getTotal_express());
                    tvDizhi.setText(orderDetailBean.getData().getAddress().getComplete_address());
                    // This first status block sets the header label and the bottom bar. It is the
                    // only block that takes effect when the order has no products, because the
                    // second block runs inside the product loop.
                    String stug = orderDetailBean.getData().getType();
                    if ("1".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("待付款");
                        v1.setVisibility(View.VISIBLE);
                        rl1.setVisibility(View.VISIBLE);
                    } else if ("2".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("待发货");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("3".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("待收货");
                        // Type "3" shows the logistics button; no branch in this method hides it
                        // again.
                        btnWuliu.setVisibility(View.VISIBLE);
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("4".equals(stug)) {
                        rlGotopay.setVisibility(View.VISIBLE);
                        tvStu.setText("待评价");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("5".equals(stug)) {
                        rlGotopay.setVisibility(View.VISIBLE);
                        tvStu.setText("通过");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("6".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("已完成");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("7".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("已取消");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("8".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("退换货审核中");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("9".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("退换拒绝");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("20".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("关闭申请中");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("21".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("已关闭");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("-1".equals(stug)) {
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("已取消~");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("-2".equals(stug)) {
                        rlGotopay.setVisibility(View.VISIBLE);
                        tvStu.setText("有退换货~");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else if ("-3".equals(stug)) {
                        rlGotopay.setVisibility(View.VISIBLE);
                        tvStu.setText("有退换货~");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    } else {
                        // An unknown type leaves the label blank here. The second block replaces
                        // it with a text of its own if there is at least one product.
                        rlGotopay.setVisibility(View.GONE);
                        tvStu.setText("");
                        v1.setVisibility(View.GONE);
                        rl1.setVisibility(View.GONE);
                    }

                    //添加订单视图
                    llOrders.removeAllViews();
                    for (int i = 0; i < orderDetailBean.getData().getOrder_product().size(); i++) {
                        View view = View.inflate(context, R.layout.item_oreder_details_layout, null);
                        // The product id is stored as the row's tag.
                        view.setTag(orderDetailBean.getData().getOrder_product().get(i).getId());
                        SimpleDraweeView simpleDraweeView = view.findViewById(R.id.SimpleDraweeView);
                        // The image path from the reply is relative and is appended to the shop's
                        // base URL.
                        simpleDraweeView.setImageURI("https://shop.example/" + orderDetailBean.getData().getOrder_product().get(i).getImage());
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvFp = view.findViewById(R.id.tv_fp);

                        tvTitle.setText(orderDetailBean.getData().getOrder_product().get(i).getProduct_name());
                        TextView tvPrice = view.findViewById(R.id.tv_classify);
                        tvPrice.setText("￥" + orderDetailBean.getData().getOrder_product().get(i).getPrice());
                        TextView tvNum = view.findViewById(R.id.tv_size);
                        tvNum.setText("×" + orderDetailBean.getData().getOrder_product().get(i).getNum());

                        // This block repeats for every product with the same type, so the end
                        // state equals one pass, and it overrides the first block. For example,
                        // with type "2" the first block hides the bar, but here the bar is shown
                        // with the close button.
                        String stu = orderDetailBean.getData().getType();
                        // The order number and creation time are the same on every pass and are
                        // simply set again for each row.
                        tvBianhao.setText("订单编号：" + orderDetailBean.getData().getOrder_no());
                        tvOrderTime.setText("创建时间：" + orderDetailBean.getData().getCreate_time());
                        // Only type "1" shows the cancel and pay buttons together. This block
                        // never hides those two buttons for other types, so their initial
                        // visibility comes from the layout.
                        if ("1".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_pingjia.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btnDeleteOrderInfo.setVisibility(View.VISIBLE);
                            btnPay.setVisibility(View.VISIBLE);
                            btn_guanbi.setVisibility(View.GONE);
                            tvStu.setText("待付款");
                            v1.setVisibility(View.VISIBLE);
                            rl1.setVisibility(View.VISIBLE);
                        } else if ("2".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_pingjia.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.VISIBLE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("待发货");
                        } else if ("3".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_tuihuan.setVisibility(View.VISIBLE);
                            btn_pingjia.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("待收货");
                        } else if ("4".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_pingjia.setVisibility(View.VISIBLE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("待评价");
                        } else if ("5".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_pingjia.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("通过");
                            // Type "5" also shows the send-back and return-logistics buttons that
                            // initListener wired up.
                            btnJiHui.setVisibility(View.VISIBLE);
                            btnTuihuanWuliu.setVisibility(View.VISIBLE);
                        } else if ("6".equals(stu)) {
                            rlGotopay.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("已完成");
                        } else if ("7".equals(stu)) {
                            rlGotopay.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("已取消");

                        } else if ("8".equals(stu)) {
                            rlGotopay.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("退换货审核中");
                        } else if ("9".equals(stu)) {
                            rlGotopay.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("退换拒绝");
                        } else if ("20".equals(stug)) {
                            rlGotopay.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("关闭申请中");
                        } else if ("21".equals(stug)) {
                            rlGotopay.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("已关闭");
                        } else if ("-1".equals(stug)) {
                            rlGotopay.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("已取消~");
                        } else if ("-2".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_tuihuan.setVisibility(View.VISIBLE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("有退换货~");
                        } else if ("-3".equals(stu)) {
                            rlGotopay.setVisibility(View.VISIBLE);
                            btn_guanbi.setVisibility(View.GONE);
                            btn_tuihuan.setVisibility(View.VISIBLE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("有退换货~");
                        } else {
                            btn_tuihuan.setVisibility(View.GONE);
                            rlGotopay.setVisibility(View.GONE);
                            btn_guanbi.setVisibility(View.GONE);
                            v1.setVisibility(View.GONE);
                            rl1.setVisibility(View.GONE);
                            tvStu.setText("已取消");
                        }

                        // The coupon total comes from the order, not the product, and is shown as
                        // "￥" followed by the raw value.
                        tvYhj.setText("￥" + orderDetailBean.getData().getTotal_coupon());
                        // The index is copied to a final local so that the row's listener below
                        // can capture it.
                        final int finalI = i;
                        // Each pass of the loop sets this listener and the two below it again; the
                        // review, close and return buttons act on the product at index chosen,
                        // which a tap on a product row sets.
                        btn_pingjia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The review screen gets the chosen product's image, name and id,
                                // plus the order id.
                                startActivity(new Intent(context, PingJiaPriceActivity.class).putExtra("image", orderDetailBean.getData().getOrder_product().get(chosen).getImage())
                                        .putExtra("name", orderDetailBean.getData().getOrder_product().get(chosen).getProduct_name())
                                        .putExtra("oid", orderid).putExtra("gid", orderDetailBean.getData().getOrder_product().get(chosen).getId()));
                            }
                        });
                        btn_guanbi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The close screen receives the same four extras as the review
                                // screen, again for the chosen product.
                                startActivity(new Intent(context, GuanbiActivity.class).putExtra("image", orderDetailBean.getData().getOrder_product().get(chosen).getImage())
                                        .putExtra("name", orderDetailBean.getData().getOrder_product().get(chosen).getProduct_name())
                                        .putExtra("oid", orderid).putExtra("gid", orderDetailBean.getData().getOrder_product().get(chosen).getId()));
                            }
                        });

                        btn_tuihuan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Prices, the total and the shipping fee are sent as doubles
                                // parsed from text. "type" is the stu captured in the pass that
                                // last set this listener.
                                startActivity(new Intent(context, ActivityTuiHuan.class)
                                        .putExtra("oid", orderid)
                                        .putExtra("id", orderDetailBean.getData().getId())
                                        .putExtra("title", orderDetailBean.getData().getOrder_product().get(chosen).getProduct_name())
                                        .putExtra("price", Double.parseDouble(orderDetailBean.getData().getOrder_product().get(chosen).getPrice()))
                                        .putExtra("num", orderDetailBean.getData().getOrder_product().get(chosen).getNum())
                                        .putExtra("z_price", Double.parseDouble(orderDetailBean.getData().getTotal_price()))
                                        .putExtra("type", stu).putExtra("img", orderDetailBean.getData().getOrder_product().get(chosen).getImage())
                                        .putExtra("gid", orderDetailBean.getData().getOrder_product().get(chosen).getId())
                                        .putExtra("yunfei", Double.parseDouble(orderDetailBean.getData().getOrder_product().get(chosen).getExpress_price())));
                            }
                        });
                        // A row tap only records its index; it opens nothing by itself. The
                        // buttons above read chosen when they are tapped.
                        view.setOnClickListener(v -> chosen = finalI);
                        // Rows are added in the reply's order, so the index stored in chosen
                        // matches the product list index.
                        llOrders.addView(view);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }


            }


            @Override
            public void onMyError(VolleyError error) {
                // A failed detail request only closes the dialog and prints the error. Any earlier
                // content stays on screen and no message is shown, unlike in orderCancel.
                dialog.dismiss();
                error.printStackTrace();


            }
        });
    }

    /**
     * Null until the first reply parses. The click handlers and row buttons all read from this
     * object, so they depend on a load having finished.
     */
    private OrderDetailBean orderDetailBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started with request code 505 returns result 200, this screen closes too.
        if (505 == requestCode && 200 == resultCode) {

            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a connection the screen shows a network message and closes rather than showing
        // empty views.
        if (Utils.isConnected(context)) {
            // This runs on every resume, not just the first, so coming back from payment, review
            // or logistics shows fresh data. The loading dialog is created on the first and shown
            // again on each later one.
            if (dialog == null) dialog = Utils.showLoadingDialog(context);
            dialog.show();
            orderDetail();
        } else {
            EasyToast.showShort(context, getString(R.string.Networkexception));
            finish();
        }
    }

    /*
  订单取消
   */
    private void orderCancel(String id) {
        // Holds the token and the order id, the same two keys the detail request sends.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("id", id);
        // This request is tagged "cancelOrder", which onDestroy does not cancel.
        VolleyRequest.RequestPost(context, "https://shop.example/api/cancelOrder", "cancelOrder", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                    // Success is decided by comparing the text form of the reply's type with "1".
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                        // Closes this screen after a successful cancel, so the stale details are
                        // not shown again.
                        finish();
                    } else {
                        // On failure the server's message is shown as is; a parse or network error
                        // shows a server error.
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure during cancel keeps the screen open with a server-error toast,
                // so the user can try again.
                error.printStackTrace();
                Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
