/*
 * Keeps registration bookkeeping in EngagePreferences. It picks a user ID for a registration,
 * builds a RegistrationRequest with validated tags, and maintains a persisted queue of failed
 * user-state events. It also wipes local data and re-registers anonymously, and replays a
 * notification held for a user. The failed queue is one JSON object string under
 * "updateStateQueue", mapping user ID to event. Each change reads it into a map, edits the map and
 * rewrites the whole string. UserStateUpdateTask adds to this queue on network or HTTP failure and
 * removes from it on success.
 */
package app.engage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class RegistrationManager {
    /**
     * Used for preference access by methods that take no context. Methods with their own context
     * parameter use that parameter instead.
     */
    public final Context context;

    public RegistrationManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the given user's ID when a user is passed. Otherwise it may block the calling thread
     * for up to about 10 seconds while install-referrer processing finishes. It then prefers the
     * stored referrer user ID, falls back to the temporary smart-link user ID, and returns null
     * when neither exists.
     */
    public UUID resolveUserId(EngageUser user) {
        UUID userId = null;
        if (user != null) {
            userId = user.getUserId();
        } else {
            boolean processedInstallReferrer = EngagePreferences.getInstance(context).prefs.getBoolean("processedInstallReferrer", false);
            boolean processedPendingSmartLink = EngagePreferences.getInstance(context).prefs.getBoolean("processedPendingSmartLink", false);

            int retryInterval = 50;
            int timeOutMs = 10000;
            int elapsed = 0;
            String installMeta = EngagePreferences.getInstance(context).getAppVersion();
            // The loop stops as soon as an app version is stored, the referrer or pending smart
            // link is marked processed, or 10000 ms have elapsed. At 50 ms per step, that is at
            // most 200 sleeps.
            while (TextUtils.isEmpty(installMeta) && !processedInstallReferrer && !processedPendingSmartLink && elapsed < timeOutMs) {
                // wait for google play referrer to be processed
                try {
                    Thread.sleep(retryInterval);
                } catch (Exception e) {
                    // An interrupted sleep is only logged. The step still counts toward the
                    // timeout.
                    Log.i("ENGAGE-RegistrationImpl", "Error waiting for Google Play Referrer", e);
                }
                elapsed += retryInterval;
                processedInstallReferrer = EngagePreferences.getInstance(context).prefs.getBoolean("processedInstallReferrer", false);
                processedPendingSmartLink = EngagePreferences.getInstance(context).prefs.getBoolean("processedPendingSmartLink", false);
                installMeta = EngagePreferences.getInstance(context).getAppVersion();
            }

            EngageCache.flush();

            if (user == null) {
                // A referrer ID is used only when it is non-null and not the nil UUID.
                if (EngagePreferences.getInstance(context).getReferrerUserId() != null && !UUID.fromString("00000000-0000-0000-0000-000000000000").equals(EngagePreferences.getInstance(context).getReferrerUserId())) {
                    userId = EngagePreferences.getInstance(context).getReferrerUserId();
                    Log.i("ENGAGE-RegistrationImpl", "Registering with referred userId");
                    String.format(Locale.US, "Registering with referred UserId=%s", userId);
                } else {
                    if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("temporarySmartLinkUserId", ""))) {
                        // A malformed stored smart-link ID makes UUID.fromString throw
                        // IllegalArgumentException, which propagates to the caller.
                        userId = UUID.fromString(EngagePreferences.getInstance(context).prefs.getString("temporarySmartLinkUserId", ""));
                        Log.i("ENGAGE-RegistrationImpl", String.format(Locale.US, "Registering with %s", "temporarySmartLinkUserId"));
                        String.format(Locale.US, "Registering with %s UserId=%s", "temporarySmartLinkUserId", userId);
                    }
                }
            }
        }

        return userId;
    }


    /**
     * Builds the request and copies the response token into clientId and the provider into
     * deviceId. Each tag is validated before it is added to extras, which is created only when
     * there is at least one tag. Any invalid tag aborts the call. For example, tags
     * {"tier":"gold"} produce extras {"tier":"gold"}.
     */
    public RegistrationRequest createRegistrationRequest(Context context, UUID userId, String appVersion, UserChangeType eventType, AuthState authState, String responseToken, String provider, Map<String, String> tags) throws Exception {
        RegistrationRequest req = new RegistrationRequest(context, userId, appVersion, eventType, authState);

        req.clientId = responseToken;
        req.deviceId = provider;

        if (tags != null) {
            Iterator<String> iterator = tags.keySet().iterator();
            while (iterator.hasNext()) {
                String tag = iterator.next();
                String value = tags.get(tag);
                if (req.extras == null) {
                    req.extras = new JSONObject();
                }
                try {
                    req.validateTag(tag);
                    req.extras.put(tag, value);
                } catch (JSONException e) {
                    Log.e("ENGAGE-RegRequest", String.format(Locale.US, "Error adding Tag=%s", tag), e);
                    // A JSON failure is wrapped in a checked Exception naming the tag.
                    throw new Exception(String.format("Invalid tag: %s", tag), e);
                } catch (IllegalArgumentException e) {
                    Log.e("ENGAGE-RegRequest", null, e);
                    // A rejection from validateTag is logged and rethrown unchanged.
                    throw e;
                }
            }
        }
        return req;
    }

    /**
     * Clean-up associated active notifications
     */
    public void removeUser(Context context, EngageUser user) {
        // user must be non-null. Active notifications are cancelled and the in-app service is told
        // the user was removed, both with reason "User_Removed".
        ActiveNotificationManager.cancelAll(context, "User_Removed", user);
        InAppNotificationService.getInstance().sendActionForUser(context, user.getUserId(), "User_Removed");
    }

    public void queueFailedUpdate(EngageUser user, UserChangeType eventType) {
        Map<String, UserChangeType> queue = getFailedUpdateQueue();
        // Only the first queued event per user is kept. If a LOGOUT is already queued, a later
        // failed DEREGISTRATION for the same user is not recorded.
        if (!queue.containsKey(user.getUserId().toString())) {
            queue.put(user.getUserId().toString(), eventType);
        } else {
            String.format("Logout/deregister UserId=%s already exists in failed logout/deregister failed queue. Not adding to queue", user.getUserId());
        }
        JSONObject arrayJson = new JSONObject();

        Iterator<String> it = queue.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            try {
                // The enum value is serialized as its string form, so that form must be accepted
                // by UserChangeType.fromValue when the queue is read back.
                arrayJson.put(key, queue.get(key));
            } catch (Exception e) {
                Log.e("ENGAGE-RegistrationImpl", "Error adding to failed logout/deregister failed queue ", e);
            }
        }

        PreferenceHelper.putString(EngagePreferences.getInstance(context).prefs, "updateStateQueue", JSONObjectInstrumentation.toString(arrayJson));
    }

    /**
     * Returns a new map on each call, so edits to it are not stored until written back. An absent
     * or empty preference, or any parse error, gives an empty map.
     */
    public final Map<String, UserChangeType> getFailedUpdateQueue() {
        Map<String, UserChangeType> queue = new HashMap<>();
        if (!TextUtils.isEmpty(EngagePreferences.getInstance(context).prefs.getString("updateStateQueue", ""))) {
            // get queued items
            try {
                JSONObject failedItems = new JSONObject(EngagePreferences.getInstance(context).prefs.getString("updateStateQueue", ""));
                String.format(Locale.US, "Failed State Queue=%s", failedItems);
                // names() is null for a stored "{}", and that failure lands in the catch, which
                // returns an empty map.
                for (int i = 0; i < failedItems.names().length(); i++) {
                    // One unreadable entry aborts the whole read, because the exception skips the
                    // remaining entries and the catch returns an empty map.
                    UserChangeType type = UserChangeType.fromValue(failedItems.getString(failedItems.names().getString(i)));
                    queue.put(failedItems.names().getString(i), type);
                }
                return queue;
            } catch (Exception e) {
                Log.e("ENGAGE-RegistrationImpl", "Error getting failed update state queue ", e);
            }
        }
        return new HashMap<>();
    }

    /**
     * Remove all data associated with the previously logged out local EngageUser from {@link SharedPreferences}
     */
    public final void clearLocalData(Context context) {
        // Acts only when no users are stored and no registration is in progress. All preferences
        // are wiped first, so the anonymous registration that follows starts from cleared state.
        if (EngagePreferences.getInstance(context).getUsers() == null && !Engage.registrationInProgress) {
            EngagePreferences preferences = EngagePreferences.getInstance(context);
            // keep the failed update queue, the device instance id and the anonymous registration setting
            for (String key : preferences.prefs.getAll().keySet()) {
                if (!key.equals("updateStateQueue") && !key.equals("deviceInstanceId") && !key.equals("anonymousRegistrationsEnabled")) {
                    SharedPreferencesUtil.removePreference(preferences.prefs, key);
                }
            }
            // register anonymous guest
            Engage.register(null, AuthState.ANONYMOUS);
        }
    }

    /**
     * Removes UserId from failed logout/deregister queue
     */
    public final void removeFromFailedQueue(String userId) {
        // Does nothing when the user is not queued. When the last entry is removed, the key is
        // deleted instead of storing "{}".
        Map<String, UserChangeType> queueMap = getFailedUpdateQueue();

        if (queueMap.containsKey(userId)) {
            String.format(Locale.US, "Removing UserId=%s from failed logout/deregistration queue", userId);
            queueMap.remove(userId);

            // update the failed message queue in persistent store
            JSONObject arrayJson = new JSONObject();

            Iterator<String> it = queueMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    arrayJson.put(key, queueMap.get(key));
                } catch (Exception e) {
                    Log.e("ENGAGE-RegistrationImpl", "Error checking failed logout/deregister queue ", e);
                }
            }

            if (arrayJson.length() > 0) {
                PreferenceHelper.putString(EngagePreferences.getInstance(context).prefs, "updateStateQueue", JSONObjectInstrumentation.toString(arrayJson));
            } else {
                SharedPreferencesUtil.removePreference(EngagePreferences.getInstance(context).prefs, "updateStateQueue");
            }
        }
    }

    /**
     * Process Push payload queued up for pending unregistration notification.<br>
     */
    public final void processPendingUnregistration(EngageUser user) {
        // A null user leaves any pending notification stored for later.
        if (user == null){
            return;
        }

        JSONObject pendingJson = null;
        if (EngagePreferences.getInstance(context).prefs.contains("pendingUnregisteredNotification")) {
            try {
                // Malformed stored JSON leaves pendingJson null, so the stored value is neither
                // processed nor removed.
                pendingJson = new JSONObject(EngagePreferences.getInstance(context).prefs.getString("pendingUnregisteredNotification", null));
            } catch (JSONException e) {
                String.format(Locale.US, "Error retrieving %s", "pendingUnregisteredNotification");
            }
        }

        if (pendingJson != null) {
            String userId = pendingJson.optString("userId");
            // A matching user ID replays the stored push through the normal receive path. In both
            // branches the stored entry is removed, so it is handled at most once.
            if (user.getUserId().toString().equals(userId)) {
                // process notification
                NotificationImpl impl = new NotificationImpl(context);
                impl.onPushReceived(pendingJson);
                SharedPreferencesUtil.removePreference(EngagePreferences.getInstance(context).prefs, "pendingUnregisteredNotification");

                String.format(Locale.US, "Processed %s, JSON=%s", "pendingUnregisteredNotification", pendingJson);
            } else {
                String.format(Locale.US, "%s UserId=%s does not match registered UserId=%s. Dropping notification", "pendingUnregisteredNotification", userId, user.getUserId());
                try {
                    final BasePayload2 payload = BasePayload2.fromJson(pendingJson, BasePayload2.class);

                    if (payload != null) {
                        // For a mismatch, a "Delivered" receipt and then a
                        // "Pending_Notification_Mismatch" receipt are queued, in that order.
                        final DeliveryReceipt dr = new DeliveryReceipt(context, "Delivered", payload, null);
                        final DeliveryReceipt unregisteredDr = new DeliveryReceipt(context, "Pending_Notification_Mismatch", payload, null);

                        NotificationEventQueue queue = new NotificationEventQueue();
                        queue.enqueueEvent(context, dr);
                        queue.enqueueEvent(context, unregisteredDr);
                    }
                } catch (Exception e) {
                    String.format(Locale.US, "Error processing mismatched pending notification DR. Payload=%s", pendingJson);
                    Log.w("ENGAGE-RegistrationImpl", "Error processing mismatched pending notification DR");
                }

                // Removed even when building the receipts failed.
                SharedPreferencesUtil.removePreference(EngagePreferences.getInstance(context).prefs, "pendingUnregisteredNotification");
            }
        }
    }
}
