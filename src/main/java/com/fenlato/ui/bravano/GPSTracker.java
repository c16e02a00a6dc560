/*
 * Reads the device's position from Android's LocationManager as soon as it is constructed, trying
 * the network provider first and GPS only when the network gave no last-known fix. getLocation
 * looks up the enabled providers, registers this object for updates from each provider it queries,
 * and caches the last-known Location with its latitude and longitude. The getters re-read the
 * coordinates from that cached Location when one exists. onLocationChanged leaves the fields
 * untouched, so the cached position only changes when getLocation runs again. stopUsingGPS removes
 * the registration added by either provider method.
 */
package com.fenlato.ui.bravano;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.fenlato.ui.util.Logger;
import com.fenlato.ui.wifi_analyser.ArCoreFragment;

public class GPSTracker extends Service implements LocationListener
{
    /**
     * Supplies the LocationManager system service; set once in the constructor.
     */
    private final Context mContext;
    private ArCoreFragment mArCoreFragment;
    // flag for GPS status
    private boolean isGPSEnabled = false;
    // flag for network status
    boolean isNetworkEnabled = false;
    // flag for location availability
    public boolean canGetLocation = false;
    /**
     * Last fix from getLastKnownLocation; stays null when no queried provider has one.
     */
    Location location; // location
    double latitude; // latitude
    double longitude; // longitude
    // Declaring a Location Manager
    protected LocationManager locationManager;

    /**
     * Calls getLocation straight away, so canGetLocation and the coordinates are already filled
     * when the caller first reads them.
     */
    public GPSTracker(Context context)
    {
        this.mArCoreFragment = null;
        this.mContext = context;
        this.getLocation();
    }

    private void getLatLangFromGPS(){
        try {
            // Updates are requested at most every 1000 ms or every 1 m of movement, with this
            // object as the listener, before the last-known GPS fix is read.
            locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER,
                    1000, 1, this);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER );
            // Assigns even a null result, so a provider without a fix leaves location null.
            location = gpsLocation;
            if( location != null ){

                latitude = location.getLatitude();
                longitude = location.getLongitude();

            }
        }catch (SecurityException e){
            Logger.i("SecurityException", " 2 "+e);
        }
    }

    private void getLatLangFromNetworkProvider(){
        try {
            locationManager.requestLocationUpdates( LocationManager.NETWORK_PROVIDER, 1000, 1, this);
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            location = networkLocation;
            if( location != null ){
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }catch (SecurityException e){
            Logger.i("SecurityException", " 1 "+e);
        }

    }

    public boolean getGPSEnableStatus() {
        return this.isGPSEnabled;
    }

    /**
     * When no Location is cached, returns the last stored value, which is 0.0 if nothing was ever
     * stored.
     */
    public double getLatitude() {
        if(location != null) {
            this.latitude = location.getLatitude();
        }
        return latitude;
    }

    public Location getLocation() {
        try {
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);
            this.isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // getting network status
            this.isNetworkEnabled = locationManager.isProviderEnabled( LocationManager.NETWORK_PROVIDER);

            // canGetLocation becomes true when either provider is enabled, even if neither later
            // yields a fix.
            if( isGPSEnabled || isNetworkEnabled ) {
                this.canGetLocation = true;

                if(this.isNetworkEnabled) {
                    getLatLangFromNetworkProvider();
                }
                // GPS is consulted only when the network provider is disabled or returned no fix;
                // with a network fix, GPS is never registered.
                if (this.isGPSEnabled && this.location == null) {
                    getLatLangFromGPS();
                }
            }
        }catch (Exception e){

            // Any other failure, such as a missing location service, is logged, and whatever
            // location currently holds (possibly null) is returned.
            Logger.i("GPSTracker",""+e);
        }

        return this.location;
    }

    public double getLongitude() {
        if(this.location != null) {
            this.longitude = this.location.getLongitude();
        }
        return longitude;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location changedLocation) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Stop using GPS listener
     * Calling this function will stop using GPS in your app
     * */
    public void stopUsingGPS(){
        // The manager is null only if getLocation never got as far as fetching it, in which case
        // there is nothing to remove.
        if(locationManager != null){
            try {
                // Remove the listener you previously added
                locationManager.removeUpdates(GPSTracker.this);
            }catch (SecurityException e){
                Logger.i("SecurityException"," 3 "+e);
            }
        }
    }
}
