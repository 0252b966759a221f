// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient. Location is a device,
// so this client makes no fix by itself: it keeps its listeners, its option and a started flag,
// and deliverLocation(fix) hands a caller's fix to every listener while started.
package com.baidu.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** @param context the app's context; the stand-in needs nothing from it */
    public LocationClient(Context context) {
    }

    /** A listener registered twice is told each fix once. */
    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Hands in a fix, as the device would: every registered listener gets it, on the calling
     * thread, if the client is started. Returns false, telling no one, if it is stopped.
     */
    public boolean deliverLocation(BDLocation location) {
        if (!started) {
            return false;
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        return true;
    }
}
