/*
 * Builds one RecyclerView page per title in a ViewPager and fills each page with orders that
 * orderList fetches by position. Two maps are keyed by position: pages holds the live list view
 * and loaded holds the last server page decoded for it. instantiateItem fills both, destroyItem
 * clears both, and so a response for a destroyed page is dropped. The receiver registered in the
 * constructor either reloads a page from page 1 or unregisters itself. The scroll listener
 * requests current_page + 1 once the list can scroll no further down. A null entry in loaded also
 * stops a second load from starting while one is pending.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Bean.OrderListsBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.RecyclerViewUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;
import java.util.List;

/**
 * One order list per title; page i lists the orders of filter stu = i (0 all, 1 to pay, 2 to ship,
 * 3 to receive, 4 to review, 5 returns). A page reloads on the "OrderContentRefresh" broadcast
 * whose "stu" is its index, loads its next page when scrolled to the end, and "unRegister" stops
 * listening.
 */
public class OrderPageAdapter extends PagerAdapter {

    private final Context context;
    /**
     * A raw List. Each element must be a CharSequence, or getPageTitle's cast throws
     * ClassCastException.
     */
    private final List titles;
    private final SparseArray<RecyclerView> pages = new SparseArray<>();
    /** The last page loaded for each list, null while a load is on its way. */
    private final SparseArray<OrderListsBean.DataBeanX> loaded = new SparseArray<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The "unRegister" extra is checked first, so a broadcast carrying both extras only
            // unregisters.
            if (intent.getStringExtra("unRegister") != null) {
                context.unregisterReceiver(this);
            } else {
                // stu must be decimal text; Integer.parseInt throws on a missing or non-numeric
                // extra. A stu with no instantiated page is ignored by orderList.
                orderList(Integer.parseInt(intent.getStringExtra("stu")), 1);
            }
        }
    };

    public OrderPageAdapter(Context context, List titles) {
        this.context = context;
        this.titles = titles;
        IntentFilter filter = new IntentFilter("OrderContentRefresh");
        // The three-argument form with a receiver flag exists from API 33; RECEIVER_NOT_EXPORTED
        // accepts this broadcast only from within the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object that instantiateItem returns is the RecyclerView itself, so an identity check
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated without attaching, because container.addView below adds it exactly once.
        RecyclerView rlv = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.order_page_list, container, false);
        RecyclerViewUtil.setVerticalLayout(rlv, context, 10, R.color.bgea, false);
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: with current_page 2 and last_page 5, reaching the bottom while
                // scrolling down requests page 3. On page 5 of 5 nothing is requested. Because
                // orderList empties loaded when it starts, scroll events that arrive while the
                // request runs find null and send nothing.
                OrderListsBean.DataBeanX last = loaded.get(position);
                if (dy > 0 && !recyclerView.canScrollVertically(1) && last != null && last.getCurrent_page() < last.getLast_page()) {
                    orderList(position, last.getCurrent_page() + 1);
                }
            }
        });
        // The view must be in pages before the first request, since orderList returns early for
        // any position missing from it.
        pages.put(position, rlv);
        container.addView(rlv);
        orderList(position, 1);
        return rlv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Forgetting both entries makes a late response find no view and skip it. A later
        // instantiateItem for this position starts again from page 1.
        pages.remove(position);
        loaded.remove(position);
    }

    /** Loads page of list stu: page 1 replaces the list, a later page is added to its end. */
    private void orderList(final int stu, final int page) {
        // Only pages that currently exist are loaded, so broadcasts for other indexes do nothing.
        if (pages.get(stu) == null) {
            return;
        }
        // Marks the list as loading, which keeps the scroll listener from asking for another page
        // until this answer is stored.
        loaded.remove(stu);
        HashMap<String, String> params = new HashMap<>(3);
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        params.put("stu", String.valueOf(stu));
        params.put("page", String.valueOf(page));
        VolleyRequest.RequestPost(context, "https://mall.example/api/orderList", "orderList", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("OrderPageAdapter", result);
                // The view is looked up again when the answer arrives, because the page may have
                // been destroyed in the meantime.
                RecyclerView rlv = pages.get(stu);
                try {
                    OrderListsBean bean = new Gson().fromJson(result, OrderListsBean.class);
                    if (!"1".equals(bean.getType())) {
                        EasyToast.showShort(context, bean.getMessage());
                    } else if (rlv != null) {
                        if (page == 1) {
                            // Page 1 installs a new MyOrderAdapter with stu as text, which
                            // discards any rows shown before.
                            rlv.setAdapter(new MyOrderAdapter(context, bean.getData().getData(), String.valueOf(stu)));
                        } else {
                            // A later page is requested only by the scroll listener, which needs a
                            // loaded entry. That entry is put only after page 1 has installed a
                            // MyOrderAdapter, so the cast finds one.
                            MyOrderAdapter adapter = (MyOrderAdapter) rlv.getAdapter();
                            adapter.setDatas(bean.getData().getData());
                            adapter.notifyDataSetChanged();
                        }
                        // Stores current_page and last_page for the scroll listener and so ends
                        // the loading state.
                        loaded.put(stu, bean.getData());
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed is only logged, and the page keeps what it
                    // showed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }
}
