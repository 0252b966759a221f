/*
 * Shows a store's products for one category as a two-column grid, with sub-category tabs above it.
 * initView reads the starting category id and the tab list from the fragment arguments and builds
 * one tab per entry. onResume and each tab tap call getData, which posts the category and store
 * ids to cateSellerProduct. The response either installs a fresh adapter over the whole returned
 * list or shows the empty view. No page, limit or sort parameter is sent.
 */
package com.telriro.shimeilegou.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Activity.DianPuDetailsActivitys;
import com.telriro.shimeilegou.Adapter.DianPuPriceAdapter;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.Bean.CateSellerProductBean;
import com.telriro.shimeilegou.Bean.SellerIndexBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.FullyGridLayoutManager;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class DianPuContentListFragment extends BaseLazyFragment {


    private View rootView;
    private WenguoyiRecycleView mRecyclerView;
    private DianPuPriceAdapter adapter;
    private Context context;
    private RelativeLayout LL_empty;
    /**
     * cid is sent as cate_id. It starts from the pageId argument and is replaced by each tab tap.
     */
    private String cid_2, cid;
    private Dialog dialog;
    /**
     * Sub-categories from the cid2 argument. Each one becomes a tab whose view tag is the entry
     * itself.
     */
    private ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean> cid2;
    private LinearLayout ll_cid2;
    private FullyGridLayoutManager layoutManager;

    @Override
    public void onDestroy() {
        // Cancels only requests tagged "cateSellerProduct", the tag getGoodsList uses, so a pending
        // response is dropped after destroy.
        App.queues.cancelAll("cateSellerProduct");
        // The tag must match the one passed to RequestPost in getGoodsList, or the pending request
        // is not cancelled.
        super.onDestroy();

    }

    private void getGoodsList() {
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("cate_id", cid);
        // The store id comes from a static field on DianPuDetailsActivitys, read on each request,
        // so it must be set before this fragment fetches.
        params.put("seller_id", DianPuDetailsActivitys.id);
        Log.e("HuiYuanZXListFragment", "params:" + params);
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/cateSellerProduct", "cateSellerProduct", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    // Dismissed first, so the dialog closes even if the body fails to parse.
                    dialog.dismiss();
                    Log.e("cateSellerProduct", result);
                    Gson gson = new Gson();
                    // The data field here is the product list itself, with no page wrapper around
                    // it.
                    CateSellerProductBean cateSellerProductBean = gson.fromJson(result, CateSellerProductBean.class);

                    String type = String.valueOf(cateSellerProductBean.getType());
                    // Only type 1 counts as success. Each success replaces the adapter with the
                    // full result, or drops it for an empty one, and load-more stays off.
                    if ("1".equals(type)) {
                        LL_empty.setVisibility(View.GONE);
                        // A null list and an empty list both show the empty view and clear the
                        // adapter.
                        if ((cateSellerProductBean.getData() != null) && (!cateSellerProductBean.getData().isEmpty())) {
                            adapter = new DianPuPriceAdapter(cateSellerProductBean.getData(), getActivity());
                            mRecyclerView.setAdapter(adapter);
                            mRecyclerView.setCanloadMore(false);
                        } else {
                            LL_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setAdapter(null);
                        }
                    } else {

                        // A non-1 type shows the empty view and stops load-more, yet keeps
                        // whatever adapter was set before.
                        LL_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setCanloadMore(false);
                        mRecyclerView.loadMoreEnd();
                    }
                } catch (Exception e) {
                    // Covers malformed JSON and any failure while building the adapter. The dialog
                    // is already dismissed by this point.
                    e.printStackTrace();
                    Toast.makeText(context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                // On a network failure only the dialog and a toast change. The list keeps its
                // previous contents.
                dialog.dismiss();
                Toast.makeText(context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * When online, shows the loading dialog and requests the list. When offline, only a toast is
     * shown. Runs on every onResume and every tab tap. The dialog is made once, so overlapping
     * requests all dismiss the same one.
     */
    public void getData() {
        boolean connected = Utils.isConnected(context);
        if (connected) {
            // Offline calls never create the dialog; the first online call does, and later calls
            // reuse it.
            if (dialog == null) {
                dialog = Utils.showLoadingDialog(context);
            }
            dialog.show();
            getGoodsList();
        } else {
            EasyToast.showShort(context, this.getResources().getString(R.string.Networkexception));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the list loads here while initData stays
        // empty.
        getData();
    }

    @Override
    protected void initPrepare() {

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        rootView = View.inflate(getActivity(), R.layout.dianpu_content_fragment_layout, null);
        mRecyclerView = rootView.findViewById(R.id.News_lv);
        LL_empty = rootView.findViewById(R.id.LL_empty);
        ll_cid2 = rootView.findViewById(R.id.ll_cid2);
        // Both "pageId" and a serializable "cid2" list must be in the arguments. The first request
        // uses pageId, even though the first tab is drawn as selected.
        cid = getArguments().getString("pageId");
        cid2 = (ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean>) getArguments().getSerializable("cid2");
        Log.e("111", "传输的ids:" + cid2.size() + "\ncid=" + cid);

        for (int i = 0; i < cid2.size(); i++) {
            final View view = View.inflate(context, R.layout.item_price_cid_layout, null);
            final LinearLayout ll_cid = view.findViewById(R.id.ll_cid);
            View view_line = view.findViewById(R.id.view_line);
            TextView tv_title = view.findViewById(R.id.tv_title);
            Log.e("DianPuContentListFragme", cid2.get(i).getCate_2_name());
            tv_title.setText(cid2.get(i).getCate_2_name());
            ll_cid.setTag(cid2.get(i));

            // The first tab starts underlined and the rest start hidden.
            if (i == 0) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            ll_cid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the underline on every child of the tab row, then shows the tapped
                    // one, so the tapped tab is left as the underlined one.
                    for (int z = 0; z < ll_cid2.getChildCount(); z++) {
                        View childAt = ll_cid2.getChildAt(z);
                        View view_line = childAt.findViewById(R.id.view_line);
                        view_line.setVisibility(View.GONE);
                    }
                    View view_line = ll_cid.findViewById(R.id.view_line);
                    view_line.setVisibility(View.VISIBLE);

                    // Reads back the entry stored as the tab's tag. Its cate_2_id becomes the new
                    // cid before getData refetches.
                    SellerIndexBean.DataBean.CategoryBean.ChildrenBean childrenBean = (SellerIndexBean.DataBean.CategoryBean.ChildrenBean) ll_cid.getTag();
                    cid_2 = childrenBean.getCate_2_name();
                    cid = String.valueOf(childrenBean.getCate_2_id());
                    getData();
                }
            });
            ll_cid2.addView(view);
        }


        if (cid2 != null && !cid2.isEmpty()) {
            cid_2 = String.valueOf(cid2.get(0).getCate_2_id());
            Log.e("SheQuContentListFragmen", "--------------------" + cid2.toString());
        }
        // The root is tagged with the starting category id only. Tab taps change cid but not this
        // tag.
        rootView.setTag(cid);
        // Two columns, laid out vertically.
        layoutManager = new FullyGridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());


        return rootView;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void initData() {


    }
}
