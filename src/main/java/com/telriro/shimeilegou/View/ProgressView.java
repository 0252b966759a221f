/*
 * A ProgressBar built in code and set to indeterminate, so it animates without any progress
 * values.
 */
package com.telriro.shimeilegou.View;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * The spinning indicator that a list shows while it loads more.
 */
public class ProgressView extends ProgressBar {

    private int indicatorId;

    public ProgressView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /** The indicator's animation style; this view spins the platform's indeterminate indicator. */
    public void setIndicatorId(int indicatorId) {
        this.indicatorId = indicatorId;
    }

    /**
     * Tints the indeterminate drawable with one colour for every state, using a tint list (API 21
     * and up).
     */
    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
