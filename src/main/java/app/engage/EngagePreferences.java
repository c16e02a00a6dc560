package app.engage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared Preferences Datasource
 */
@Instrumented
public class EngagePreferences {

    public SharedPreferences prefs;
    public static volatile EngagePreferences instance;

    /**
     * Returns singleton instance
     * @param context
     * @return
     */
    public static EngagePreferences getInstance(Context context){
       // Both checks also rebuild the instance when prefs was nulled, since the field is public.
       // The second check under the lock stops two threads from creating separate instances.
       if(instance == null || instance.prefs == null) {
           synchronized (EngagePreferences.class) {
               if (instance == null || instance.prefs == null) {
                   EngagePreferences engagePreferences = new EngagePreferences();
                   // Every instance reads and writes this one private preferences file, so all
                   // keys below share one namespace.
                   engagePreferences.prefs = context.getSharedPreferences("com.cybemex.engage", Context.MODE_PRIVATE);
                   instance = engagePreferences;
               }
           }
       }
        return instance;
    }

    /**
     * Constructor
     */
    public EngagePreferences() {
        Log.i("ENGAGE-Preferences", "Initializing Preferences");
    }

    /**
     * Returns Device Instance ID if present, null otherwise.
     *
     * @return
     */
    public UUID getDeviceInstanceId() {
        try {
            // A missing key passes null to UUID.fromString, which throws. Missing and malformed
            // ids both end in the catch and return null.
            String id = prefs.getString("deviceInstanceId", null);
            return UUID.fromString(id);
        } catch (Exception e) {
            //  Error parsing UUID.
        }
        return null;
    }

