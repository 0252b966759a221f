/*
 * Wraps one LocationClient. The constructor applies the default option at once. Listener calls and
 * options pass straight through to the client, and start and stop control the fixes. Each of the
 * two option getters builds its option on the first call and returns the same object afterwards.
 * Neither getter hands its option to the client; only setLocationOption does that.
 */
package com.telriro.shimeilegou.Utils.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client (App creates it), shared by the screens that show the city.
 * Screens register a listener, pick an option and start it; each fix goes to every listener.
 */
public class LocationService {

    private final LocationClient client;
    private LocationClientOption defaultOption;
    private LocationClientOption customOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
        // The client has an option before any caller sets one, so start works without
        // setLocationOption.
        client.setLocOption(getDefaultLocationClientOption());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /** A null option is ignored and the current one kept. */
    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            client.setLocOption(option);
        }
    }

    /**
     * High accuracy, Baidu coordinates (bd09ll), a fix every 3 s, with address, location
     * description and nearby places.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            defaultOption.setCoorType("bd09ll");
            // 3000 ms between fixes, so listeners hear repeatedly until stop.
            defaultOption.setScanSpan(3000);
            defaultOption.setIsNeedAddress(true);
            defaultOption.setIsNeedLocationDescribe(true);
            defaultOption.setIsNeedLocationPoiList(true);
        }
        return defaultOption;
    }

    /** The service's own option for callers to adjust; it starts with LocationClientOption's defaults. */
    public LocationClientOption getOption() {
        if (customOption == null) {
            customOption = new LocationClientOption();
        }
        return customOption;
    }

    public LocationClient getClient() {
        // Gives direct access to the client for calls this class does not wrap.
        return client;
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
