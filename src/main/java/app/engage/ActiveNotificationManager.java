/*
 * Keeps a per-user record of posted notifications as ActiveNotification entries that round-trip
 * through JSON, and cancels them. init must run first, because cancelNotification uses the static
 * alarm and notification managers and the dispatcher without null checks. The find methods scan
 * the user's active list while holding the class lock. cancelAll and cancelMatching walk the same
 * list, record each cancellation in cancelledKeys and call cancelNotification, which removes the
 * shown notification, cancels its alarm and, when a source is given, queues a delivery receipt.
 */
package app.engage;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveNotificationManager {
	
	/**
	 * Set only by init; until then it is null and cancelNotification would fail on it.
	 */
	public static NotificationManager notificationManager;
	public static AlarmManager alarmManager;
    /**
     * Each entry has the form "<userId>-<transactionId>", appended by recordCancelled. It is a
     * plain list, so the same key can appear more than once.
     */
    public static final List<String> cancelledKeys = new ArrayList<>();
    /**
     * init assigns a NotificationEventQueue here, and cancelNotification casts it back to that
     * class to enqueue receipts, so any other EngageMarker would fail that cast.
     */
    public static EngageMarker dispatcher;

    /**
     * Snapshot of one posted notification that holds enough identifiers, content and tracking data
     * to cancel it later and report on it.
     */
    public static class ActiveNotification {

        public String templateId;
        public String messageId;
        public String transactionId;
        public String client;
        public String type;
        public String text;
        public String title;
        public String subtitle;
        public String collapseKey;
        public UUID userId;
        public boolean taggedUser;
        public int notificationId;
        /**
         * Must equal the request code used when the alarm was scheduled, or cancelNotification's
         * PendingIntent will not match and the alarm stays set.
         */
        public int requestCode;
        public BasePayload2.CampaignInfo campaign;
        public BasePayload2.UtmParams utm;
        public Date sentDate;
        public String foregroundPayloadJson;

        /**
         * Keys read with get* are required, and a missing one throws JSONException. Keys read with
         * opt* (messageId, subtitle, collapseKey, foregroundPayloadJson) come back as "" when
         * absent, so a null written by toJson is read back as "".
         */
        public ActiveNotification(JSONObject json) throws JSONException {
            this.templateId = json.getString("templateId");
            this.messageId = json.optString("messageId");
            this.transactionId = json.getString("transactionId");
            this.client = json.getString("client");
            this.type = json.getString("type");
            this.text = json.getString("text");
            this.title = json.getString("title");
            this.subtitle = json.optString("subtitle");
            this.collapseKey = json.optString("collapseKey");
            // A malformed userId string makes UUID.fromString throw IllegalArgumentException,
            // which this constructor does not catch.
            this.userId = UUID.fromString(json.getString("userId"));
            this.taggedUser = json.getBoolean("taggedUser");
            this.notificationId = json.getInt("notificationId");
            this.requestCode = json.getInt("requestCode");
            this.campaign = BasePayload2.CampaignInfo.fromJson(json.optJSONObject("campaign"));
            this.utm = BasePayload2.UtmParams.fromJson(json.optJSONObject("utm"));
            // isNull is true both for an absent key and for JSON null, so a sentDate left out by
            // toJson comes back as null.
            this.sentDate = json.isNull("sentDate") ? null : EngageUtil.parseDate(Endpoints.dateFormat, json.getString("sentDate"));
            this.foregroundPayloadJson = json.optString("foregroundPayloadJson");
        }

        /**
         * The two ids are passed in by the caller, while everything else, including the full
         * payload serialized to JSON, is copied from the foreground payload.
         */
        public ActiveNotification(ForegroundPayload foregroundPayload, int notificationId, int requestCode) {
        	this.templateId = foregroundPayload.getForegroundContent().getTemplateId();
            this.messageId = foregroundPayload.getMessageId();
            this.transactionId = foregroundPayload.getTransactionId();
            this.client = foregroundPayload.getClient();
            this.type = foregroundPayload.getType().toString();
            this.text = foregroundPayload.getForegroundContent().getText();
            this.title = foregroundPayload.getForegroundContent().getTitle();
            this.subtitle = foregroundPayload.getForegroundContent().getSubtitle();
            this.collapseKey = foregroundPayload.getCollapseKey();
            this.userId = foregroundPayload.getUserId();
            this.taggedUser = foregroundPayload.isTaggedUser();
            this.notificationId = notificationId;
            this.requestCode = requestCode;
            this.campaign = foregroundPayload.getCampaign();
            this.utm = foregroundPayload.getUtm();
            this.sentDate = foregroundPayload.getSentDateTime();
            this.foregroundPayloadJson = foregroundPayload.toJson().toString();
        }

        /**
         * Any JSONException yields an empty object rather than a partial one. userId must be
         * non-null, because userId.toString() runs outside the catch.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("templateId", templateId);
                json.put("messageId", messageId);
                json.put("transactionId", transactionId);
                json.put("client", client);
                json.put("type", type);
                json.put("text", text);
                json.put("title", title);
                json.put("subtitle", subtitle);
                json.put("collapseKey", collapseKey);
                json.put("userId", userId.toString());
                json.put("taggedUser", taggedUser);
                json.put("notificationId", notificationId);
                json.put("requestCode", requestCode);
                // campaign and utm are written only when present, so the JSON constructor then
                // passes null from optJSONObject to fromJson.
                if (campaign!=null) {
                    json.put("campaign", campaign.toJson());
                }
                if (utm!=null) {
                    json.put("utm", utm.toJson());
                }
                // org.json's put with a null value removes the key, so a null sentDate is simply
                // absent from the output.
                json.put("sentDate", sentDate!=null  ? EngageUtil.formatDate(Endpoints.dateFormat, sentDate) : null);
                // Leaving out an empty payload still round-trips, because optString returns ""
                // when the key is missing.
                if (!TextUtils.isEmpty(foregroundPayloadJson)) {
                    json.put("foregroundPayloadJson", foregroundPayloadJson);
                }
                return json;
            } catch (JSONException e) {
                return new JSONObject();
            }
        }

    }

    /**
     * Matches ignoring case and returns the first hit in list order. A null or empty id returns
     * null before the lock is taken. user must be non-null.
     */
    public static ActiveNotification findByTransactionId(String transactionId, EngageUser user) {
        if (TextUtils.isEmpty(transactionId)) {
            return null;
        }

        synchronized (ActiveNotificationManager.class) {

            for (ActiveNotification activeNotification : user.getActiveNotificationList()) {
                if (transactionId.equalsIgnoreCase(activeNotification.transactionId)) {
                    return activeNotification;
                }
            }
			return null;
        }
    }

    /**
     * Same scan as findByTransactionId, comparing templateId ignoring case.
     */
    public static ActiveNotification findByTemplateId(String templateId, EngageUser user) {
        if (TextUtils.isEmpty(templateId)) {
            return null;
        }

        synchronized (ActiveNotificationManager.class) {
            for (ActiveNotification activeNotification : user.getActiveNotificationList()) {
                if (templateId.equalsIgnoreCase(activeNotification.templateId)) {
                    return activeNotification;
                }
            }
            return null;
        }
    }

    /**
     * Unlike the transaction and template lookups, collapse keys are compared case-sensitively.
     */
    public static ActiveNotification findByCollapseKey(String collapseKey, EngageUser user) {
        if (TextUtils.isEmpty(collapseKey)) {
            return null;
        }
        synchronized (ActiveNotificationManager.class) {
            for (ActiveNotification activeNotification : user.getActiveNotificationList()) {
                if (collapseKey.equals(activeNotification.collapseKey)) {
                    return activeNotification;
                }
            }
            return null;
        }
    }

    /**
     * Must be called before any cancel method, since those use the managers and dispatcher set
     * here.
     */
    public static void init(Context context) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        dispatcher = new NotificationEventQueue();
    }

    /**
     * Records and cancels every entry in order but does not remove them from the user's list or
     * save it. A null user only logs.
     */
    public static void cancelAll(Context context, String source, EngageUser user) {
        if (user == null) {
            Log.w("ENGAGE-ActiveNotifManager", "User is null. Not cancelling notifications");
            return;
        }
        List<ActiveNotification> actives = user.getActiveNotificationList();
        for (int i = 0; i < actives.size(); i++) {
            ActiveNotification activeNotification = actives.get(i);
            recordCancelled(user.getUserId(), activeNotification.transactionId);
            cancelNotification(context, activeNotification, source);
        }
    }

    /**
     * String.format prints null as "null", so a missing transactionId gives a key such as
     * "<userId>-null".
     */
    public static void recordCancelled(UUID userId, String transactionId) {
        cancelledKeys.add(String.format("%s-%s", userId, transactionId));
    }

    /**
     * cancelId is compared exactly against an entry's collapseKey, templateId, transactionId,
     * messageId and notificationId as a decimal string, so "42" matches an entry with
     * notificationId 42. Every matching entry is cancelled and removed, and the method returns
     * true if at least one matched.
     */
    public static boolean cancelMatching(Context context, String cancelId, String source, EngageUser user) {
        if (TextUtils.isEmpty(cancelId) || user == null) {
            Log.w("ENGAGE-ActiveNotifManager", "cancelId or user is null. Not cancelling notification");
            return false;
        }
        List<ActiveNotification> actives = user.getActiveNotificationList();
        boolean cancelled = false;
        for (int i = 0; i < actives.size(); i++) {
            ActiveNotification activeNotification = actives.get(i);
            List<String> possibles = new ArrayList<>();
            possibles.add(activeNotification.collapseKey);
            possibles.add(activeNotification.templateId);
            possibles.add(activeNotification.transactionId);
            possibles.add(activeNotification.messageId);
            possibles.add(String.valueOf(activeNotification.notificationId));
            if (possibles.contains(cancelId)) {
                cancelNotification(context, activeNotification, source);
                // Removes from the list the user returned and then saves that same list, so the
                // list must be mutable.
                actives.remove(i);
                // Saving after each removal keeps the stored list in step even if a later
                // iteration fails.
                user.saveActiveNotifications(context, actives);
                recordCancelled(user.getUserId(), activeNotification.transactionId);
                cancelled = true;
                // The next entry has shifted into this index
                i--;
            }
        }
        return cancelled;
    }

    /**
     * For the sources "Collapsed" and "Replaced" the visible notification is left in place, and
     * only its alarm and receipt are handled.
     */
    public static void cancelNotification(Context context, ActiveNotification activeNotification, String source) {
        if (!"Collapsed".equals(source) && !"Replaced".equals(source)) {
            notificationManager.cancel(activeNotification.notificationId);
        }
        Intent intent = new Intent();
        intent.putExtra("engageNotification", activeNotification.toJson().toString());
        intent.putExtra("pExpirationIntent", (Parcelable) null);
		// PendingIntent matching ignores extras, so the alarm is found only when requestCode and
		// the intent's action, data and component equal those used when it was scheduled.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, activeNotification.requestCode, intent,
                EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT ));
        alarmManager.cancel(pendingIntent);
        // A null or empty source cancels silently, and no receipt is queued.
        if (!TextUtils.isEmpty(source)) {
            DeliveryReceipt receipt = new DeliveryReceipt(context, activeNotification.transactionId, source, activeNotification.userId, activeNotification.client,
                            activeNotification.taggedUser, activeNotification.type,
                            activeNotification.campaign != null ? activeNotification.campaign.toJson() : null,
                            activeNotification.utm != null ? activeNotification.utm.toJson() : null, activeNotification.sentDate,
                            null);
            // Set after construction because the receipt constructor takes no messageId.
            receipt.messageId = activeNotification.messageId;
            ((NotificationEventQueue) dispatcher).enqueueEvent(context, receipt);
        }
    }

}
