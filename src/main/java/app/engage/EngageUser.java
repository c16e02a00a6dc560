/*
 * Holds one user's registration record and converts it to and from JSON, which EngagePreferences
 * stores under the key "User-<userId>". fromJson builds a user from stored text and returns null
 * on any parse failure. toJson writes the fields back and leaves out empty optional ones. Active
 * notifications are kept as a raw JSONArray that saveActiveNotifications fills and
 * getActiveNotificationList turns back into objects.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Engage User registration data
 */
public class EngageUser {

    public UUID userId;
    public AuthState registrationState;
    public String hashedExternalUserId;
    public String hashedSecondaryExternalUserId;
    public String appVersion;
    public String osVersion;
    public String pushToken;
    public String sdkVersion;
    public String locale;
    public boolean pushEnabled;
    public JSONObject campaign;
    public String delayedQueue;
    public JSONArray activeNotifications;
    public int registrationRetry;
    public long registrationTimestamp;

    // region Getters

    public UUID getUserId() {
        return userId;
    }

    public AuthState getRegistrationState() {
        return registrationState;
    }

    public String getHashedExternalUserId() {
        return hashedExternalUserId;
    }

    public String getHashedSecondaryExternalUserId() {
        return hashedSecondaryExternalUserId;
    }

    // endregion

    // region Public Methods

    /**
     * Parses user json, returns null if parsing failed
     *
     * @param userJson
     * @return
     */
    public static EngageUser fromJson(String userJson) {
        try {
            JSONObject json = new JSONObject(userJson);
            EngageUser engageUser = new EngageUser();
            // userId is required: a missing key, or a string that UUID.fromString rejects, throws
            // into the catch, so fromJson returns null.
            engageUser.userId = UUID.fromString(json.getString("userId"));
            // A missing registrationState falls back to the ANONYMOUS label before
            // AuthState.fromLabel maps it.
            String authStateJson = json.optString("registrationState", AuthState.ANONYMOUS.toString());
            engageUser.registrationState = AuthState.fromLabel(authStateJson);
            // Hashed ids are read only when present, so an absent key leaves the field null rather
            // than failing the parse.
            if (json.has("hashedExternalUserId")) {
                engageUser.hashedExternalUserId = json.getString("hashedExternalUserId");
            }

            if (json.has("hashedSecondaryExternalUserId")) {
                engageUser.hashedSecondaryExternalUserId = json.getString("hashedSecondaryExternalUserId");
            }

            // These four strings and pushEnabled are required; getString and getBoolean throw when
            // a key is absent, which makes the whole parse return null.
            engageUser.appVersion = json.getString("appVersion");
            engageUser.osVersion = json.getString("osVersion");
            engageUser.pushToken = json.getString("pushToken");
            engageUser.sdkVersion = json.getString("sdkVersion");

            // Missing locale causes error
            engageUser.locale = json.optString("locale");

            engageUser.pushEnabled = json.getBoolean("pushEnabled");

            // Check for Campaign node
            if (json.has("campaign")) {
                // campaign, delayedQueue and activeNotifications stay null when absent, and toJson
                // omits them while they are null (or, for delayedQueue, empty).
                engageUser.campaign = json.getJSONObject("campaign");
            }

            // Check for Delayed Queue
            if (json.has("delayedQueue")) {
                engageUser.delayedQueue = json.getString("delayedQueue");
            }

            // Check for Active Notification
            if (json.has("activeNotifications")) {
                engageUser.activeNotifications = json.getJSONArray("activeNotifications");
            }
            // The retry count and timestamp default to 0, and a zero timestamp makes isStale
            // return false.
            engageUser.registrationRetry = json.optInt("registrationRetry", 0);
            engageUser.registrationTimestamp = json.optLong("registrationTimestamp", 0);
            return engageUser;

        } catch (Exception e) {
            Log.e("ENGAGE-User", "Error parsing user json", e);
        }
        // This is reached only after an exception was logged; EngagePreferences.getUsers, for one,
        // skips a user that parses to null.
        return null;
    }

