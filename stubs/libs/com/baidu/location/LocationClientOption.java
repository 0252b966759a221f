// Stand-in for the Baidu location SDK's com.baidu.location.LocationClientOption, the settings of
// a LocationClient. Values are only stored: the stand-in client makes no fixes of its own.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean needLocationDescribe;
    private boolean needLocationPoiList;

    public LocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    /** Coordinate system of the fixes, e.g. "bd09ll" or "gcj02". */
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    /** Interval between fixes in ms; 0 means one fix per start(). */
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public boolean isNeedAddress() { return needAddress; }
    public void setIsNeedAddress(boolean need) { needAddress = need; }
    public boolean isNeedLocationDescribe() { return needLocationDescribe; }
    public void setIsNeedLocationDescribe(boolean need) { needLocationDescribe = need; }
    public boolean isNeedLocationPoiList() { return needLocationPoiList; }
    public void setIsNeedLocationPoiList(boolean need) { needLocationPoiList = need; }
}
