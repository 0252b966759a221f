/*
 * Wraps VolleyRequest.RequestPost for calls that return one JSON object. The answer is parsed
 * twice with Gson: first as CodeBean to read type and message, then as the caller's class. The
 * request is tagged with name, so all calls to one endpoint share a tag.
 */
package com.telriro.shimeilegou.Volley;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts params with the stored token to api/NAME: a type "1" answer goes to the listener read as
 * the bean type, any other has its message shown.
 */
public class BeanRequest {

    public static <T> void post(Context context, String name, Map<String, String> params, Class<T> type, Response.Listener<T> listener) {
        // Works on a copy so the caller's map is left unchanged; a token key the caller put is
        // overwritten.
        HashMap<String, String> map = new HashMap<>(params);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/" + name, name, map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e(name, result);
                try {
                    CodeBean code = new Gson().fromJson(result, CodeBean.class);
                    if ("1".equals(code.getType())) {
                        listener.onResponse(new Gson().fromJson(result, type));
                    } else {
                        EasyToast.showShort(context, code.getMessage());
                    }
                } catch (Exception e) {
                    // Malformed JSON, or an exception thrown by the listener, is only printed, and
                    // no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }
}
