/*
 * Lets the user submit the return shipment. It loads the express companies, offers them in a popup
 * picker when the company label is tapped, and on submit posts the "oid" extra, the picked company
 * id and the typed number to refundExpress. getExpress, started from initData, is the only place
 * that creates expressNames, expressAdapter and popSelectList, so the picker works only after it
 * succeeds. One loading dialog created in initview is shown for each request and dismissed in both
 * callbacks. A submit reply of type "1" closes the screen.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ToastUtils;
import com.telriro.shimeilegou.Adapter.PopSelectListAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Bean.WuliuItemBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.PopSelectList;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物流上传页面
 */
public class OrderWuLiuSCActivity extends BaseActivity {
    @BindView(R.id.btn_tj)
    Button btTj;

    @BindView(R.id.scwl_dh)
    EditText etDh;
    @BindView(R.id.scwl_gs)
    TextView tvGs;
    /**
     * Created together with expressAdapter in getExpress, and used only by the company label's
     * click handler.
     */
    private PopSelectList popSelectList;
    private PopSelectListAdapter expressAdapter;
    private List<String> expressNames;
    /**
     * Holds the last popup that was opened, so that an item click can close it. It is null until
     * the first opening.
     */
    private CustomPopWindow expressPop;
    /**
     * Holds the picked entry's id as text. A null or empty value blocks submission.
     */
    private String expressId;
    private Dialog dialog;

    @Override
    protected void initview() {
        //请求控件初始化
        dialog = Utils.showLoadingDialog(context);
    }


    @Override
    protected void initListener() {
        // Checks run in order: a company must be picked first, then the number must be non-empty.
        // The first failure toasts that view's hint and stops.
        btTj.setOnClickListener(v -> {
            // expressId holds the chosen company's id, not the name shown in tvGs. It is set
            // only by picking from the popup.
            if (expressId == null || expressId.length() == 0) {
                ToastUtils.s(context, tvGs.getHint().toString());
            } else if (etDh.getText().toString() == null || etDh.getText().toString().length() == 0) {
                ToastUtils.s(context, etDh.getHint().toString());
            } else {
                Intent intent = getIntent();
                // The order id is read at submit time from the launching intent.
                String oId = intent.getStringExtra("oid");
                express(oId, expressId, etDh.getText().toString());
            }
        });

        tvGs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expressNames stays null until getExpress succeeds with type "1". Until then,
                // tapping only shows a toast.
                if (expressNames != null && expressNames.size() != 0) {
                    // Each tap builds a new popup and keeps it in expressPop, so a later selection
                    // can dismiss it.
                    expressPop = popSelectList.initSelectListPop(context, 500, expressAdapter, "快递公司");
                } else {
                    ToastUtils.s(context, "未获取物流信息！");
                }
            }
        });
    }

    @Override
    protected void initData() {
        getExpress();

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_wuliushangchuan;
    }


    /**
     * 发货
     */
    private void express(String oid, String expressId, String deliverNumber) {
        // Shown before the request. Both callbacks dismiss it first, so it closes even when
        // parsing then throws.
        dialog.show();
        // The 3 is only an initial capacity. Four entries are stored, and the map grows to hold
        // them.
        HashMap<String, String> map = new HashMap<>(3);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("order_id", oid);
        map.put("express_id", expressId);
        map.put("deliver_number", deliverNumber);


        VolleyRequest.RequestPost(context, "https://api.shop.example/api/refundExpress", "refundExpress", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                Log.e("RegisterActivity", result);
                try {
                    CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                    // On type "1" the screen toasts the server message and finishes. Otherwise it
                    // stays open with the message shown, so the user can retry.
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        ToastUtils.s(context, bean.getMessage());
                        finish();
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    EasyToast.showShort(context, getString(R.string.Abnormalserver));
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network failure only closes the dialog, with no message to the user.
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * 物流公司
     */
    private void getExpress() {

        dialog.show();

        VolleyRequest.RequestGet(context, "https://api.shop.example/api/getExpress", "getExpress", new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                dialog.dismiss();
                Log.e("RegisterActivity", result);
                try {
                    WuliuItemBean bean = new Gson().fromJson(result, WuliuItemBean.class);
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        // Names keep the same order as bean.getData(), so a popup position indexes
                        // both lists. For example, tapping row 2 shows the name at index 2 and
                        // takes the id of data entry 2.
                        expressNames = new ArrayList<>();
                        for (int i = 0; i < bean.getData().size(); i++) {
                            expressNames.add(bean.getData().get(i).getName());
                        }
                        expressAdapter = new PopSelectListAdapter(expressNames);
                        popSelectList = new PopSelectList();
                        // The listener closes over this reply's bean, so the ids always come from
                        // the list that built the names.
                        expressAdapter.setOnItemClickListener((adapter, view, position) -> {
                            expressAdapter.setOnClickItem(position);
                            tvGs.setText(expressNames.get(position));
                            // Appending "" turns the id into text, so an id of 7 is stored as "7".
                            expressId = bean.getData().get(position).getId() + "";
                            if (expressPop != null) {
                                expressPop.dissmiss();
                            }

                        });
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // On a network failure expressNames stays null, so tapping the company label only
                // shows the not-fetched toast.
                dialog.dismiss();
                error.printStackTrace();
            }
        });

    }

}