    /**
     * Stores Active Notifications in user preferences
     *
     * @param context
     * @param activeNotificationList
     */
    public void saveActiveNotifications(Context context, List<ActiveNotificationManager.ActiveNotification> activeNotificationList) {
        // Each notification's toJson output becomes one element, in list order, and the new array
        // replaces the previous one wholesale.
        JSONArray jsonArray = new JSONArray();
        for (ActiveNotificationManager.ActiveNotification notification : activeNotificationList) {
            jsonArray.put(notification.toJson());
        }
        activeNotifications = jsonArray;
        EngagePreferences engagePrefs = EngagePreferences.getInstance(context);
        // Saving goes through saveUser, so every other field of this user is written again as
        // well, not only the notification list.
        engagePrefs.saveUser(this);
    }

    /**
     * Returns List of Active Notifications from user preferences
     *
     * @return
     */
    public List<ActiveNotificationManager.ActiveNotification> getActiveNotificationList() {
        List<ActiveNotificationManager.ActiveNotification> activeNotificationList = new ArrayList<>();
        if (activeNotifications != null) {
            try {
                for (int i = 0; i < activeNotifications.length(); i++) {
                    // If any element fails to parse, the catch ends the loop and the entries built
                    // so far are returned, so the list can be shorter than the array.
                    activeNotificationList.add(new ActiveNotificationManager.ActiveNotification(activeNotifications.getJSONObject(i)));
                }
            } catch (Exception e) {
                Log.e("ENGAGE-User", "Error creating list of active notifications", e);
            }
        }

        return activeNotificationList;
    }

    /**
     * Returns number of retry attempts for Registration
     */
    public int getRegistrationRetry() {
        return registrationRetry;
    }

    /**
     * Returns true if the User's timestamp is stale. Stale = older than 30 days
     */
    public boolean isStale() {
        // A zero timestamp means no registration time was recorded, and it is treated as not
        // stale.
        if (registrationTimestamp == 0) {
            return false;
        }

        long timeDelta = System.currentTimeMillis() - registrationTimestamp;
        // The threshold is inclusive: a timestamp exactly thirtyDaysMillis before now gives a
        // timeDelta equal to it and counts as stale, while a future timestamp gives a negative
        // delta and is not stale.
        boolean stale = timeDelta >= Endpoints.thirtyDaysMillis;

        if (stale) {
            String messagePattern = "Stale registration. Last registered Date=%s, Threshold=%d days";
            String message = String.format(messagePattern, Endpoints.dateFormat.format(new Date(registrationTimestamp)), 30);
        }
        return stale;
    }

    /**
     * Converts User model into json
     *
     * @return json
     */
    public JSONObject toJson() {
        JSONObject registrationJson = new JSONObject();
        try {
            // A null userId or registrationState throws here; the catch logs it and returns the
            // object with whatever was put before, which may be nothing.
            registrationJson.put("userId", getUserId().toString());
            registrationJson.put("registrationState", getRegistrationState().toString());
            // Empty hashed ids are left out, so fromJson, which checks has, leaves them null when
            // the JSON is read back.
            if (!TextUtils.isEmpty(getHashedExternalUserId())) {
                registrationJson.put("hashedExternalUserId", getHashedExternalUserId());
            }
            if (!TextUtils.isEmpty(getHashedSecondaryExternalUserId())) {
                registrationJson.put("hashedSecondaryExternalUserId", getHashedSecondaryExternalUserId());
            }
            registrationJson.put("appVersion", appVersion);
            registrationJson.put("osVersion", osVersion);
            registrationJson.put("pushToken", pushToken);
            registrationJson.put("sdkVersion", sdkVersion);
            registrationJson.put("pushEnabled", pushEnabled);

            // Conditionally add locale
            if (!TextUtils.isEmpty(locale)) {
                registrationJson.put("locale", locale);
            }

            // Add campaign if set
            if (campaign != null) {
                registrationJson.put("campaign", campaign);
            }

            // If a Delayed Queue string is defined
            if (!TextUtils.isEmpty(delayedQueue)) {
                registrationJson.put("delayedQueue", delayedQueue);
            }

            // If Active Notifications are defined
            if (activeNotifications != null) {
                registrationJson.put("activeNotifications", activeNotifications);
            }

            // Registration Retry count
            registrationJson.put("registrationRetry", registrationRetry);

            // Registration Timestamp
            registrationJson.put("registrationTimestamp", registrationTimestamp);

        } catch (Exception e) {
            Log.e("ENGAGE-User", "Error populating user json", e);
        }

        return registrationJson;
    }

    // endregion
}
