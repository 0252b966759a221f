/*
 * Returns the current display width in pixels, which follows the orientation.
 */
package com.telriro.shimeilegou.Utils;

import android.content.Context;

public class WindowUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
