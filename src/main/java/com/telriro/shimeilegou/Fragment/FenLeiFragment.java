/*
 * Shows the category screen. initView inflates two vertical lists. initData posts getCategory and,
 * on a successful reply, fills both lists from the same category data. The right-hand adapter is
 * built first and handed to the left-hand one, so a choice on the left can change what the right
 * shows. Any other reply shows the server's message, and a network error shows a fixed toast.
 */
package com.telriro.shimeilegou.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.ShengListAdapter;
import com.telriro.shimeilegou.Adapter.ShiListAdapter;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.Bean.GetCategoryBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * 分类: the top categories on the left, the children of the chosen one on the right.
 */
public class FenLeiFragment extends BaseLazyFragment {

    private Context context;
    private RecyclerView rvSheng;
    private RecyclerView rvShi;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_fenlei, container, false);
        rvSheng = view.findViewById(R.id.rv_sheng);
        rvShi = view.findViewById(R.id.rv_shi);
        rvSheng.setLayoutManager(new LinearLayoutManager(context));
        rvShi.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @Override
    protected void initPrepare() {
    }

    @Override
    protected void initData() {
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/getCategory", "getCategory", new HashMap<>(), new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    GetCategoryBean bean = new Gson().fromJson(result, GetCategoryBean.class);
                    // Type "1" marks success. An empty data list also takes the else branch, so
                    // both lists stay without adapters and only the message is shown.
                    if ("1".equals(bean.getType()) && !bean.getData().isEmpty()) {
                        ShiListAdapter shiListAdapter = new ShiListAdapter(bean.getData(), context);
                        // The right-hand list is primed with index 0 before it is attached.
                        shiListAdapter.setDatas(0);
                        rvShi.setAdapter(shiListAdapter);
                        // ShengListAdapter receives the same data and the right-hand adapter,
                        // which is what links the two lists. Building them in the other order
                        // would leave nothing to pass here.
                        rvSheng.setAdapter(new ShengListAdapter(bean.getData(), context, shiListAdapter));
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    // Parse failures and anything the adapters throw are only logged, so the
                    // screen keeps its empty lists.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }
}
