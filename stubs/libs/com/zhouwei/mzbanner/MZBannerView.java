// Stand-in for com.zhouwei:mzbanner: MZBannerView, a banner that pages one view per item in a
// ViewPager, each made by a holder from the MZHolderCreator, and plays between start() and pause().
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView extends FrameLayout {

    /** Told which page view was tapped and its position. */
    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerPageClickListener pageClickListener;
    private int delayedTime = 3000;
    private boolean indicatorVisible = true;
    private boolean playing;

    /** Moves one page on, wrapping from the last page to the first, and schedules itself again. */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // From the last page this jumps back to the first through setCurrentItem, while
                // the library, looping by default, simply moves on to the next copy of the first
                // item.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            schedule();
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per item, in list order; the list is copied. */
    public <T> void setPages(List<T> pages, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        final List<T> items = new ArrayList<>(pages);
        // Exactly one page per item with no loop: the library's MZBannerView, when it can loop
        // (its default), counts the items many times over, so paging runs on past the last item.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                MZViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), position, items.get(position));
                view.setOnClickListener(v -> {
                    if (pageClickListener != null) {
                        pageClickListener.onPageClick(v, position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        pageClickListener = listener;
    }

    public void addPageChangeLisnter(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Autoplay interval in ms. */
    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /** Stored only: the stand-in draws no indicator. */
    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    /** Starts autoplay; it runs only while the view is attached to a window. */
    public void start() {
        playing = true;
        schedule();
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(next);
    }

    public boolean isPlaying() {
        return playing;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (playing && delayedTime > 0 && isAttachedToWindow()) {
            handler.postDelayed(next, delayedTime);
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
