/*
 * Shows the user's orders as six tabbed pages and announces by broadcast which order filter is on
 * screen. initView inflates the layout, finds the tab strip and pager, fills the titles and takes
 * the activity as context, which initData, onResume and onDestroy all use, so it must run before
 * them. initData builds the adapter, picks the starting tab from MyOrderActivity.cid and attaches
 * a page listener. Page changes and resumes send an OrderContentRefresh broadcast carrying stu;
 * onDestroy sends one carrying an unRegister extra.
 */
package com.telriro.shimeilegou.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.telriro.shimeilegou.Activity.MyOrderActivity;
import com.telriro.shimeilegou.Adapter.OrderPageAdapter;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseLazyFragment {
    private ViewPager VpNews_context;
    private PagerSlidingTabStrip tabs;
    /**
     * Raw list of tab titles, filled in initView and handed to OrderPageAdapter; its order fixes
     * which page index each title lands on.
     */
    private List titles = new ArrayList();
    private OrderPageAdapter orderPageAdapter;
    /**
     * The filter of the page shown: initData sets it to the initial tab's index, and each page
     * change to the new one.
     */
    private String stu = "1";
    private Context context;


    @Override
    protected void initPrepare() {

    }


    @Override
    protected void initData() {
        // The adapter and the initial tab are set only once. A later call, for a new view, hands
        // the same adapter to its pager and keeps the page the user is on.
        if (orderPageAdapter == null) {
            orderPageAdapter = new OrderPageAdapter(context, titles);
            VpNews_context.setAdapter(orderPageAdapter);
            // Maps cid to a starting page: for example cid "5" opens page 4, so stu becomes "4". A
            // cid outside "1" to "6", including null, leaves the fresh pager on page 0, so stu
            // becomes "0".
            if("1".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(1);
            }else if("2".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(2);
            }else if("3".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(3);
            }else if("4".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(3);
            }else if("5".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(4);
            }else if("6".equals(MyOrderActivity.cid)){
                VpNews_context.setCurrentItem(5);
            }
            stu = String.valueOf(VpNews_context.getCurrentItem());
        } else {
            VpNews_context.setAdapter(orderPageAdapter);
        }

        VpNews_context.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 5 match the six titles; each sends its position as the stu extra
                // and records it so onResume can resend it. Any other position changes nothing.
                if (position == 0) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "0"));
                    stu = "0";
                } else if (position == 1) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "1"));
                    stu = "1";
                } else if (position == 2) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "2"));
                    stu = "2";
                } else if (position == 3) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "3"));
                    stu = "3";
                } else if (position == 4) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "4"));
                    stu = "4";
                } else if (position == 5) {
                    context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", "5"));
                    stu = "5";
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, so the strip is linked to a pager that already has its
        // pages.
        tabs.setViewPager(VpNews_context);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_my_data, container, false);
        tabs = view.findViewById(R.id.tabs);
        VpNews_context = view.findViewById(R.id.VpNews_context);


        // Cleared first so that running initView again for a new view does not append a second set
        // of the six titles.
        titles.clear();

        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("退换货");

        return view;
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onResume() {
        // Resends the current filter on every resume, so receivers reload the page the user left
        // even without a page change.
        super.onResume();
        Log.e("MyOrderFragment", stu);
        context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("stu", stu));
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy; it differs from the refresh broadcasts in carrying an
        // unRegister extra and no stu, so receivers can tell the two apart.
        context.sendBroadcast(new Intent("OrderContentRefresh").putExtra("unRegister", "unRegister"));

        super.onDestroy();
    }
}
