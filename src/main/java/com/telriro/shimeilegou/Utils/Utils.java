/*
 * Small helpers: a network check, a loading dialog, empty tests for text and for lists, and a size
 * setter for a view.
 */
package com.telriro.shimeilegou.Utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.telriro.shimeilegou.R;

import java.util.List;

public class Utils {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A dialog with a spinner, not cancelable by a touch outside; the caller shows it. */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static boolean isEmpty(String text) {
        // Blank text and the literal "null" count as empty: " " and "null" are both empty, "nul"
        // is not.
        return text == null || text.trim().isEmpty() || "null".equals(text);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static void setViewWidthAndHeight(Context context, View view, int width, int height) {
        // The view must already have layout params, for example from its parent, or this throws.
        // The context is not used.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
