/*
 * On success, finishes the sending activity by casting the stored context, which the constructor
 * guarantees is an Activity; onMyError stays abstract.
 */
package com.telriro.shimeilegou.Volley;

import android.app.Activity;

import com.google.gson.Gson;
import com.telriro.shimeilegou.Bean.CodeBean;
import com.telriro.shimeilegou.Utils.EasyToast;

/**
 * The callbacks of a form's submit: the server's message shows, and a type "1" answer closes the
 * activity that sent it. Each caller says what an error does.
 */
public abstract class SubmitInterface extends VolleyInterface {

    public SubmitInterface(Activity activity) {
        super(activity);
    }

    @Override
    public void onMySuccess(String result) {
        try {
            CodeBean bean = new Gson().fromJson(result, CodeBean.class);
            // The message is shown as a toast for every parsed answer, success or not, before the
            // activity may close.
            EasyToast.showShort(context, bean.getMessage());
            if ("1".equals(bean.getType())) {
                ((Activity) context).finish();
            }
        } catch (Exception e) {
            // An unparsable answer is only printed, and the activity stays open.
            e.printStackTrace();
        }
    }
}
