/*
 * Adds no behaviour to GridLayoutManager; each instance lays its rows out in spanCount columns,
 * and the full-height measuring comes from RecyclerView itself.
 */
package com.telriro.shimeilegou.View;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid for lists that sit inside a scroll view: RecyclerView's auto-measure gives a
 * wrap_content list the height of all its rows, so the parent scrolls them all.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
