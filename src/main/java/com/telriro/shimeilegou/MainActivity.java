/*
 * Holds the bottom tab bar and one content area. initview shows the home page, and each change of
 * the checked radio button puts a newly built page for that tab into fl_content. The new page
 * replaces the one before, so no page keeps its state across a tab switch.
 */
package com.telriro.shimeilegou;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Fragment.FenLeiFragment;
import com.telriro.shimeilegou.Fragment.HomeFragment;
import com.telriro.shimeilegou.Fragment.MeFragment;

/**
 * The start: a bottom bar with the tabs 首页, 分类 and 我的 over their pages.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @Override
    protected int setthislayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initview() {
        show(new HomeFragment());
    }

    @Override
    protected void initListener() {
        rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                show(new HomeFragment());
            } else if (checkedId == R.id.rb_fenlei) {
                show(new FenLeiFragment());
            } else {
                show(new MeFragment());
            }
        });
    }

    @Override
    protected void initData() {
    }

    /** Only the chosen tab's page lives, so a page loads each time its tab is chosen. */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
