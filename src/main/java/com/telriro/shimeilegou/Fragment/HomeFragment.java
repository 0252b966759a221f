/*
 * Builds the home tab. initView binds the views through ButterKnife. initPrepare wires the search
 * box, the message icon, the agreement links and the shortcut rows. initData posts index and fills
 * the banner, the shop list and the category pager from one reply. CatePageAdapter makes the
 * pager's pages from that same reply: page 0 holds the hot list, and one page per category
 * follows. Pages call setChildObjectForPosition back so the pager can size itself. The
 * seller-entry row checks the stored token first, then asks queryBondState which screen to open.
 */
package com.telriro.shimeilegou.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.telriro.shimeilegou.Activity.ActivityBaoZhengJin;
import com.telriro.shimeilegou.Activity.DanYeDetailsActivity;
import com.telriro.shimeilegou.Activity.LoginActivity;
import com.telriro.shimeilegou.Activity.MessageListActivity;
import com.telriro.shimeilegou.Activity.SearchGoodActivity;
import com.telriro.shimeilegou.Activity.ShangHuRuZhuActivity;
import com.telriro.shimeilegou.Adapter.DianPuListAdapter;
import com.telriro.shimeilegou.Adapter.GoodLoopAdapter;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.Bean.IndexBean;
import com.telriro.shimeilegou.Bean.queryBondStateBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.View.HomeViewPagerForScrollView;
import com.telriro.shimeilegou.View.PagerSlidingTabStrip;
import com.telriro.shimeilegou.Volley.BeanRequest;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 首页: banner, recommended shops, and one product page per category.
 */
public class HomeFragment extends BaseLazyFragment {

    @BindView(R.id.home_ll)
    LinearLayout ll;
    @BindView(R.id.home_tv)
    TextView tv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.dianpu_search)
    TextView tvSearch;
    @BindView(R.id.frame_xiaoxi)
    FrameLayout fraXiaoxi;
    @BindView(R.id.img_message)
    RoundTextView tvXiaoxi;
    @BindView(R.id.RollPagerView)
    RollPagerView RollPagerView;
    @BindView(R.id.ll_LXWM)
    LinearLayout llLXWM;
    @BindView(R.id.ll_KFRX)
    LinearLayout llKFRX;
    @BindView(R.id.ll_SJRZ)
    LinearLayout llSJRZ;
    @BindView(R.id.ll_PYJS)
    LinearLayout llPYJS;
    @BindView(R.id.RV_re_tui)
    RecyclerView RVReTui;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.VpNews_context)
    HomeViewPagerForScrollView VpNewsContext;
    @BindView(R.id.fwxy)
    TextView fwxy;
    @BindView(R.id.ysxy)
    TextView ysxy;
    @BindView(R.id.zbsy)
    TextView zbsy;
    @BindView(R.id.ty)
    TextView ty;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    private Context context;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills every @BindView field from the inflated layout. The fields stay null until this
        // runs.
        ButterKnife.bind(this, view);
        RVReTui.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the shop list does not scroll apart from the page around it.
        RVReTui.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    protected void initPrepare() {
        tvSearch.setOnClickListener(v -> search());
        // The search button and the keyboard's search action both go through search(). Other
        // editor actions return false and get the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        fraXiaoxi.setOnClickListener(v -> startActivity(new Intent(context, MessageListActivity.class)));
        // Each link opens the same single-page screen; page() passes the path and the title as the
        // extras url and title.
        fwxy.setOnClickListener(v -> page("single/register", "用户协议"));
        ysxy.setOnClickListener(v -> page("single/privacy", "隐私政策"));
        llPYJS.setOnClickListener(v -> page("single/introduce", "平台介绍"));
        llLXWM.setOnClickListener(v -> page("single/contact", "联系我们"));
        llKFRX.setOnClickListener(v -> page("single/hotline", "客服热线"));
        llSJRZ.setOnClickListener(v -> sellerEntry());
    }

    private void page(String url, String title) {
        startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", url).putExtra("title", title));
    }

    /** 商家入驻: the bond state decides which screen opens, as on the Me tab. */
    private void sellerEntry() {
        // An empty stored token counts as logged out. The user gets a toast and the login screen,
        // and no request is sent.
        if (TextUtils.isEmpty((String) SpUtil.get(context, "token", ""))) {
            EasyToast.showShort(context, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        BeanRequest.post(context, "queryBondState", new HashMap<>(), queryBondStateBean.class, bean -> {
            int state = bean.getData().getSeller_state();
            // States 0 and 1 both open the entry form with the state passed along. State 2 opens
            // the bond screen with bond_state. Any other value opens nothing.
            if (state == 0 || state == 1) {
                startActivity(new Intent(context, ShangHuRuZhuActivity.class).putExtra("seller_state", state));
            } else if (state == 2) {
                startActivity(new Intent(context, ActivityBaoZhengJin.class).putExtra("bond_state", bean.getData().getBond_state()));
            }
        });
    }

    private void search() {
        // The trimmed text is passed even when it is empty, so an empty search still opens the
        // search screen.
        startActivity(new Intent(context, SearchGoodActivity.class).putExtra("searchContent", etSearch.getText().toString().trim()));
    }

    @Override
    protected void initData() {
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/index", "index", new HashMap<>(), new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    IndexBean bean = new Gson().fromJson(result, IndexBean.class);
                    // Only type "1" fills the views. Otherwise the server's message is shown and
                    // nothing is filled.
                    if ("1".equals(bean.getType())) {
                        RollPagerView.setAdapter(new GoodLoopAdapter(RollPagerView, bean.getData().getBanner(), null));
                        RVReTui.setAdapter(new DianPuListAdapter(bean.getData().getSeller(), context));
                        // A new pager adapter is built each time initData runs. tabs.setViewPager
                        // comes after it so that the pager already has the pages the tabs are
                        // drawn for.
                        VpNewsContext.setAdapter(new CatePageAdapter(bean.getData()));
                        tabs.setViewPager(VpNewsContext);
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    // A malformed reply, or a null part of data, ends here and is only logged, and
                    // the views stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                EasyToast.showShort(context, R.string.Networkexception);
            }
        });
    }

    /** Each page hands its view in, so that the pager takes the current page's height. */
    public void setChildObjectForPosition(View view, int position) {
        VpNewsContext.setObjectForPosition(view, position);
    }

    /** The hot products first (pageId "-99"), then one page per category. */
    private class CatePageAdapter extends FragmentStatePagerAdapter {
        /**
         * The whole data object is kept for the hot list on page 0. cates feeds every later page,
         * which is why positions are shifted by one.
         */
        private final IndexBean.DataBean data;
        private final List<IndexBean.DataBean.CateBean> cates;

        CatePageAdapter(IndexBean.DataBean data) {
            // The child fragment manager ties the pages to this fragment. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.data = data;
            this.cates = data.getCate();
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // id carries the page's own position.
            args.putInt("id", position);
            if (position == 0) {
                // Page 0 gets pageId "-99" and the hot products as a Serializable extra instead of
                // a category id.
                args.putString("pageId", "-99");
                args.putSerializable("remen", data.getHot());
            } else {
                // Page n shows category n - 1. With cates [A, B], position 1 gets A's id and
                // position 2 gets B's.
                args.putString("pageId", cates.get(position - 1).getId());
            }
            HomeListFragment fragment = new HomeListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // One page more than there are categories, for the hot page, so an empty cate list
            // still gives one page.
            return cates.size() + 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles use the same shift as getItem, so each tab's title matches its page.
            return position == 0 ? "热门" : cates.get(position - 1).getName();
        }
    }
}
