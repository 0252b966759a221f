/*
 * Runs initPrepare and then initData once per view lifetime, at the first moment when three
 * conditions hold together: the activity is created, the user-visible hint is true and the
 * fragment is not hidden. onActivityCreated, setUserVisibleHint and onHiddenChanged each try
 * lazyLoad, so the order in which they arrive does not matter. onDestroyView resets both flags, so
 * a recreated view loads again.
 */
package com.telriro.shimeilegou.Base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its data once its view exists and it is shown to the user.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Context mContext;
    /**
     * True from onActivityCreated until onDestroyView; before that, visibility changes alone never
     * load.
     */
    private boolean isPrepared;
    /**
     * Set at most once per view, so showing the fragment again does not reload it.
     */
    private boolean isLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            // onInvisible runs on every hide, whether or not data has been loaded yet.
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isPrepared || isLoaded || !getUserVisibleHint() || isHidden()) {
            return;
        }
        // Set before the hooks are called, so a call to lazyLoad from inside them returns early
        // instead of loading twice.
        isLoaded = true;
        initPrepare();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isLoaded = false;
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initPrepare();

    protected abstract void initData();

    protected void onInvisible() {
    }
}
