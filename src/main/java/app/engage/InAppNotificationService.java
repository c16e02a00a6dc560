/*
 * Manages in-app notifications kept in EngagePreferences, from arrival to scheduled display.
 * queueNotification rejects payloads of type NONE, evicts at most one stored duplicate or
 * collapsed payload with a delivery receipt, and stores the new one. It then calls
 * showNotification when the app is in the foreground with an authenticated user, or when the
 * content asks for displayNow. showNotification picks the stored payload for the current user and
 * destination and posts an InAppDisplayTask on the main looper. The singleton's shared state is
 * the displaying and canDisplay flags and activeNotifications, which is looked up by ids of the
 * form "transactionId-userId". Polling settings from the server are written to preferences and
 * read back by canPoll.
 */
package app.engage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.cybemex.engage.NotificationEventJobIntentService;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@Instrumented
public class InAppNotificationService {
    private static final String TAG = "ENGAGE-InAppNotifSvc";
    /**
     * Created lazily by getInstance; it is a public, non-final field.
     */
    public static InAppNotificationService instance;

    /**
     * When non-null, and the caller does not ask to ignore it, this filter must match a
     * NotificationAction built from the payload, or the payload goes back into storage instead of
     * being shown.
     */
    public ResultCheck displayFilter;
    /**
     * Set true once a payload is chosen for display; while it is true, showNotification schedules
     * nothing. It is cleared again when the payload is filtered out or has expired.
     */
    public boolean displaying;
    /**
     * Cleared once a payload is scheduled; while it is false, every payload other than a system
     * overlay is put back into storage.
     */
    public boolean canDisplay = true;
    /**
     * Active notifications, removed by their getId(); showNotification and sendActionForUser look
     * them up with "transactionId-userId" ids.
     */
    public final ConcurrentMap<String, Notification2> activeNotifications = new ConcurrentHashMap<>();

    public static synchronized InAppNotificationService getInstance() {
        if (instance == null) {
            instance = new InAppNotificationService();
        }
        return instance;
    }

    /**
     * Sets the flag on the given service and returns the value passed in, so a caller can use the
     * assignment inside an expression.
     */
    public static boolean setDisplaying(InAppNotificationService service, boolean displaying) {
        service.displaying = displaying;
        return displaying;
    }

