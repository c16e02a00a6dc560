/*
 * Parses an in-app notification poll response. The base fields come from BaseResponse.fromJson,
 * and the three polling settings are then read from the same JSON with fallbacks.
 */
package app.engage;

import android.util.Log;

import java.util.Locale;

import org.json.JSONObject;

public class InAppNotification extends BaseResponse {
    public int pollingInterval;
    public boolean pollingEnabled;
    public int pollingDelay;

    public static InAppNotification parse(JSONObject response) {
        // A null result is returned as is, without reading the polling settings.
        InAppNotification inAppNotification = (InAppNotification) fromJson(response, InAppNotification.class);
        if (inAppNotification != null) {
            try {
                // Missing keys, or values that cannot be coerced, take the defaults: polling
                // enabled true, interval 259200 and delay -1.
                inAppNotification.pollingEnabled = response.optBoolean("pollingEnabled", true);
                inAppNotification.pollingInterval = response.optInt("pollingInterval", 259200);
                inAppNotification.pollingDelay = response.optInt("pollingDelay", -1);
            } catch (Exception e) {
                String.format(Locale.US, "Error parsing InAppNotification Response=%s", response);
                Log.w("ENGAGE-InAppNotifResp", "Error parsing InAppNotification response");
            }
        }
        return inAppNotification;
    }

    public int getPollingDelay() {
        return this.pollingDelay;
    }

    public int getPollingInterval() {
        return this.pollingInterval;
    }

    public boolean isPollingEnabled() {
        return this.pollingEnabled;
    }
}
