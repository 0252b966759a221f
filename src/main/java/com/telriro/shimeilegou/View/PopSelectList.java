/*
 * Inflates the pop_select_list layout, fills in its title and list, and builds and shows a
 * CustomPopWindow in one call; the caller keeps the returned window so it can close it after a
 * choice is made.
 */
package com.telriro.shimeilegou.View;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.zhouwei.library.CustomPopWindow;
import com.telriro.shimeilegou.Adapter.PopSelectListAdapter;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.RecyclerViewUtil;

/**
 * A titled list that slides up from the bottom of the screen for one choice.
 */
public class PopSelectList {

    /** Shows the adapter's rows under title in a window height px tall, and returns the window. */
    public CustomPopWindow initSelectListPop(Context context, int height, PopSelectListAdapter adapter, String title) {
        View view = View.inflate(context, R.layout.pop_select_list, null);
        ((TextView) view.findViewById(R.id.pop_title)).setText(title);
        RecyclerView rlv = view.findViewById(R.id.pop_rlv);
        RecyclerViewUtil.setVerticalLayout(rlv, context, 1, R.color.bgea, false);
        rlv.setAdapter(adapter);
        // context must be an Activity, because its window's decor view anchors the popup; the
        // window spans the full width and is pinned to the bottom edge with no offset.
        return new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .create()
                .showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