    /**
     * Chooses at most one stored payload for userId and destination, checks it against active
     * notifications, the flags and the display filter, and then either stores it again, drops it
     * as expired, or posts it for display after the larger of its own delay and delaySeconds.
     */
    @SuppressLint({"RestrictedApi"})
    public void showNotification(@NonNull Activity activity, View parentContainer, @NonNull UUID userId, long delaySeconds, boolean isForeground, boolean ignoreDisplayFilter, @Nullable String destination) {
        // Keys are the payload's userId followed by the destination, or the userId alone when the
        // destination is empty, e.g. "u" and "uhome". TreeMap.put overwrites, so the last stored
        // payload per key wins.
        List<InAppPayload> inAppNotifications = EngagePreferences.getInstance(activity).getInAppNotifications();
        TreeMap<String, InAppPayload> userInAppNotifications = new TreeMap<>();
        for (int i = 0; i < inAppNotifications.size(); i++) {
            InAppPayload inAppPayload = inAppNotifications.get(i);
            userInAppNotifications.put(String.format("%s%s", inAppPayload.userId, TextUtils.isEmpty(inAppPayload.content2.destination) ? "" : inAppPayload.content2.destination), inAppPayload);
        }
        String userKey = userId.toString();
        InAppPayload inAppNotification = userInAppNotifications.get(userKey);
        // With destination "home" this looks up the key userId+"home". With an empty destination
        // both lookups use the bare userId key.
        InAppPayload destinationInAppPayload = userInAppNotifications.get(!TextUtils.isEmpty(destination) ? String.format("%s%s", userId, destination) : userKey);
        // The destination-specific payload wins. If it is missing, the user-only payload is kept.
        // If both are missing, the result is null.
        if (destinationInAppPayload != null || inAppNotification == null) {
            inAppNotification = destinationInAppPayload;
        }
        Notification2 activeNotification = null;
        // Blocking rule, applied to the first qualifying entry: an active notification that is
        // neither a banner nor a system overlay blocks. When the incoming payload is a banner, any
        // active notification blocks it. An active banner therefore only lets non-banner payloads
        // through.
        if (activeNotifications.size() > 0) {
            Iterator<String> it = activeNotifications.keySet().iterator();
            while (it.hasNext()) {
                Notification2 notification = activeNotifications.get(it.next());
                // If an active notification is showing as a banner and we want to show a notification of a different notification type we'll allow it to
                if (notification.getType() != MessageType.BANNER && notification.getType() != MessageType.SYSTEM_OVERLAY || (inAppNotification != null && inAppNotification.content2.notificationType == MessageType.BANNER)) {
                    activeNotification = notification;
                    break;
                }
            }
        }
        // Returning here leaves displaying and the stored payload untouched, so a later call can
        // try again.
        if (activeNotification != null) {
            String.format(Locale.US, "An in app notification is already being displayed. Type=%s, Id=%s", activeNotification.getType(), activeNotification.getId());
            Log.i(TAG, String.format(Locale.US, "An in app notification is already being displayed. Type=%s", activeNotification.getType()));
            return;
        }
        boolean alreadyShowing = false;
        // System overlay payloads skip this check. Other payloads are compared by the same
        // "transactionId-userId" form that sendActionForUser uses as a key.
        if (inAppNotification != null && inAppNotification.content2.notificationType != MessageType.SYSTEM_OVERLAY && activeNotifications.size() > 0) {
            for (String key : activeNotifications.keySet()) {
                Notification2 active = activeNotifications.get(key);
                if (String.format("%s-%s", inAppNotification.transactionId, inAppNotification.userId).equals(active.getId())) {
                    alreadyShowing = true;
                    break;
                }
            }
        }
        if (alreadyShowing) {
            String.format("Notification TransactionId=%s is already displaying for UserId=%s", inAppNotification.transactionId, inAppNotification.userId);
            return;
        }
        // Nothing more happens without a resolved payload, or while an earlier one is still being
        // scheduled.
        if (inAppNotification != null && !displaying) {
            displaying = true;
            InAppContent inAppContent = inAppNotification.content2;
            long notificationDelay = inAppContent.delay;
            // The effective delay is the larger of the content delay and the caller's delay. For
            // example, content 5 and caller 2 give 5, while content 0 and caller 3 give 3.
            if (notificationDelay <= delaySeconds) {
                notificationDelay = delaySeconds;
            }
            boolean canShowBasedOnSettings;
            if (canDisplay) {
                if (!ignoreDisplayFilter) {
                    // The filter receives a NotificationAction whose button action comes from the
                    // message type's label.
                    canShowBasedOnSettings = displayFilter == null || displayFilter.matches(new NotificationAction(inAppNotification, ButtonAction.fromLabel(inAppContent.notificationType.toString()), null));
                } else {
                    canShowBasedOnSettings = true;
                }
            } else {
                canShowBasedOnSettings = false;
            }
            // A rejected payload is stored again and the displaying flag is cleared. System
            // overlays ignore the filter result and canDisplay, and always proceed.
            if (!canShowBasedOnSettings && inAppNotification.content2.notificationType != MessageType.SYSTEM_OVERLAY) {
                EngagePreferences.getInstance(activity).addInAppNotification(inAppNotification);
                displaying = false;
            } else {
                // The payload is removed from storage before the expiry check. An expired payload
                // is therefore dropped with an "Expired" event rather than stored again.
                canDisplay = false;
                EngagePreferences.getInstance(activity).removeInAppNotification(inAppNotification, true, true);
                // Seconds become milliseconds. For example, a content delay of 5 with delaySeconds
                // 2 gives 5 * 1000 = 5000 ms.
                long delayMillis = (notificationDelay == 0L ? inAppNotification.content2.delay : notificationDelay) * 1000L;
                if (NotificationHelper.isExpired(inAppNotification)) {
                    sendNotificationEvent(activity, "Expired", inAppNotification);
                    displaying = false;
                } else {
                    // The task is posted to a main-looper Handler and also receives delayMillis.
                    new Handler(Looper.getMainLooper()).postDelayed(new InAppDisplayTask(this, activity, parentContainer, inAppNotification, isForeground, delayMillis), delayMillis);
                }
            }
        }
    }

