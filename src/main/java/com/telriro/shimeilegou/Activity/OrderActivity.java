/*
 * Runs the order confirmation screen. initData posts the order parameters from order() to api/flow
 * and draws the address, product rows and amounts; the address and coupon pickers report back
 * through onActivityResult. Every change to goods, freight or jian is followed by showSum, so both
 * total labels stay in step. The three pay rows share checkPay, which keeps payType and the tick
 * icons together. submitOrder posts the same order() map plus address, coupon, pay type, remark
 * and invite code, and on success hands the new order to PayActivity and closes this screen.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.AddressListBean;
import com.telriro.shimeilegou.Bean.FlowBean;
import com.telriro.shimeilegou.Bean.SubmitOrderBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * @Description:确认订单: address, products, coupon and pay method, then the order is submitted
 */
public class OrderActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_dizhi)
    ImageView imgDizhi;
    @BindView(R.id.tv_check_address)
    TextView tvCheckAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    @BindView(R.id.tv_add_dizhi)
    TextView tvAddDizhi;
    @BindView(R.id.img_checkaddress)
    ImageView imgCheckaddress;
    @BindView(R.id.rl_change_dizhi)
    RelativeLayout rlChangeDizhi;
    @BindView(R.id.ll_oreders)
    LinearLayout llOreders;
    @BindView(R.id.shopnow)
    Button shopnow;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.img_dismiss)
    ImageView imgDismiss;
    @BindView(R.id.img_checkwechat)
    ImageView imgCheckwechat;
    @BindView(R.id.ll_checkwechat)
    LinearLayout llCheckwechat;
    @BindView(R.id.img_checkali)
    ImageView imgCheckali;
    @BindView(R.id.ll_checkali)
    LinearLayout llCheckali;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.img_checkxianxia)
    ImageView imgCheckxianxia;
    @BindView(R.id.ll_xianxia)
    LinearLayout llXianxia;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;
    @BindView(R.id.ll_yhj)
    LinearLayout llYhj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.ll_yf)
    LinearLayout llYf;
    @BindView(R.id.rl_dismiss)
    RelativeLayout rlDismiss;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_l)
    LinearLayout llL;
    @BindView(R.id.tv_ps)
    TextView tvPs;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_allmoney)
    TextView tvAllmoney;
    @BindView(R.id.tv_yue)
    TextView tvYue;

    /**
     * Request codes that tell onActivityResult which picker is answering.
     */
    private static final int ADDRESS = 100;
    private static final int COUPON = 200;
    /**
     * Created once in initview, shown when each request starts and dismissed in both success and
     * error callbacks.
     */
    private Dialog dialog;
    /**
     * Stays empty until an address comes from api/flow or the picker, and is sent as it is by
     * submitOrder.
     */
    private String addressId = "";
    /**
     * Empty means no coupon; only the coupon picker's result sets it.
     */
    private String couponId = "";
    /** 1 WeChat, 2 Alipay, 3 offline. */
    private String payType = "1";
    /**
     * Amounts are BigDecimal so sums such as 0.1 + 0.2 stay exact; all three start at zero so
     * showSum gives a sensible total before any data arrives.
     */
    private BigDecimal goods = BigDecimal.ZERO;
    private BigDecimal freight = BigDecimal.ZERO;
    /**
     * The coupon discount that showSum subtracts.
     */
    private BigDecimal jian = BigDecimal.ZERO;

    @Override
    protected int setthislayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initview() {
        // Built here so initData can show it as soon as loading starts.
        dialog = Utils.showLoadingDialog(context);
        // Starts with WeChat ticked and payType "1", the same as the field's default.
        checkPay(llCheckwechat);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
        rlChangeDizhi.setOnClickListener(v -> startActivityForResult(new Intent(context, AddressActivitry.class), ADDRESS));
        // The coupon list gets the goods subtotal as a plain string; before api/flow answers this
        // is "0".
        llYhj.setOnClickListener(v -> startActivityForResult(new Intent(context, CheckYouHuiJuanListActivity.class).putExtra("price", goods.toPlainString()), COUPON));
        // All three rows share checkPay, which tells them apart by object identity.
        llCheckwechat.setOnClickListener(this::checkPay);
        llCheckali.setOnClickListener(this::checkPay);
        llXianxia.setOnClickListener(this::checkPay);
        tvXieyi.setOnClickListener(v -> startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/buy").putExtra("title", "购买协议")));
        shopnow.setOnClickListener(v -> {
            // The order is submitted only while the agreement box is ticked; otherwise a toast
            // asks the user to agree.
            if (!cbCheck.isChecked()) {
                EasyToast.showShort(context, "请阅读并同意购买协议");
            } else {
                submitOrder();
            }
        });
    }

    @Override
    protected void initData() {
        dialog.show();
        // These are the same parameters that submitOrder later extends, so the preview and the
        // placed order cover the same goods.
        VolleyRequest.RequestPost(context, "https://shop.example/api/flow", "flow", order(), new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                try {
                    FlowBean bean = new Gson().fromJson(result, FlowBean.class);
                    // Any other type shows the server's message and leaves the screen unchanged.
                    if ("1".equals(bean.getType())) {
                        AddressListBean.DataBean address = bean.getData().getAddress();
                        // With no address in the answer, the add-address prompt stays and
                        // addressId stays empty.
                        if (address != null) {
                            showAddress(address.getId(), address.getName(), address.getPhone(), address.getAddress());
                        }
                        // Old rows are cleared first so a repeated load does not duplicate
                        // products.
                        llOreders.removeAllViews();
                        for (FlowBean.DataBean.ProductBean product : bean.getData().getProduct()) {
                            View row = View.inflate(context, R.layout.item_order_product, null);
                            GlideUtil.load(row.findViewById(R.id.img), product.getImage());
                            ((TextView) row.findViewById(R.id.tv_title)).setText(product.getProduct_name());
                            ((TextView) row.findViewById(R.id.tv_guige)).setText(product.getSku_name());
                            ((TextView) row.findViewById(R.id.tv_price)).setText("￥" + product.getPrice());
                            ((TextView) row.findViewById(R.id.tv_num)).setText("X" + product.getNum());
                            llOreders.addView(row);
                        }
                        // Both amounts must be numeric strings; otherwise the constructor throws
                        // and the catch shows the server-error toast, with the product rows
                        // already drawn but the totals not updated.
                        goods = new BigDecimal(bean.getData().getGoods_price());
                        freight = new BigDecimal(bean.getData().getFreight());
                        tvGoods.setText("￥" + goods.toPlainString());
                        tvYf.setText("￥" + freight.toPlainString());
                        // The balance is shown as the server sends it, without parsing.
                        tvYue.setText("￥" + bean.getData().getBalance());
                        showSum();
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    // Catches failures in parsing both the JSON and the amounts.
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }

    /** The product, number and SKU this order is for, as PriceDetailsActivity names them. */
    private HashMap<String, String> order() {
        // Capacity 5 matches the most keys this map can get.
        HashMap<String, String> map = new HashMap<>(5);
        // The stored token, or "" when none is saved; String.valueOf turns the stored object into
        // text.
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("is_car", getIntent().getStringExtra("is_car"));
        map.put("product_num", getIntent().getStringExtra("product_num"));
        map.put("product_id", getIntent().getStringExtra("product_id"));
        // sku_id is sent only for a non-empty SKU extra, while the other extras are put in even
        // when they are null.
        if (!Utils.isEmpty(getIntent().getStringExtra("product_sku_id"))) {
            map.put("sku_id", getIntent().getStringExtra("product_sku_id"));
        }
        return map;
    }

    /**
     * Records the id that submitOrder sends and replaces the add-address prompt with the three
     * detail fields.
     */
    private void showAddress(String id, String name, String phone, String address) {
        addressId = id;
        tvAddDizhi.setVisibility(View.GONE);
        tvName.setVisibility(View.VISIBLE);
        tvPhone.setVisibility(View.VISIBLE);
        tvDizhi.setVisibility(View.VISIBLE);
        tvName.setText(name);
        tvPhone.setText(phone);
        tvDizhi.setText(address);
    }

    private void showSum() {
        // Total is goods plus freight minus the coupon, but never below zero; e.g. goods 100,
        // freight 10 and jian 120 give -10, shown as "￥0". toPlainString keeps a value such as
        // 1E+2 as "100".
        String sum = goods.add(freight).subtract(jian).max(BigDecimal.ZERO).toPlainString();
        tvAllmoney.setText("￥" + sum);
        tvPaymoney.setText("￥" + sum);
    }

    /**
     * Exactly one icon gets the selected image; any row that is not the WeChat or Alipay row maps
     * to "3", so a new row passed here would count as offline unless this mapping changes.
     */
    private void checkPay(View row) {
        imgCheckwechat.setImageResource(row == llCheckwechat ? R.mipmap.xuanzhong : R.mipmap.weixuan);
        imgCheckali.setImageResource(row == llCheckali ? R.mipmap.xuanzhong : R.mipmap.weixuan);
        imgCheckxianxia.setImageResource(row == llXianxia ? R.mipmap.xuanzhong : R.mipmap.weixuan);
        payType = row == llCheckwechat ? "1" : row == llCheckali ? "2" : "3";
    }

    private void submitOrder() {
        // A fresh map from order(), so the flow parameters themselves are not changed.
        HashMap<String, String> map = order();
        map.put("address_id", addressId);
        map.put("coupon_id", couponId);
        map.put("pay_type", payType);
        map.put("remark", etName.getText().toString().trim());
        map.put("invite_code", etCode.getText().toString().trim());
        dialog.show();
        VolleyRequest.RequestPost(context, "https://shop.example/api/submitOrder", "submitOrder", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                try {
                    SubmitOrderBean bean = new Gson().fromJson(result, SubmitOrderBean.class);
                    if ("1".equals(bean.getType())) {
                        // The order number, id, total and status go to PayActivity as the extras
                        // "orderid", "oid", "money" and "type".
                        startActivity(new Intent(context, PayActivity.class)
                                .putExtra("orderid", bean.getData().getOrder_no())
                                .putExtra("oid", bean.getData().getId())
                                .putExtra("money", bean.getData().getTotal_price())
                                .putExtra("type", bean.getData().getStatus()));
                        // Closing this screen keeps Back from returning to an order that is
                        // already submitted.
                        finish();
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The coupon branch needs result code 500 rather than RESULT_OK; data must then carry
        // "id", "jian" and "content", and "jian" must parse as a number.
        if (requestCode == COUPON && resultCode == 500) {
            couponId = data.getStringExtra("id");
            jian = new BigDecimal(data.getStringExtra("jian"));
            // E.g. content "Coupon A" and jian 20 show "Coupon A -￥20".
            tvYhj.setText(data.getStringExtra("content") + " -￥" + jian.toPlainString());
            showSum();
        } else if (requestCode == ADDRESS && resultCode == RESULT_OK) {
            // A cancelled pick returns another code, so the address on screen stays as it was.
            showAddress(data.getStringExtra("id"), data.getStringExtra("name"), data.getStringExtra("phone"), data.getStringExtra("address"));
        }
    }
}