    /**
     * Returns Engage User for a given UserID, null otherwise
     *
     * @param userId
     * @return
     */
    public EngageUser getUser(UUID userId) {
        if (hasUser(userId)) {
            try {
                // The key format "User-<uuid>" must match saveUser, hasUser and removeUser, or
                // records stop being found.
                return EngageUser.fromJson(getPreference(String.format("User-%s", userId.toString())));
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Returns List of Users, or null if no users are defined
     *
     * @return
     */
    public List<EngageUser> getUsers() {
        // Users are listed in getAll() iteration order, and records that fail to parse are
        // skipped.
        List<EngageUser> users = new ArrayList<>();
        Map<String, ?> prefsMap = prefs.getAll();
        for (String key : prefsMap.keySet()) {

            // Determine if Key is a matching User key
            if (key.contains("User-")) {
                String userJson = prefs.getString(key, "");
                EngageUser user = EngageUser.fromJson(userJson);
                if (user != null) {
                    users.add(user);
                } else {
                    String log = String.format(Locale.US, "Unable to parse Engage User: Key=%s, User=%s", key, userJson);
                    Log.w("ENGAGE-Preferences", "Unable to parse Engage User");
                }
            }
        }
        // Returns null, not an empty list, when no user parsed, so callers must null-check.
        return users.size() > 0 ? users : null;
    }

    /**
     * Returns List of User Id's separated by "," or unknown userId
     *
     * @return
     */
    public String getUserIdsString() {
        List<String> userIds = new ArrayList<>();
        // getUsers is evaluated again for the loop, so each call reparses every stored record.
        if (hasUsers() && getUsers() != null) {
            for (EngageUser user : getUsers()) {
                userIds.add(user.getUserId().toString());
            }
        }
        // When no user id is available, a fixed UUID string is returned instead of an empty
        // string.
        return userIds.size() > 0 ? TextUtils.join(",", userIds) : UUID.fromString("00000000-0000-0000-0000-000000000000").toString();
    }

    /**
     * Returns Referrer UserId if set, null otherwise
     *
     * @return
     */
    public UUID getReferrerUserId() {
        try {
            return UUID.fromString(prefs.getString("referrerUserId", null));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns the last authenticated User ID if set, null otherwise
     *
     * @return
     */
    public UUID getLastAuthenticatedUserId() {
        // This getter can write. When the key is absent, it adopts the first parsed user if that
        // user is AUTHENTICATED and persists that id.
        if (prefs.contains("lastAuthenticatedUserId")) {
            try {
                String userIdStr = prefs.getString("lastAuthenticatedUserId", "");
                return UUID.fromString(userIdStr);
            } catch (Exception e) {
                String errorMessagePattern = "Error parsing Last Authentication UserId UUID=%s";
                String errorMessage = String.format(Locale.US, errorMessagePattern, prefs.getString("lastAuthenticatedUserId", ""));
            }
        } else {
            List<EngageUser> users = getUsers();
            if (users != null && users.size() > 0) {
                // "First" is whichever User- record getAll() yields first, so with several users
                // the pick is not chosen by any field.
                EngageUser user = users.get(0);
                if (user != null && user.getRegistrationState() == AuthState.AUTHENTICATED) {
                    UUID userId = users.get(0).getUserId();
                    setLastAuthenticatedUserId(userId);
                    return userId;
                }
            }
        }
        return null;
    }

    /**
     * Returns the last polled date, null if not set.
     *
     * @return
     */
    public Date getLastPolledDate() {
        long lastPolledDateLong = prefs.getLong("lastPolledDate", 0);
        // Zero is the "unset" marker, so a stored epoch time of 0 reads back as null.
        if (lastPolledDateLong == 0) {
            return null;
        } else {
            return new Date(lastPolledDateLong);
        }
    }

    /**
     * Saves the last polled date
     *
     * @param timeInMillis
     */
    public void setLastPolledDate(long timeInMillis) {
        prefs.edit().putLong("lastPolledDate", timeInMillis).apply();
    }

    /**
     * Get preference
     */
    public String getPreference(String key) {
        return prefs.getString(key, "");
    }

    /**
     * Set preference
     */
    public void setPreference(String key, String value) {
        // setPreference writes through PreferenceHelper, while commitPreference below writes
        // synchronously with commit().
        PreferenceHelper.putString(prefs, key, value);
    }

    /**
     * Commit preference
     */
    public void commitPreference(String key, String value) {
        // commit() blocks until the write finishes and returns its result; use it when a following
        // read or a process exit must see the value.
        prefs.edit().putString(key, value).commit();
    }

    /**
     * Remove preference
     */
    public void removePreference(String key) {
        SharedPreferencesUtil.removePreference(prefs, key);
    }

    /**
     * Returns true if device has users, false otherwise
     *
     * @return
     */
    public boolean hasUsers() {
        List<EngageUser> users = getUsers();
        return users != null && users.size() > 0;
    }

    /**
     * Removes per-user values stored as top-level preference keys
     */
    public final void clearUserPreferences() {
        // Only top-level keys are removed; "User-<uuid>" records and lastAuthenticatedUserId stay.
        SharedPreferencesUtil.removePreference(prefs, "userId");
        SharedPreferencesUtil.removePreference(prefs, "registrationStatus");
        SharedPreferencesUtil.removePreference(prefs, "registrationRetry");
        SharedPreferencesUtil.removePreference(prefs, "campaign");
        SharedPreferencesUtil.removePreference(prefs, "delayedQueue");
        SharedPreferencesUtil.removePreference(prefs, "imageQueue");
        SharedPreferencesUtil.removePreference(prefs, "activeNotifications");
        SharedPreferencesUtil.removePreference(prefs, "osVersion");
        SharedPreferencesUtil.removePreference(prefs, "pushEnabled");
        SharedPreferencesUtil.removePreference(prefs, "pushToken");
        SharedPreferencesUtil.removePreference(prefs, "sdkVersion");
        SharedPreferencesUtil.removePreference(prefs, "logoutQueue");
    }

    /**
     * Returns true if device has the specified user, false otherwise
     *
     * @param userId
     * @return
     */
    public boolean hasUser(UUID userId) {
        if (userId != null) {
            Map<String, ?> prefsMap = prefs.getAll();
            for (String key : prefsMap.keySet()) {

                // Determine if Key is a matching User key
                String keyTemplate = String.format("User-%s", userId.toString());
                // A null id never matches. The match is a substring test, so the key only has to
                // contain "User-<uuid>".
                if (key.contains(keyTemplate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns AppInstallRequest stored in preferences
     *
     * @param context
     * @return
     */
    public AppInstallRequest2 getAppInstallRequest(Context context, boolean clear) {
        if (prefs.contains("appInstallRequest")) {
            try {
                String json = prefs.getString("appInstallRequest", "");
                AppInstallRequest2 appInstallRequest = AppInstallRequest2.fromJson(context, json);
                // The entry is cleared only after a successful parse. A JSONException leaves the
                // stored value for the next call.
                if (clear) {
                    prefs.edit().remove("appInstallRequest").apply();
                }
                return appInstallRequest;
            } catch (JSONException e) {
                Log.e("ENGAGE-Preferences", "Error retrieving App Install Request from cache", e);
            }
        }
        return null;
    }

    /**
     * Returns pending SmartLink retrieved from cache if present, null otherwise.
     */
    public SmartLink getPendingSmartLink(boolean clear) {
        if (prefs.contains("pendingSmartLink")) {
            try {
                String json = prefs.getString("pendingSmartLink", "");
                SmartLink smartLink = new SmartLink(json, null);
                // As above, the pending link is removed only once it parsed.
                if (clear) {
                    prefs.edit().remove("pendingSmartLink").apply();
                }
                return smartLink;
            } catch (JSONException e) {
                Log.e("ENGAGE-Preferences", "Error retrieving pending SmartLink from cache", e);
            }
        }
        return null;
    }

    /**
     * Returns List of AppIndexItem's if present, an empty list otherwise.
     *
     * @return
     */
    public List<AppIndexItem> getAppIndexItems() {
        if (prefs.contains("appIndexItems")) {
            try {
                String json = prefs.getString("appIndexItems", "");
                // Any failure returns an empty list, which drops items parsed before the error;
                // null items are skipped individually.
                JSONArray jsonArray = new JSONArray(json);
                List<AppIndexItem> appIndexItems = new ArrayList<>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    AppIndexItem item = AppIndexItem.fromJson(jsonArray.getJSONObject(index));
                    if (item != null) {
                        appIndexItems.add(item);
                    }
                }
                return appIndexItems;
            } catch (Exception e) {
                Log.e("ENGAGE-Preferences", "Error retrieving app index items");
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns List of stored InAppPayload objects, an empty list otherwise.
     *
     * @return
     */
    public List<InAppPayload> getInAppNotifications() {
        if (prefs.contains("inAppNotifications")) {
            try {
                String json = prefs.getString("inAppNotifications", "[]");
                JSONArray jsonArray = new JSONArray(json);
                // An empty stored array falls through to a new empty list, so callers never get
                // null.
                if (jsonArray.length() > 0) {
                    List<InAppPayload> inAppPayloads = new ArrayList<>();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsonMessage = jsonArray.getJSONObject(index);
                        inAppPayloads.add(InAppPayload.parse(jsonMessage));
                    }

                    // Order payloads by sent date, oldest first
                    Collections.sort(inAppPayloads, new Comparator<InAppPayload>() {
                        @Override
                        public int compare(InAppPayload lhs, InAppPayload rhs) {
                            // The list is sorted after parsing, so callers see oldest first
                            // regardless of stored order.
                            return lhs.getSentDateTime().compareTo(rhs.getSentDateTime());
                        }
                    });
                    return inAppPayloads;
                }
            } catch (JSONException e) {
                Log.e("ENGAGE-Preferences", "Error retrieving in app notification from cache", e);
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns AuthToken stored in preferences, null otherwise
     *
     * @return
     */
    public AuthToken getAuthToken() {
        try {
            return new AuthToken(new JSONObject(prefs.getString("authToken", "")));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Returns App Version stored in preferences
     *
     * @return
     */
    public String getAppVersion() {
        return EngageUtil.sanitizeVersion(prefs.getString("appVersion", ""));
    }

    /**
     * Adds an InAppPayload, replacing a stored one with the same ids or collapse key.
     *
     * @param inAppNotification
     */
    public void addInAppNotification(InAppPayload inAppNotification) {
        try {
            // Passing save=false avoids a second write; one apply() below stores the removal and
            // the addition together. The new payload is appended after the surviving ones.
            JSONArray jsonArray = removeInAppNotification(inAppNotification, false, true);
            jsonArray.put(inAppNotification.toJson());

            // Update preferences
            prefs.edit().putString("inAppNotifications",  JSONArrayInstrumentation.toString(jsonArray)).apply();
        } catch (Exception error) {
            Log.e("ENGAGE-Preferences", "Error adding In-App notification", error);
            String errorPattern = "Error adding In-App notification TransactionId=%s, UserId=%s";
            String errorMessage = String.format(Locale.US, errorPattern, inAppNotification.transactionId, inAppNotification.userId);
        }
    }

    /**
     * Removes/Dismisses InAppPayload saved in JsonArray.
     *
     * @param inAppNotification
     */
    public void dismissInAppNotification(InAppPayload inAppNotification) {
        removeInAppNotification(inAppNotification, true, true);
    }

    /**
     * Removes InAppPayload saved in JsonArray. If save is true, saves
     * JsonArray to preferences. Regardless, returns the resulting JsonArray
     *
     * @param inAppNotification
     * @param save
     * @param modify also match payloads with the same collapse key
     */
    public JSONArray removeInAppNotification(InAppPayload inAppNotification, boolean save, boolean modify) {
        List<InAppPayload> currentInAppNotifications = getInAppNotifications();
        for (int index = 0; index < currentInAppNotifications.size(); index++) {
            InAppPayload storedInAppMessage = currentInAppNotifications.get(index);
            // A stored payload matches on the same transactionId and userId, or, when modify is
            // set, on a non-empty equal collapse key.
            boolean removeMessage = storedInAppMessage.transactionId.equals(inAppNotification.transactionId) && storedInAppMessage.userId.equals(inAppNotification.userId);
            removeMessage = removeMessage || (modify && !TextUtils.isEmpty(inAppNotification.collapseKey) && inAppNotification.collapseKey.equals(storedInAppMessage.collapseKey));
            if (removeMessage) {
                currentInAppNotifications.remove(storedInAppMessage);
                // At most one stored payload is removed per call, even if several match.
                break;
            }
        }

        // Convert the remaining payloads to json
        JSONArray jsonArray = new JSONArray();
        // The array is rebuilt from the sorted parsed list, so a saved array is stored oldest
        // first.
        for (InAppPayload message : currentInAppNotifications) {
            jsonArray.put(message.toJson());
        }

        if(save){
            // Save the json array in preferences
            prefs.edit().putString("inAppNotifications",  JSONArrayInstrumentation.toString(jsonArray)).apply();
        }
        return jsonArray;
    }

    /**
     * Saves User
     *
     * @param user
     */
    public void saveUser(EngageUser user) {
        String key = String.format("User-%s", user.getUserId());
        String userJson = JSONObjectInstrumentation.toString(user.toJson());
        setPreference(key, userJson);
    }

    /**
     * Remove user
     *
     * @param user
     */
    public void removeUser(UUID user) {
        removePreference(String.format("User-%s", user));
        // This runs after the record is removed. If lastAuthenticatedUserId is absent, the getter
        // may adopt a remaining authenticated user and keep it set.
        clearLastAuthenticatedUser(user);
    }

    /**
     * Sets idempotent boolean value indicating we've already processed a pending SmartLink
     *
     * @param processed
     */
    public void setProcessedPendingSmartLink(boolean processed) {
        prefs.edit().putBoolean("processedPendingSmartLink", processed).apply();
    }

    /**
     * Saves AuthToken in preferences
     *
     * @param authToken
     */
    public void saveAuthToken(AuthToken authToken) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", authToken.accessToken);
            json.put("refresh_token", authToken.refreshToken);
            json.put("token_type", authToken.tokenType);
            // If any put fails, the fields added before it are still stored below.
            json.put("expirationDate", EngageUtil.formatDate(Endpoints.dateFormat, authToken.expirationDate));
        } catch (Exception e) {
            Log.e("ENGAGE-AuthToken", "Error creating JSON Auth Token", e);
        }
        PreferenceHelper.putString(prefs, "authToken", JSONObjectInstrumentation.toString(json));
    }

    /**
     * Saves List of AppIndexItem json objects.
     *
     * @param appIndexItems
     */
    public void setAppIndexItems(List<AppIndexItem> appIndexItems) {
        // An empty list leaves any previously stored items in place; it does not clear them.
        if (appIndexItems.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            try {
                for (AppIndexItem item : appIndexItems) {
                    jsonArray.put(item.toJson());
                }

                if (jsonArray.length() > 0) {
                    prefs.edit().putString("appIndexItems", JSONArrayInstrumentation.toString(jsonArray)).apply();
                }
            } catch (Exception error) {
                Log.e("ENGAGE-Preferences", "Error setting app index items", error);
            }
        }
    }

    /**
     * Saves the first received SmartLink
     */
    public void setFirstSmartLink(String url) {
        // First write wins: later calls are ignored even with a different url.
        if (!prefs.contains("firstSmartLink")) {
            PreferenceHelper.putString(prefs, "firstSmartLink", url);
        }
    }

    /**
     * Saves authFailed in pref
     *
     * @param value
     */
    public void setAuthFailed(boolean value) {
        prefs.edit().putBoolean("authFailed", value).apply();
    }

    /**
     * Clears the last authenticated user if set
     *
     * @param authenticatedUserId
     */
    public void clearLastAuthenticatedUser(UUID authenticatedUserId) {
        if (authenticatedUserId == null) {
            return;
        }

        // Reset if previously registered
        UUID lastAuthenticatedUser = getLastAuthenticatedUserId();
        if (authenticatedUserId.equals(lastAuthenticatedUser)) {
            SharedPreferencesUtil.removePreference(prefs, "lastAuthenticatedUserId");
        }
    }

    /**
     * Saves Authenticated UserId
     *
     * @param authenticatedUserId
     */
    public void setLastAuthenticatedUserId(UUID authenticatedUserId) {

        // Remove last logged in user
        if (authenticatedUserId == null) {
            // A null id clears the stored value instead of writing "null".
            removePreference("lastAuthenticatedUserId");
        } else {
            prefs.edit().putString("lastAuthenticatedUserId", authenticatedUserId.toString()).apply();
        }
    }

    /**
     * Returns the app launch event stored under "appInstall" (install or update, with the
     * SmartLink that led to it), null when none is stored or it does not parse.
     */
    public AppInstallRequest getAppInstall() {
        if (prefs.contains("appInstall")) {
            try {
                return AppInstallRequest.parse(prefs.getString("appInstall", ""));
            } catch (JSONException e) {
                Log.e("ENGAGE-Preferences", "Error retrieving App Install from cache", e);
            }
        }
        return null;
    }

    /**
     * Stores an install request to be sent again later.
     */
    public void setAppInstallRequest(AppInstallRequest2 request) {
        prefs.edit().putString("appInstallRequest", JSONObjectInstrumentation.toString(request.toJson())).apply();
    }

    /**
     * Stores an update request to be sent again later.
     */
    public void setAppUpdateRequest(AppInstallRequest2 request) {
        prefs.edit().putString("appUpdateRequest", JSONObjectInstrumentation.toString(request.toJson())).apply();
    }

    /**
     * Saves the user id that came with the first install; a null id clears it.
     */
    public void setReferrerUserId(UUID referrerUserId) {
        if (referrerUserId == null) {
            removePreference("referrerUserId");
        } else {
            prefs.edit().putString("referrerUserId", referrerUserId.toString()).apply();
        }
    }

    /**
     * Removes the stored auth token, so the next request asks for a new one.
     */
    public void clearToken() {
        removePreference("authToken");
    }

    /**
     * Saves the last SmartLink response as JSON text.
     */
    public void setLastSmartLinkResponse(String response) {
        setPreference("lastSmartLinkResponse", response);
    }

    /**
     * Saves the app version whose install or update was tracked, so the next launch can tell
     * whether the app was updated since.
     */
    public void setAppVersionUpdate(String appVersion) {
        setPreference("trackedAppVersion", appVersion);
    }
}
