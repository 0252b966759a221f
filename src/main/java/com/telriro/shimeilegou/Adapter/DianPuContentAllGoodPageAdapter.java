/*
 * Feeds a ViewPager with one DianPuContentAllGoodListFragment per category child list. Each
 * fragment gets its page id as a string under "pageId" and its child list under "cid2" in its
 * arguments. All fragments are built up front in the constructor, so getItem only hands back a
 * prebuilt instance. getPageTitle and getCount read the title list instead.
 */
package com.telriro.shimeilegou.Adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telriro.shimeilegou.Bean.SellerIndexBean;
import com.telriro.shimeilegou.Fragment.DianPuContentAllGoodListFragment;

import java.util.ArrayList;
import java.util.List;

public class DianPuContentAllGoodPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> PageTitle;
    private List<String> PageId;
    private Context context;

    public DianPuContentAllGoodPageAdapter(FragmentManager fm, Context context, List pageTitles,
                                           List pageIds,
                                           List<ArrayList<SellerIndexBean.DataBean.CategoryBean.ChildrenBean>> childrenBeans) {
        super(fm);
        PageTitle = pageTitles;
        PageId = pageIds;
        this.context = context;

        // One fragment is built for each childrenBeans entry, and pageIds.get(i) is read for the
        // same index. pageIds must therefore be at least as long as childrenBeans.
        fragments = new ArrayList<>(pageIds.size());
        for (int i = 0; i < childrenBeans.size(); i++) {
            DianPuContentAllGoodListFragment fragment = new DianPuContentAllGoodListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("pageId", String.valueOf(pageIds.get(i)));
            bundle.putSerializable("cid2", childrenBeans.get(i));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return PageTitle.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, not from fragments, so there must be no more
        // titles than childrenBeans entries or getItem reads past the end of fragments. A null
        // title list gives zero pages.
        return PageTitle == null ? 0 : PageTitle.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
