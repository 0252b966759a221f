/*
 * Creates the shared services once per process in onCreate: the static Volley queue that getQueues
 * returns, Fresco, and a LocationService kept in an instance field. getQueues returns null if it
 * is called before onCreate has run.
 */
package com.telriro.shimeilegou;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.telriro.shimeilegou.Utils.baidu.LocationService;

/**
 * The application: one Volley queue for every request, Fresco for SimpleDraweeView, and the
 * location service that the search screen reads.
 */
public class App extends Application {

    public static RequestQueue queues;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        queues = Volley.newRequestQueue(getApplicationContext());
        Fresco.initialize(this);
        locationService = new LocationService(getApplicationContext());
    }

    public static RequestQueue getQueues() {
        return queues;
    }
}
