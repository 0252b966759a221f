/*
 * Gives every subclass screen one fixed start-up order and stores the activity as context before
 * any hook runs, so every hook can use it. Also offers a toggle for the status bar.
 */
package com.telriro.shimeilegou.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Every screen: sets its layout, binds its views, then initview, initListener and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ready();
        setContentView(setthislayout());
        // Binding needs the content view set just above. The init hooks run after it, so @BindView
        // fields are already filled when they run.
        ButterKnife.bind(this);
        initview();
        initListener();
        initData();
    }

    /** Runs before the layout is set. */
    protected void ready() {
    }

    protected abstract int setthislayout();

    protected abstract void initview();

    protected abstract void initListener();

    protected abstract void initData();

    /** Hides the status bar when enable is true, shows it again otherwise. */
    public void fullScreen(boolean enable) {
        if (enable) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
