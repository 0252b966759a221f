/*
 * Sizes the pager to a single page: during measure the view registered for the current item is
 * looked up and measured, and every page selection requests a new layout so the height follows the
 * page now shown.
 */
package com.telriro.shimeilegou.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager inside a scroll view: it takes the height of its current page, whose view each page
 * hands in with setObjectForPosition.
 */
public class HomeViewPagerForScrollView extends ViewPager {

    /**
     * Maps a page position to that page's view; registering the same position again replaces the
     * earlier view.
     */
    private final Map<Integer, View> objects = new HashMap<>();

    public HomeViewPagerForScrollView(Context context) {
        this(context, null);
    }

    public HomeViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    public void setObjectForPosition(View view, int position) {
        objects.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When no view is registered for the current item, the incoming height spec is passed on
        // unchanged.
        View current = objects.get(getCurrentItem());
        if (current != null) {
            current.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Measuring with an unspecified height gives the page's natural height, which then
            // becomes an exact spec: a 300 px page makes the pager 300 px tall, and an 800 px page
            // makes it 800 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
