// Stand-in for cn.addapp:pickers: SinglePicker, a one-column picker. show() opens an
// android.app.AlertDialog listing the items; tapping one closes it and calls the
// OnItemPickListener. The style setters only store their values.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;

import java.util.Arrays;
import java.util.List;

public class SinglePicker<T> {

    private final Activity activity;
    private final List<T> items;
    private OnItemPickListener<T> onItemPickListener;
    private CharSequence titleText;
    private AlertDialog dialog;

    private boolean canLoop;
    private boolean wheelModeEnable;
    private int topBackgroundColor;
    private int topHeight;
    private int topLineColor;
    private int topLineHeight;
    private int titleTextColor;
    private int titleTextSize;
    private int cancelTextColor;
    private int cancelTextSize;
    private int submitTextColor;
    private int submitTextSize;
    private int selectedTextColor;
    private int unSelectedTextColor;
    private int itemWidth;
    private int backgroundColor;
    private int selectedIndex;
    private LineConfig lineConfig;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        this.items = Arrays.asList(items);
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) { onItemPickListener = listener; }

    /** Shown as the dialog's title. */
    public void setTitleText(CharSequence text) { titleText = text; }

    public void setCanLoop(boolean canLoop) { this.canLoop = canLoop; }
    public void setWheelModeEnable(boolean enable) { wheelModeEnable = enable; }
    public void setTopBackgroundColor(int color) { topBackgroundColor = color; }
    public void setTopHeight(int height) { topHeight = height; }
    public void setTopLineColor(int color) { topLineColor = color; }
    public void setTopLineHeight(int height) { topLineHeight = height; }
    public void setTitleTextColor(int color) { titleTextColor = color; }
    public void setTitleTextSize(int size) { titleTextSize = size; }
    public void setCancelTextColor(int color) { cancelTextColor = color; }
    public void setCancelTextSize(int size) { cancelTextSize = size; }
    public void setSubmitTextColor(int color) { submitTextColor = color; }
    public void setSubmitTextSize(int size) { submitTextSize = size; }
    public void setSelectedTextColor(int color) { selectedTextColor = color; }
    public void setUnSelectedTextColor(int color) { unSelectedTextColor = color; }
    public void setItemWidth(int width) { itemWidth = width; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setSelectedIndex(int index) { selectedIndex = index; }
    public void setLineConfig(LineConfig config) { lineConfig = config; }

    /**
     * selectedIndex, canLoop and the style fields are not applied: every item is listed and a tap
     * picks at once, while the library's picker shows a wheel that starts at the selected index
     * and reports the pick only when submit is tapped.
     */
    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(titleText)
                .setItems(labels, (d, which) -> {
                    if (onItemPickListener != null) {
                        onItemPickListener.onItemPicked(which, items.get(which));
                    }
                })
                .show();
    }

    /** The dialog the last show() opened, or null before the first show(). */
    public AlertDialog getDialog() {
        return dialog;
    }
}
