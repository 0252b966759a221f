// Stand-in for com.jude:rollviewpager: RollPagerView, a banner that pages its adapter's views
// in a ViewPager and, once a play delay is set, moves to the next page on that delay.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class RollPagerView extends FrameLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int playDelay;

    /** Moves one page on, wrapping from the last page to the first, and schedules itself again. */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only the pager is added; by default the library's view also draws a row of page-hint
        // dots over it.
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    /** Autoplay interval in ms; 0 or less stops autoplay. It runs only while attached to a window. */
    public void setPlayDelay(int delay) {
        playDelay = delay;
        schedule();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (playDelay > 0 && isAttachedToWindow()) {
            handler.postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
