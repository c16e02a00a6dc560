/*
 * Connects to the Play install referrer service when Google Play services reports it is available.
 * The constructor builds the client and starts the connection with this object as listener. The
 * result arrives later in onInstallReferrerSetupFinished, which sets setupFinished and logs a
 * warning for any response other than OK. If the availability check or the connection start
 * throws, the error is logged and setupFinished stays false.
 */
package app.engage;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public class InstallReferrerService implements InstallReferrerProvider, InstallReferrerStateListener {
    private static final String TAG = "ENG-InstallReferrerSvc";
    public static InstallReferrerProvider instance;
    public final InstallReferrerClient referrerClient;
    /**
     * Set on any setup response, OK or not, so it means setup ended, not that a connection exists.
     */
    public boolean setupFinished;

    public InstallReferrerService(Context context) {
        referrerClient = InstallReferrerClient.newBuilder(context).build();
        try {
            // The availability check comes first, so no connection is started on devices without
            // Play services.
            int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (status == ConnectionResult.SUCCESS) {
                referrerClient.startConnection(this);
            } else {
                Log.w(TAG, "Google Play Services is not available");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error initializing InstallReferrerClient", e);
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // Stays empty for any response code not listed below, so the warning for such a code logs
        // an empty message.
        String message = "";
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                message = "Install referrer service connected";
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                message = "Install referrer API not supported";
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                message = "Install referrer service not available";
                break;
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                message = "Install referrer service not available. Developer error";
                break;
        }
        // Set before the result is checked, so failed setups mark it true as well.
        this.setupFinished = true;
        String messageToLog = String.format("InstallReferrerClient setup finished. StatusCode=%s, Message=%s", responseCode, message);
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            Log.w(TAG, message);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {

    }
}
