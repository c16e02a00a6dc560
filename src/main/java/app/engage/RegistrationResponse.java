/*
 * Parses a registration reply and syncs notification channels as a side effect of parsing.
 */
package app.engage;

import android.content.Context;

import java.util.UUID;

import org.json.JSONObject;

public class RegistrationResponse {
    public UUID userId;
    public int statusCode;
    public InAppNotification inAppNotificationSettings;
    public SyncResult status;
    public boolean channelsEnabled;

    public void setStatus(SyncResult status) {
        this.status = status;
    }

    /**
     * userId, statusCode and statusMessage are required: a missing key or a malformed UUID throws
     * out of the constructor before channels are synced.
     */
    public RegistrationResponse(Context context, JSONObject j) throws Exception {
        this.userId = UUID.fromString(j.getString("userId"));
        this.statusCode = j.getInt("statusCode");
        j.getString("statusMessage");
        // channelsEnabled defaults to true when absent.
        this.channelsEnabled = j.optBoolean("channelsEnabled", true);
        NotificationChannelManager.getInstance(context).syncChannels(j, channelsEnabled);
        if (j.has("inAppNotificationSettings")) {
            this.inAppNotificationSettings = InAppNotification.parse(j.getJSONObject("inAppNotificationSettings"));
        }

        // Any other status code leaves status null unless setStatus is called later.
        if (this.statusCode == 200) {
            setStatus(SyncResult.SUCCESS);
        }
    }

    public RegistrationResponse(SyncResult status) {
        this.status = status;
    }
}
