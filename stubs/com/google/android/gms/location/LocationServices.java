// Stand-in for Play services' LocationServices (com.google.android.gms.location): settings always answer
// SUCCESS; update requests are accepted but no update is ever sent.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {

    public static final Api API = new Api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }
    };

    /**
     * Ignores the client and request; the states always say location is usable.
     */
    public static final SettingsApi SettingsApi = (client, request) -> new PendingResult<>(
            new LocationSettingsResult(new Status(CommonStatusCodes.SUCCESS), new LocationSettingsStates(true)));

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
