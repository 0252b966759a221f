/*
 * Fills BaseActivity's hooks for list screens. The layout is always activity_list, the list gets a
 * vertical layout in initview, and the back button finishes the screen. initData stays abstract,
 * so each subclass loads its own rows.
 */
package com.telriro.shimeilegou.Base;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.RecyclerViewUtil;

/**
 * A screen of the Me tab's rows: the back button, a title and a list below.
 */
public abstract class BaseListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.rlv)
    protected RecyclerView rlv;

    @Override
    protected int setthislayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initview() {
        RecyclerViewUtil.setVerticalLayout(rlv, context, 1, R.color.color_eee, false);
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
    }
}