    /**
     * Builds a delivery receipt named by action, with the content data and the message type as
     * subType. It serializes the receipt to JSON and enqueues it with the extras "action"="send"
     * and "notification_event". It is used for "Expired" and "In_App_Invalid_Type".
     */
    public final void sendNotificationEvent(@NonNull Context context, @NonNull String action, @NonNull InAppPayload inAppPayload) {
        DeliveryReceipt receipt = new DeliveryReceipt(context, action, inAppPayload, inAppPayload.content2.data);
        receipt.subType = inAppPayload.content2.notificationType.toString();
        String.format("Queuing DR Key=%s", receipt.getLogKey());
        Intent intent = new Intent();
        intent.putExtra("action", "send");
        JSONObject event = receipt.toJson();
        // The event is declared as a JSONObject, so a non-null event is serialized through
        // JSONObjectInstrumentation.toString.
        intent.putExtra("notification_event",
                !(event instanceof JSONObject) ? event.toString() : JSONObjectInstrumentation.toString(event));
        // 1002 is the job id of the notification event service
        JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, intent);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", Integer.valueOf(1002), "send");
    }

    /**
     * For each stored payload belonging to userId, this either sets the source of the matching
     * active notification to action or, when none is active, enqueues a delivery receipt with that
     * action. Each such payload is then removed from storage.
     */
    @SuppressLint({"RestrictedApi"})
    public void sendActionForUser(@NonNull Context context, @NonNull UUID userId, @NonNull String action) {
        for (InAppPayload inAppNotification : EngagePreferences.getInstance(context).getInAppNotifications()) {
            if (userId.equals(inAppNotification.userId)) {
                String key = String.format(Locale.US, "%s-%s", inAppNotification.transactionId, inAppNotification.userId);
                if (activeNotifications.containsKey(key)) {
                    activeNotifications.get(key).setSource(action);
                } else {
                    DeliveryReceipt receipt = new DeliveryReceipt(context, action, inAppNotification, inAppNotification.content2.data);
                    String.format("Queuing DR Key=%s", receipt.getLogKey());
                    Intent intent = new Intent();
                    intent.putExtra("action", "send");
                    JSONObject event = receipt.toJson();
                    intent.putExtra("notification_event",
                            !(event instanceof JSONObject) ? event.toString() : JSONObjectInstrumentation.toString(event));
                    JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, intent);
                    String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", Integer.valueOf(1002), "send");
                }
                EngagePreferences.getInstance(context).removeInAppNotification(inAppNotification, true, false);
            }
        }
    }

    /**
     * Stores the server's polling settings. A null argument changes nothing.
     */
    public void applyPollingSettings(Context context, InAppNotification appNotification) {
        if (appNotification == null) {
            return;
        }
        EngagePreferences enabledPreferences = EngagePreferences.getInstance(context.getApplicationContext());
        boolean pollingEnabled = appNotification.isPollingEnabled();
        enabledPreferences.prefs.edit().putBoolean("pollingEnabled", pollingEnabled).apply();
        EngagePreferences intervalPreferences = EngagePreferences.getInstance(context.getApplicationContext());
        int pollingInterval = appNotification.getPollingInterval();
        // Intervals of one day or less are not stored
        if (pollingInterval > 86400) {
            // The interval is stored in seconds, and canPoll converts it to milliseconds. When
            // nothing is stored, canPoll's default of 259200 s applies.
            intervalPreferences.prefs.edit().putLong("pollingInterval", pollingInterval).apply();
        }
        String.format(Locale.US, "InAppNotification settings: PollingEnabled=%s, PollingInterval=%d, PollingDelay=%d", Boolean.valueOf(appNotification.isPollingEnabled()), Integer.valueOf(appNotification.getPollingInterval()), Integer.valueOf(appNotification.getPollingDelay()));
        // A delay of zero or more pushes lastPolledDate to now plus the delay, unless the stored
        // date is already later. For example, a delay of 3600 gives now + 1 h, while a stored date
        // of now + 2 h is kept. canPoll computes now minus that date, so a future date blocks
        // polling until the date plus the interval has passed.
        if (appNotification.getPollingDelay() > -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, appNotification.getPollingDelay());
            Date date = EngagePreferences.getInstance(context).getLastPolledDate();
            Date newDate = calendar.getTime();
            // "Not after" means equal or earlier, so only a strictly later stored date is kept.
            if (date == null || !date.after(newDate)) {
                date = newDate;
            }
            EngagePreferences.getInstance(context.getApplicationContext()).setLastPolledDate(date.getTime());
            String.format(Locale.US, "Server returned a PollingDelay of Time=%d, new LastPolledDate=%s", Integer.valueOf(appNotification.getPollingDelay()), date);
        }
    }

    /**
     * Null is ignored. The entry is removed by the notification's id.
     */
    public void removeNotification(@Nullable Notification2 activeNotification) {
        if (activeNotification == null) {
            return;
        }
        activeNotifications.remove(activeNotification.getId());
    }

    /**
     * Returns false when polling is disabled. Otherwise it returns true when there is no last
     * polled date, or when more than the interval has passed since it. For example, an interval of
     * 259200 s is 259,200,000 ms, and a poll two days ago gives a difference of 172,800,000, so
     * the result is false.
     */
    public final boolean canPoll(@NonNull Context context) {
        boolean canPoll;
        if (EngagePreferences.getInstance(context.getApplicationContext()).prefs.getBoolean("pollingEnabled", true)) {
            Date lastPolledDate = EngagePreferences.getInstance(context.getApplicationContext()).getLastPolledDate();
            long pollingInterval = TimeUnit.SECONDS.toMillis(EngagePreferences.getInstance(context.getApplicationContext()).prefs.getLong("pollingInterval", 259200L));
            // A missing date gives a difference measured from epoch 0. That case still yields true
            // through the null check below.
            long difference = new Date().getTime() - (lastPolledDate != null ? lastPolledDate.getTime() : 0L);
            String.format(Locale.US, "Checking to determine InApp polling LastPolledDate=%s, PollingDifference=%d, PollingInterval=%d", lastPolledDate, Long.valueOf(difference), Long.valueOf(pollingInterval));
            if (lastPolledDate != null && difference <= pollingInterval) {
                canPoll = false;
            } else {
                String.format(Locale.US, "Polling interval has passed. PollingInterval=%d, PollingDifference=%d", Long.valueOf(pollingInterval), Long.valueOf(difference));
                canPoll = true;
            }
            String.format(Locale.US, "Polling interval has not passed. PollingInterval=%d, PollingDifference=%d", Long.valueOf(pollingInterval), Long.valueOf(difference));
        } else {
            canPoll = false;
        }
        String.format(Locale.US, "PollingEnabled=%s, CanPoll=%s", Boolean.valueOf(EngagePreferences.getInstance(context.getApplicationContext()).prefs.getBoolean("pollingEnabled", true)), Boolean.valueOf(canPoll));
        return canPoll;
    }

    /**
     * Returns true only when showNotification was called, which does not mean a notification was
     * displayed. Returns false when the payload was invalid or was only stored.
     */
    public boolean queueNotification(@NonNull Context context, @NonNull InAppPayload inAppNotification) {
        InAppContent inAppContent = inAppNotification.content2;
        if (inAppContent.notificationType == MessageType.NONE) {
            String.format(Locale.US, "InAppNotification is invalid. TransactionId=%s, UserId=%s", inAppNotification.transactionId, inAppNotification.userId);
            Log.w(TAG, "Invalid InAppNotification");
            sendNotificationEvent(context, "In_App_Invalid_Type", inAppNotification);
            return false;
        }
        // The incoming payload's delay becomes delaySeconds for showNotification.
        int delay = inAppContent.delay;
        // At most one stored payload is evicted, because the loop breaks after the first match.
        // The match is checked in this order: same transaction and user ("Duplicate"), same
        // non-empty collapse key for any user ("Collapsed"), then identical user, template, title,
        // subtitle and text ("Duplicate").
        for (InAppPayload inAppPayload : EngagePreferences.getInstance(context).getInAppNotifications()) {
            String action;
            boolean remove;
            if (inAppPayload.transactionId.equals(inAppNotification.transactionId) && inAppPayload.userId.equals(inAppNotification.userId)) {
                String.format(Locale.US, "Removing duplicate notification TransactionId=%s, UserId=%s", inAppNotification.transactionId, inAppNotification.userId);
                action = "Duplicate";
                remove = true;
            } else if (!TextUtils.isEmpty(inAppNotification.collapseKey) && inAppNotification.collapseKey.equals(inAppPayload.collapseKey)) {
                String.format(Locale.US, "Collapsed existing notification by CollapseKey=%s, UserId=%s", inAppNotification.collapseKey, inAppNotification.userId);
                action = "Collapsed";
                remove = true;
            } else {
                InAppContent content = inAppPayload.content2;
                UUID userId = inAppPayload.userId;
                // A null field on the stored payload never counts as equal, so payloads with a
                // null title, text or other field are never removed as content duplicates.
                boolean sameUser = userId != null && userId.equals(inAppNotification.userId);
                String templateId = content.templateId;
                boolean sameTemplate = templateId != null && templateId.equals(inAppNotification.content2.templateId);
                String title = content.title;
                boolean sameTitle = title != null && title.equals(inAppNotification.content2.title);
                String subtitle = content.subtitle;
                boolean sameSubtitle = subtitle != null && subtitle.equals(inAppNotification.content2.subtitle);
                String text = content.text;
                boolean sameText = text != null && text.equals(inAppNotification.content2.text);
                if (!(sameUser && sameTemplate && sameTitle && sameSubtitle && sameText)) {
                    remove = false;
                    action = null;
                } else {
                    String.format(Locale.US, "Removing duplicate notification UserId=%s, TemplateId=%s, Title=%s, Subtitle=%s, Text=%s", inAppPayload.userId, content.templateId, content.title, content.subtitle, content.text);
                    action = "Duplicate";
                    remove = true;
                }
            }
            if (!remove) {
                continue;
            }
            // The receipt describes the evicted stored payload, not the incoming one.
            DeliveryReceipt deliveryReport = new DeliveryReceipt(context, action, inAppPayload, inAppPayload.content2.data);
            deliveryReport.subType = inAppPayload.content2.notificationType.toString();
            EngagePreferences.getInstance(context).removeInAppNotification(inAppPayload, true, true);
            String.format("Queuing DR Key=%s", deliveryReport.getLogKey());
            Intent intent = new Intent();
            intent.putExtra("action", "send");
            JSONObject event = deliveryReport.toJson();
            intent.putExtra("notification_event",
                    !(event instanceof JSONObject) ? event.toString() : JSONObjectInstrumentation.toString(event));
            JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, intent);
            String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", Integer.valueOf(1002), "send");
            break;
        }
        // Payloads that are not system overlays are tagged with the IN_APP app state before being
        // stored.
        if (inAppNotification.content2.notificationType != MessageType.SYSTEM_OVERLAY) {
            inAppNotification.type = Endpoints.AppState.IN_APP;
        }
        EngagePreferences.getInstance(context).addInAppNotification(inAppNotification);
        boolean inForeground = ActivityTracker.getInstance().isInForeground();
        // This reads as (foreground and authenticated user) or displayNow, so displayNow triggers
        // display even in the background.
        if (inForeground && EngagePreferences.getInstance(context).getLastAuthenticatedUserId() != null || inAppNotification.content2.displayNow) {
            // The call passes the current Engage user id and this payload's destination, so
            // showNotification may pick a different stored payload than the one just queued.
            showNotification(ActivityTracker.getInstance().getCurrentActivity(), null, Engage.getUserId(), delay, inForeground, false, inAppNotification.content2.destination);
            return true;
        }
        return false;
    }
}
