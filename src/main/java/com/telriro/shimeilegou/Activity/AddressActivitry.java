/*
 * Lists the user's shipping addresses and adds new ones, sending the saved token with each
 * request. initData loads the list and builds a fresh adapter each time. The add button validates
 * the form and posts it; on success it clears the fields and calls initData again, so the new
 * address appears. When the screen was started for a result, tapping a row returns that address to
 * the caller and closes the screen; otherwise taps do nothing.
 */
package com.telriro.shimeilegou.Activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.AddressListBean;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * @Description:收货地址: the user's addresses and a form to add one; opened for a result, a tapped
 * address is returned
 */
public class AddressActivitry extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.btn_add)
    Button btnAdd;

    @Override
    protected int setthislayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initview() {
        tvTitle.setText("收货地址");
        rlv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(v -> finish());
        // Fields are trimmed first, so a name of only spaces counts as missing. The fields are
        // checked in the order name, phone, address; the first empty one is reported and nothing
        // is sent.
        btnAdd.setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String address = etAddress.getText().toString().trim();
            if (Utils.isEmpty(name)) {
                EasyToast.showShort(context, "请输入收货人");
            } else if (Utils.isEmpty(phone)) {
                EasyToast.showShort(context, "请输入手机号");
            } else if (Utils.isEmpty(address)) {
                EasyToast.showShort(context, "请输入详细地址");
            } else {
                HashMap<String, String> map = token();
                map.put("name", name);
                map.put("phone", phone);
                map.put("address", address);
                // is_default is "1" when the box is checked and "0" otherwise, the same values the
                // list rows test.
                map.put("is_default", cbDefault.isChecked() ? "1" : "0");
                VolleyRequest.RequestPost(context, "https://shop.example/api/addressAdd", "addressAdd", map, new VolleyInterface(context) {
                    @Override
                    public void onMySuccess(String result) {
                        CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                        // The server's message is shown whether or not the add worked; only type
                        // "1" clears the form and reloads.
                        EasyToast.showShort(context, bean.getMessage());
                        if ("1".equals(bean.getType())) {
                            etName.setText("");
                            etPhone.setText("");
                            etAddress.setText("");
                            initData();
                        }
                    }

                    @Override
                    public void onMyError(VolleyError error) {
                        EasyToast.showShort(context, R.string.Networkexception);
                    }
                });
            }
        });
    }

    /**
     * Builds a new map holding only the token on each call, so the keys put by the add request
     * never reach the list request. The token is read with "" passed to SpUtil.get as the default.
     */
    private HashMap<String, String> token() {
        HashMap<String, String> map = new HashMap<>(5);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        return map;
    }

    @Override
    protected void initData() {
        VolleyRequest.RequestPost(context, "https://shop.example/api/addressList", "addressList", token(), new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    AddressListBean bean = new Gson().fromJson(result, AddressListBean.class);
                    if ("1".equals(bean.getType())) {
                        // Each load makes a new adapter over this response's list. A row shows the
                        // name and phone joined by two spaces, and the address with a "[默认] "
                        // prefix only when is_default is "1".
                        BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> adapter = new BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder>(R.layout.item_address, bean.getData()) {
                            @Override
                            protected void convert(BaseViewHolder helper, AddressListBean.DataBean item) {
                                helper.setText(R.id.tv_name, item.getName() + "  " + item.getPhone());
                                helper.setText(R.id.tv_dizhi, ("1".equals(item.getIs_default()) ? "[默认] " : "") + item.getAddress());
                            }
                        };
                        adapter.setOnItemClickListener((a, view, position) -> {
                            // getCallingActivity is null unless the screen was started for a
                            // result, so in plain browsing a tap is ignored.
                            if (getCallingActivity() != null) {
                                // The position indexes the same list the adapter was given, so it
                                // picks the tapped address.
                                AddressListBean.DataBean item = bean.getData().get(position);
                                setResult(RESULT_OK, new Intent().putExtra("id", item.getId()).putExtra("name", item.getName())
                                        .putExtra("phone", item.getPhone()).putExtra("address", item.getAddress()));
                                finish();
                            }
                        });
                        rlv.setAdapter(adapter);
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, R.string.Abnormalserver);
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }
}
