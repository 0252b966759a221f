// Stand-in for cn.addapp:pickers: OnItemPickListener, told the index and item a picker's user chose.
package cn.addapp.pickers.listeners;

public interface OnItemPickListener<T> {
    void onItemPicked(int index, T item);
}
