/*
 * Overrides only measuring, which drops the platform VideoView's aspect-ratio sizing.
 */
package com.telriro.shimeilegou.View;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The product video's player: the platform VideoView, taking the whole size its parent gives
 * it, so it fills the screen once MmediaController enlarges its parent.
 */
public class VideoView extends android.widget.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size for EXACTLY and AT_MOST and the fallback 0 for
        // UNSPECIFIED, so a view offered at most 1080 by 600 becomes 1080 by 600.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
