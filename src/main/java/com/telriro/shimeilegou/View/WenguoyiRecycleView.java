/*
 * Wraps whatever adapter is set in a FooterAdapter that adds one last row, and drives that row
 * with three flags: loading while a request is out, end once the caller reports nothing more, and
 * canLoadMore as the caller's switch. onScrolled sets loading and calls the listener, and the
 * caller answers with loadMoreComplete or loadMoreEnd; each change rebinds only the footer, and
 * binding asks footerContent which view to show.
 */
package com.telriro.shimeilegou.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.fangx.haorefresh.LoadMoreListener;

/**
 * A RecyclerView with a footer row below its adapter's rows. Scrolling down to the last row
 * while load-more is on shows the loading view in the footer and calls the LoadMoreListener once;
 * loadMoreComplete() hides the loading view again, loadMoreEnd() shows the end view instead.
 */
public class WenguoyiRecycleView extends RecyclerView {

    /**
     * A negative type kept apart from the wrapped adapter's view types; an inner adapter that used
     * -1001 itself would have its rows treated as the footer.
     */
    private static final int TYPE_FOOTER = -1001;

    /**
     * The same view instance moves into whichever footer holder is bound, so it is detached from
     * any earlier parent first.
     */
    private View footLoadingView;
    private View footEndView;
    private LoadMoreListener loadMoreListener;
    private boolean canLoadMore = true;
    private boolean loading;
    private boolean end;
    private FooterAdapter footerAdapter;

    public WenguoyiRecycleView(Context context) {
        super(context);
    }

    public WenguoyiRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFootLoadingView(View view) {
        footLoadingView = view;
        refreshFooter();
    }

    public void setFootEndView(View view) {
        footEndView = view;
        refreshFooter();
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Turns load-more on or off; turning it on also clears an earlier end. */
    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (canLoadMore) {
            end = false;
        }
        refreshFooter();
    }

    /** The page asked for has come: the loading view goes. */
    public void loadMoreComplete() {
        loading = false;
        refreshFooter();
    }

    /** There is nothing more to load: the end view shows. */
    public void loadMoreEnd() {
        loading = false;
        end = true;
        refreshFooter();
    }

    /**
     * Clears loading but keeps end, so a new adapter set after loadMoreEnd still shows the end
     * view until setCanloadMore(true) is called.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        loading = false;
        footerAdapter = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(footerAdapter);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Skips upward or zero scrolls, a pending request, a reported end, and layout managers
        // other than LinearLayoutManager; GridLayoutManager is a subclass, so grids still load.
        if (dy <= 0 || loadMoreListener == null || !canLoadMore || loading || end || footerAdapter == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
        // getItemCount() - 2 is the last adapter row, because the footer is last: with 20 rows the
        // count is 21, and loading starts once row 19 is visible.
        if (manager.findLastVisibleItemPosition() >= footerAdapter.getItemCount() - 2) {
            // loading is set before the listener runs, so further scroll events during the request
            // return early and the listener is called only once.
            loading = true;
            refreshFooter();
            loadMoreListener.onLoadMore();
        }
    }

    private void refreshFooter() {
        if (footerAdapter != null) {
            footerAdapter.notifyItemChanged(footerAdapter.getItemCount() - 1);
        }
    }

    /** The footer's content now: the loading view, the end view, or none. */
    private View footerContent() {
        // loading takes priority over end; with neither set the footer is empty, and a null
        // footLoadingView or footEndView also leaves it empty.
        if (loading) {
            return footLoadingView;
        }
        return end ? footEndView : null;
    }

    /** The caller's adapter plus one footer row; the caller's notifications pass through. */
    private class FooterAdapter extends Adapter<ViewHolder> {

        private final Adapter inner;

        FooterAdapter(Adapter inner) {
            this.inner = inner;
            // Inner positions equal outer ones because the footer comes after them, so range
            // notifications pass straight through; a move is sent on as a full change.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits exactly at the inner count: with 5 rows, positions 0 to 4 go to the
            // inner adapter and position 5 is the footer.
            return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != TYPE_FOOTER) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            // The footer holder is an empty full-width FrameLayout; its content is added at bind
            // time so that refreshFooter can swap it.
            FrameLayout footer = new FrameLayout(parent.getContext());
            footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(footer) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (getItemViewType(position) != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position);
                return;
            }
            FrameLayout footer = (FrameLayout) holder.itemView;
            footer.removeAllViews();
            View content = footerContent();
            if (content != null) {
                // A view may have only one parent, and addView throws otherwise, so the content is
                // first removed from an earlier footer holder.
                if (content.getParent() != null) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                footer.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Takes effect only if the grid is set on the view before the adapter is attached; the
            // lookup replaces any lookup set earlier.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The footer spans the whole row and every other item takes one span, so
                        // with 2 spans the footer gets 2.
                        return getItemViewType(position) == TYPE_FOOTER ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
