package com.telriro.shimeilegou;

import android.widget.RadioGroup;

import butterknife.BindView;

import com.telriro.shimeilegou.Base.BaseActivity;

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
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }
}
