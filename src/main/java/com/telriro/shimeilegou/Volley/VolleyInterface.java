/*
 * Adapts one callback object to Volley's two listener types: each accessor returns a new method
 * reference bound to this instance, so both success and error reach it.
 */
package com.telriro.shimeilegou.Volley;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The callbacks of one request: the response text, or the error.
 */
public abstract class VolleyInterface {

    protected Context context;

    public VolleyInterface(Context context) {
        this.context = context;
    }

    public abstract void onMySuccess(String result);

    public abstract void onMyError(VolleyError error);

    public Response.Listener<String> loadingListener() {
        return this::onMySuccess;
    }

    public Response.ErrorListener errorListener() {
        return this::onMyError;
    }
}
