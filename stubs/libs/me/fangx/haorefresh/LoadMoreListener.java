// Stand-in for me.fangx:haorefresh: LoadMoreListener, called when a list scrolls to its end.
package me.fangx.haorefresh;

public interface LoadMoreListener {
    void onLoadMore();
}
