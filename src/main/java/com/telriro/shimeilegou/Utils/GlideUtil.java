/*
 * Ties the Glide request to the view's own context, so callers pass no context.
 */
package com.telriro.shimeilegou.Utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telriro.shimeilegou.R;

public class GlideUtil {

    /** Loads url into view, with the placeholder while it loads or when it fails. */
    public static void load(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder).into(view);
    }
}
