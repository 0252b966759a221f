/*
 * Sets up RecyclerViews in three shapes, each with a layout manager and a Divider. The Divider
 * reserves space below every item, and in grids also to its right, and paints the space below in
 * one colour. The no-scroll variants stop vertical scrolling in the layout manager and turn off
 * nested scrolling, so the list lays out fully inside a scrolling parent.
 */
package com.telriro.shimeilegou.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layouts and dividers for the app's lists.
 */
public class RecyclerViewUtil {

    /** A vertical list with a divider of the given height and colour below each row. */
    public static void setVerticalLayout(RecyclerView rlv, Context context, int dividerHeight, int colorRes, boolean reverse) {
        rlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverse));
        // The right gap is 0, so rows get only the bottom divider.
        rlv.addItemDecoration(new Divider(context, dividerHeight, 0, colorRes));
    }

    /** As setVerticalLayout, with the list's own scrolling off (it sits in a scroll view). */
    public static void setVerticalNoScrollLayout(RecyclerView rlv, Context context, int dividerHeight, int colorRes, boolean reverse) {
        rlv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverse) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlv.addItemDecoration(new Divider(context, dividerHeight, 0, colorRes));
        rlv.setNestedScrollingEnabled(false);
    }

    /** A grid of spanCount columns with the given gaps, its own scrolling off. */
    public static void setGridNoScrollLayout(RecyclerView rlv, Context context, int spanCount, int vGap, int hGap, int colorRes) {
        rlv.setLayoutManager(new GridLayoutManager(context, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // vGap becomes the space below each cell and hGap the space to its right, so the last
        // column also gets a right gap.
        rlv.addItemDecoration(new Divider(context, vGap, hGap, colorRes));
        rlv.setNestedScrollingEnabled(false);
    }

    private static class Divider extends RecyclerView.ItemDecoration {
        /**
         * Sizes are in pixels, as getItemOffsets and drawRect take them.
         */
        private final int bottom;
        private final int right;
        private final Paint paint = new Paint();

        Divider(Context context, int bottom, int right, int colorRes) {
            this.bottom = bottom;
            this.right = right;
            paint.setColor(ContextCompat.getColor(context, colorRes));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every item, the last one included, gets the same bottom and right space. Nothing is
            // reserved above or to the left.
            outRect.set(0, 0, right, bottom);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Fills the strip below each child, widened by right so that in a grid it runs
                // under the gap. The gap beside a cell is not painted. For a 100 px wide child
                // with its bottom at 200, bottom 2 and right 4, this fills from (left, 200) to
                // (left + 104, 202).
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + right, child.getBottom() + bottom, paint);
            }
        }
    }
}
