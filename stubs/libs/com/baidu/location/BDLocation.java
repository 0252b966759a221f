// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation, one location fix. Its
// values are plain fields a caller sets; the readings only a device gives (speed, satellites,
// direction, ...) are fixed "unknown" values.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public class BDLocation {

    // Result codes that getLocType() returns.
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private String locTypeDescription;
    private String time;
    private double latitude;
    private double longitude;
    private float radius;
    private String countryCode;
    private String country;
    private String cityCode;
    private String city;
    private String district;
    private String street;
    private String addrStr;
    private String locationDescribe;
    private List<Poi> poiList = new ArrayList<>();
    private double altitude;
    private boolean hasAltitude;

    public int getLocType() { return locType; }
    public void setLocType(int locType) { this.locType = locType; }
    public String getLocTypeDescription() { return locTypeDescription; }
    public void setLocTypeDescription(String description) { locTypeDescription = description; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getAddrStr() { return addrStr; }
    public void setAddrStr(String addrStr) { this.addrStr = addrStr; }
    public String getLocationDescribe() { return locationDescribe; }
    public void setLocationDescribe(String describe) { locationDescribe = describe; }
    public List<Poi> getPoiList() { return poiList; }
    public void setPoiList(List<Poi> poiList) { this.poiList = poiList; }

    public double getAltitude() { return altitude; }
    public boolean hasAltitude() { return hasAltitude; }

    /** Also makes hasAltitude() true. */
    public void setAltitude(double altitude) {
        this.altitude = altitude;
        hasAltitude = true;
    }

    // Device readings: the stand-in has no sensors.
    public float getSpeed() { return 0f; }
    public int getSatelliteNumber() { return 0; }
    /**
     * These give the same values for every fix, where the SDK's own BDLocation reports what the
     * device measured for that fix.
     */
    public float getDirection() { return -1f; }
    public int getUserIndoorState() { return -1; }
    public int getGpsAccuracyStatus() { return 0; }
    public int getOperators() { return 0; }
}
