/*
 * Turns incoming push messages into system notifications, in-app messages or background work, and
 * handles the intents that come back when the user acts on a shown notification. onPushReceived
 * unwraps and validates a message, sends status receipts through the event queue, then branches on
 * the payload type. Foreground payloads pass a chain of filters before going to the in-app
 * service, the delayed queue or showBasicNotification, which builds the notification, adds buttons
 * through addActionButton and posts it through showNotification or an image request. Taps,
 * dismissals and expiry alarms return through handleAction, which reports events and updates the
 * user's stored active list. The builder field, the static fields and preferences keyed by
 * notification id (such as color-<id>) are the state these steps share, so a builder must be
 * created before buttons are added or it is posted.
 */
package app.engage;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.cybemex.engage.NotificationEventReceiver;
import com.cybemex.engage.NotificationEventReceiverActivity;
import app.engage.ActiveNotificationManager.ActiveNotification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one context's system services, the event queue and the builder of the notification being
 * assembled; its static fields carry state across instances and calls.
 */
@Instrumented
public final class NotificationImpl {

  private static final String TAG = "Engage-NotificationImpl";
  /**
   * Shared generator for notification ids, PendingIntent request codes, fallback template ids and
   * the id of the expiry follow-up notification.
   */
  public static final Random random = new Random();
  /**
   * Together with allowedIds and criteriaData this gates markExpirable, which does nothing while
   * it is false.
   */
  public static boolean enabled;
  /**
   * A null list admits every client in matchesAllowed; a non-null list admits only the ids it
   * contains.
   */
  public static List<String> allowedIds;
  /**
   * Last payload that markExpirable accepted; each later match overwrites it.
   */
  public static ForegroundPayload pendingCandidate;
  /**
   * Data-element criteria passed to matchesDataElements; null or empty criteria match any payload.
   */
  public static JSONObject criteriaData;
  /**
   * Set in onPushReceived to a foreground payload handed to the in-app service as an SDK payload,
   * and reset to null when queueing fails.
   */
  public static ForegroundPayload foregroundNotification;
  public final Context context;
  public final AlarmManager alarmManager;
  public final NotificationManager notificationManager;
  /**
   * Declared with the marker type but always constructed as a NotificationEventQueue, which is why
   * every send casts it back before enqueueing.
   */
  public final EngageMarker dispatcher;
  /**
   * Builder of the most recently assembled notification, stored by showBasicNotification and the
   * expiry path of handleAction; addActionButton and showNotification add to whatever it holds at
   * that moment.
   */
  public androidx.core.app.NotificationCompat.Builder builder;

  public NotificationImpl(Context context) {
    this.context = context;
    // Services are fetched once per instance; alarmManager schedules both the expiry alarms and
    // the DND re-delivery alarms.
    this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    this.notificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    this.dispatcher = new NotificationEventQueue();
  }

  /**
   * Builds the broadcast intent behind the delete and expiry PendingIntents of
   * showBasicNotification. The NotificationAction is written to a Parcel and stored as raw bytes
   * under engageNotificationAction, which handleAction unmarshals with NotificationAction.CREATOR.
   * The notification id travels beside it, and a subtype is added when a stored in-app
   * notification has the same user id and transaction id.
   */
  public final Intent buildActionIntent(ForegroundPayload payload, int notificationId,
      ButtonAction action) {
    Intent intent = new Intent();
    intent.setAction("com.cybemex.engage.action.notification");
    intent.setPackage(context.getPackageName());
    NotificationAction a = new NotificationAction(payload, action);
    // The parcel is recycled right after marshall, so only the byte copy survives in the intent.
    Parcel parcel = Parcel.obtain();
    a.writeToParcel(parcel, 0);
    byte[] arr = parcel.marshall();
    parcel.recycle();
    intent.putExtra("engageNotificationAction", arr);
    intent.putExtra("notificationId", notificationId);

    // Added subType to extras
    String subTypeValue = null;
    // Both ids are used as receivers of equals below, so a payload with a null userId or
    // transactionId matches no stored in-app notification.
    final UUID subtypeUserId = payload.userId;
    final String subTypeTransactionId = payload.transactionId;

    // Search out the subtype
    List<InAppPayload> tempInAppNotifications =
        EngagePreferences.getInstance(context).getInAppNotifications();
    // The first stored in-app notification whose user id and transaction id both match supplies
    // the subtype; the break ignores any later matches.
    for (InAppPayload inapp : tempInAppNotifications) {
      if (subtypeUserId != null && subTypeTransactionId != null
          && subtypeUserId.equals(inapp.userId) && subTypeTransactionId.equals(inapp.transactionId)) {
        subTypeValue = inapp.content2.notificationType.toString();
        String logMsg = String.format(Locale.US, "SubType=%s for TransactionId=%s, UserId=%s",
            subTypeValue, subTypeTransactionId, subtypeUserId);
        break;
      }
    }
    // With no match the extra is left out entirely, and handleAction then reads subType as null.
    if (subTypeValue != null) {
      intent.putExtra("subType", subTypeValue);
    }

    return intent;
  }

  /**
   * Creates a builder for channelId, falling back to a channel named Default when the id is empty;
   * on Android 8 and later that Default channel is created if it does not exist yet. Title and
   * text go through the HTML converter, the given PendingIntent fires when the user dismisses the
   * notification, sticky makes it ongoing, and auto-cancel is off so only explicit cancels remove
   * it.
   */
  public final androidx.core.app.NotificationCompat.Builder createBuilder(PendingIntent pendingIntent,
      String title, String subtitle, String text, String channelId, boolean sticky, int badge) {

    if (TextUtils.isEmpty(channelId)) {
      String logMsg =
          String.format(Locale.US, "ChannelId is empty. Using default ChannelId=%s", "Default");

      channelId = "Default";
    }

    // Only the Default channel is created here; any other channel id is used as given, and on
    // Android 8 and later onPushReceived checks that it exists beforehand.
    if ("Default".equals(channelId)) {
      NotificationChannelManager ncm = new NotificationChannelManager(context);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        android.app.NotificationChannel defaultChannel = ncm.notificationManager.getNotificationChannel("Default");
        if (defaultChannel == null) {
          ncm.createChannel("Default", "Default", "Default Notifications");
        }
      }
    }

    Spanned spannedTitle = EngageUtil.fromHtml(title);
    androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId).setContentTitle(spannedTitle)
        .setContentText(EngageUtil.fromHtml(text))
        .setWhen(System.currentTimeMillis())
        .setDeleteIntent(pendingIntent)
        .setOngoing(sticky)
        .setAutoCancel(false);
    // An empty or null subtitle leaves the sub-text unset.
    if (!TextUtils.isEmpty(subtitle)) {
      builder.setSubText(subtitle);
    }
    // Zero or negative badges leave the count unset; for example, badge 3 shows 3 and badge 0
    // shows nothing.
    if (badge > 0) {
      builder.setNumber(badge);
    }
    return builder;
  }

  /**
   * Reads the user's delayed queue, a JSON object of serialized foreground payloads, into a map
   * keyed by each payload's transactionId rather than by the stored key. Any parse failure is
   * logged and yields an empty map, so callers always get a map they can modify.
   */
  public final Map<String, ForegroundPayload> getDelayedQueue(EngageUser user) {
    Map<String, ForegroundPayload> queue = new HashMap<>();
    if (!TextUtils.isEmpty(user.delayedQueue)) {
      try {
        JSONObject json = new JSONObject(user.delayedQueue);
        // org.json returns null from names() for an empty object, so a stored {} throws here and
        // ends in the empty map after the catch.
        for (int i = 0; i < json.names().length(); i++) {
          ForegroundPayload payload =
              ForegroundPayload.fromJson(json.getJSONObject(json.names().getString(i)));
          // Two entries with the same transactionId collapse into one, and the one later in
          // names() order wins.
          queue.put(payload.transactionId, payload);
        }
        return queue;
      } catch (Exception e) {
        Log.e(TAG, "Error getting delayed queue ", e);
      }
    }
    return new HashMap<>();
  }

  /**
   * Handles a tap, dismissal, button press or expiry alarm for a shown notification. It decodes
   * the marshalled NotificationAction and reports the matching event, then cancels the
   * notification when dismiss is set and removes the matching entry from the user's active list.
   * It may also record the payload as an expirable candidate, rebroadcasts the action inside the
   * app and drops the related in-app notification.
   */
  public void handleAction(Intent intent) {
    String action = intent.getAction();
    PendingIntent pExpirationIntent = intent.getParcelableExtra("pExpirationIntent");
    byte[] arr = intent.getByteArrayExtra("engageNotificationAction");
    Parcelable.Creator<NotificationAction> creator = NotificationAction.CREATOR;
    Parcel parcel = Parcel.obtain();
    // Precondition: the intent carries engageNotificationAction; without it arr is null and this
    // call throws before any handling.
    parcel.unmarshall(arr, 0, arr.length);
    parcel.setDataPosition(0);
    NotificationAction notificationAction = creator.createFromParcel(parcel);
    parcel.recycle();

    int notificationId = intent.getIntExtra("notificationId", 0);
    // Defaults to true, so delete and expiry intents, which never set it, always cancel the
    // notification; buttons pass their own dismiss flag.
    boolean dismiss = intent.getBooleanExtra("dismiss", true);
    String subType = intent.getStringExtra("subType");

    // Case-insensitive match on the action that buildActionIntent and addActionButton set; intents
    // with any other action are ignored.
    if ("com.cybemex.engage.action.notification".equalsIgnoreCase(action)) {
      if (notificationAction != null) {
        if (ButtonAction.EXPIRED == notificationAction.getStatus()) {
          String email = notificationAction.getEndTime();
          String tId = notificationAction.getCampaignId();
          List<String> recalledTemplates = ActiveNotificationManager.cancelledKeys;
          // Key checked against the recalled list; a getEndTime value of u1 and a campaign id of
          // t9 give u1-t9.
          final String compositeKey = String.format("%s-%s", email, tId);

          // Expiry of a notification that was not recalled reports Expired and, when the action
          // carries a subtitle, posts a follow-up notification under a fresh random id; a recalled
          // one only reports Expired_Removed.
          if (!recalledTemplates.contains(compositeKey)) {
            sendEvent("Expired", notificationAction, null, intent.getStringExtra("subType"));
            String logMsg = String.format("NotificationId=%d expired", notificationId);

            if (!TextUtils.isEmpty(notificationAction.getSubtitle())) {
              builder = createBuilder(null, notificationAction.getTitle(),
                  notificationAction.getMessageText(), notificationAction.getSubtitle(),
                  notificationAction.getImageUrl(), false, 1);
              // Color and icon are read back from the color-<id> and image-<id> preferences that
              // showBasicNotification stored for this notification id, for example color-42 and
              // image-42 for id 42.
              EngageUtil.setNotificationColor(context,
                  EngagePreferences.getInstance(context)
                      .getPreference(String.format(Locale.US, "%s-%d", "color", notificationId)),
                  builder);
              EngageUtil.setNotificationIcon(context,
                  EngagePreferences.getInstance(context)
                      .getPreference(String.format(Locale.US, "%s-%d", "image", notificationId)),
                  builder);

              builder.setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(EngageUtil.fromHtml(notificationAction.getSubtitle())));
              // Priority 0 is the platform's default priority level.
              builder.setPriority(0);
              Notification notification = builder.build();
              notificationManager.notify(random.nextInt(), notification);
            }
          } else {
            String logMsg =
                String.format(Locale.US,
                    "Notification TransactionId=%s was recalled. Not triggering expiration notification",
                    notificationAction.getCampaignId());
            logMsg = "Notification was recalled. Not triggering expiration notification";
            Log.i(TAG, logMsg);

            sendEvent("Expired_Removed", notificationAction, null, subType);
          }
        } else {
          // Non-expiry actions report the action's url as the status, which addActionButton fills
          // with the button label stripped of non-ASCII characters, or Deleted when it is null.
          // They also cancel the expiry alarm passed in pExpirationIntent, so a notification the
          // user acted on does not expire later.
          sendEvent(notificationAction.getUrl() != null ? notificationAction.getUrl() : "Deleted",
              notificationAction, null, subType);
          if (pExpirationIntent != null) {
            alarmManager.cancel(pExpirationIntent);
          }
        }
      }
      if (dismiss) {
        String logMsg = String.format("Cancelling notification Id=%d", notificationId);
        notificationManager.cancel(notificationId);
      }
      // Remove Active Notification
      final Context aNotifContext = this.context;
      final AlarmManager aNotifAlarmManager = ActiveNotificationManager.alarmManager;
      ForegroundPayload payload = null;
      NotificationAction clearedNotification = null;
      try {
        // A second copy of the action is decoded from the same bytes for the active-list update;
        // any failure from here on is contained by the catch below and leaves payload null.
        byte[] clearedArray = intent.getByteArrayExtra("engageNotificationAction");
        parcel = Parcel.obtain();
        parcel.unmarshall(clearedArray, 0, clearedArray.length);
        parcel.setDataPosition(0);
        clearedNotification = creator.createFromParcel(parcel);
        parcel.recycle();
        // Read from user
        EngageUser user = EngagePreferences.getInstance(aNotifContext)
            .getUser(UUID.fromString(clearedNotification.getEndTime()));
        if (user != null) {
          List<ActiveNotification> notifications = user.getActiveNotificationList();
          for (int i = 0; i < notifications.size(); i++) {
            final ActiveNotification aNotif = notifications.get(i);
            // The first active notification whose templateId matches the action's description, or
            // whose transactionId matches its campaign id, is removed, and its stored foreground
            // payload, if any, is rebuilt for markExpirable.
            if (aNotif.templateId.equalsIgnoreCase(clearedNotification.getDescription())
                || aNotif.transactionId.equalsIgnoreCase(clearedNotification.getCampaignId())) {
              notifications.remove(i);
              if (aNotif.foregroundPayloadJson != null) {
                payload = ForegroundPayload.fromJson(new JSONObject(aNotif.foregroundPayloadJson));
              }
              break;
            }
          }
          // The list is saved even when nothing matched.
          user.saveActiveNotifications(aNotifContext, notifications);
        }
      } catch (Exception e) {
        String logMsg = String.format(Locale.US,
            "Error in clearing notification with Transaction Id : %s",
            (clearedNotification != null) ? clearedNotification.getCampaignId() : null);
        Log.e("ENGAGE-ActiveNotifManager", logMsg, e);
        payload = null;
      }
      if (notificationAction != null) {
        // Only deletions and dismissals can become expirable candidates; taps and other buttons
        // cannot.
        if (notificationAction.getStatus() == ButtonAction.DELETED
            || notificationAction.getStatus() == ButtonAction.DISMISS) {
          markExpirable(payload);
        }
      }

      // Runs for every intent with the notification action, including when decoding returned null.
      broadcastAction(notificationAction);

      // Remove in-app notification once any of the In-App button clicked
      if (notificationAction != null) {
        final EngagePreferences engagePreferences = EngagePreferences.getInstance(context);
        final String email = notificationAction.getEndTime();
        final String tId = notificationAction.getCampaignId();
        final List<InAppPayload> inAppNotifications = engagePreferences.getInAppNotifications();
        try {
          // The first in-app notification with the same user id string and transaction id is
          // removed; an exception on the way is logged by the catch.
          if (inAppNotifications.size() > 0) {
            for (InAppPayload inAppPayload : inAppNotifications) {
              if (email.equals(inAppPayload.userId.toString()) && tId.equals(inAppPayload.transactionId)) {
                engagePreferences.removeInAppNotification(inAppPayload, true, true);
                break;
              }
            }
          }
        } catch (Exception e) {
          String logMsg =
              String.format(Locale.US, "Unable to remove In-App notification: TransactionId=%s", tId);
          Log.e("ENGAGE-Preferences", logMsg, e);
        }
      }
    }
  }

  /**
   * Wraps the status and action in a DeliveryReceipt, tags it with the subtype and queues it for
   * delivery through the event queue.
   */
  public final void sendEvent(String status, NotificationAction notificationAction, JSONObject extras,
      String subType) {
    DeliveryReceipt deliveryReceipt = new DeliveryReceipt(context, status, notificationAction, null);
    deliveryReceipt.subType = subType;
    ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
  }

  /**
   * Like sendEvent, but the receipt is built directly from a payload and carries no subtype.
   */
  public final void sendStatusEvent(String status, BasePayload2 payload) {
    DeliveryReceipt deliveryReceipt = new DeliveryReceipt(context, status, payload, null);
    ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
  }

  /**
   * Entry point for a push message. It unwraps a deferred DND payload, stores the message when no
   * user is registered, reports invalid payloads and collapses displayed in-app notifications with
   * the same collapse key. It then sends one delivery receipt and validates user, registration
   * state and device instance id in that order, each failure ending processing. Surviving payloads
   * are dispatched by type and the campaign is saved last; any exception is logged and swallowed.
   */
  public void onPushReceived(JSONObject jsonObject) {
    try {
      // A payload re-sent by isInDnd arrives wrapped under dndPayload; unwrapping it here sends it
      // through the same checks as a fresh push.
      if (jsonObject.has("dndPayload")) {
        jsonObject = new JSONObject(jsonObject.getString("dndPayload"));
      }
      BasePayload2 payload = BasePayload2.fromJson(jsonObject, BasePayload2.class);
      final Endpoints.AppState type = payload.type;
      List<EngageUser> userList = EngagePreferences.getInstance(context).getUsers();

      // Both the instance id and the raw message are kept; commit writes the message synchronously
      // before returning.
      if (userList == null || userList.size() == 0) {
        // No registered user yet: keep the instance id and the payload for later
        final String instanceId = payload.deviceInstanceId;
        EngagePreferences.getInstance(context)
            .prefs
            .edit()
            .putString("deviceInstanceId", instanceId)
            .apply();

        // Store notification in preferences
        EngagePreferences engagePreferences = EngagePreferences.getInstance(context);
        engagePreferences.prefs
            .edit()
            .putString("pendingUnregisteredNotification", jsonObject.toString())
            .commit();

        String logMsg = String.format(Locale.US, "Set %s, JSON=%s",
            "pendingUnregisteredNotification", jsonObject);
        return;
      }
      boolean validPayload = false;
      try {
        // Only payloads flagged as SDK payloads pass, and an exception while reading the flag
        // counts as invalid.
        if (payload.engageSDKPayload) {
          validPayload = true;
        }
      } catch (Exception e) {
      }
      if (!validPayload) {
        sendStatusEvent("Invalid_Payload", payload);
        return;
      }
      // Remove displayed notifications whose collapse key matches the new payload
      InAppNotificationService inAppNotificationService =
          InAppNotificationService.getInstance();
      final String collapseKey = payload.collapseKey;
      // Each displayed in-app notification for which update reports a match on this collapse key
      // is tagged Collapsed and removed before the new payload is handled.
      for (String key : inAppNotificationService.activeNotifications.keySet()) {
        Notification2 currentNotification = inAppNotificationService.activeNotifications.get(key);
        boolean update = currentNotification.update(collapseKey, true);
        if (update) {
          currentNotification.setSource("Collapsed");
          inAppNotificationService.removeNotification(currentNotification);
        }
      }
      InAppPayload inAppPayload = null;
      // An in-app payload is parsed when the message has inAppContent, or when it is an SDK
      // payload and the app may draw over other apps.
      boolean engagePush =
          payload.isEngageSdkPayload() && EngageUtil.canDrawSystemOverlays(context);
      if (jsonObject.has("inAppContent") || engagePush) {
        inAppPayload = InAppPayload.parse(jsonObject);
      }
      // Exactly one receipt is sent here, before validation: re-delivered DND and delayed payloads
      // report DND_Displayed or Delayed_Displayed, in-app payloads report Delivered with their
      // notification type as subtype, and the rest report plain Delivered.
      if (payload.dndCount > 0) {
        sendStatusEvent("DND_Displayed", payload);
      } else if (payload.delayedCount > 0) {
        sendStatusEvent("Delayed_Displayed", payload);
      } else if (inAppPayload != null) {
        DeliveryReceipt deliveryReceipt =
            new DeliveryReceipt(context, "Delivered", payload, null);
        deliveryReceipt.subType = inAppPayload.content2.notificationType.toString();
        ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
      } else {
        sendStatusEvent("Delivered", payload);
      }
      // Validate user
      boolean validUser = false;
      EngageUser eu = EngagePreferences.getInstance(context).getUser(payload.userId);
      try {
        // The stored user must exist and carry the payload's user id; any exception counts as
        // invalid.
        if (eu != null && eu.getUserId().equals(payload.userId)) {
          validUser = true;
        }
      } catch (Exception e) {
      }
      if (!validUser) {
        // A payload with no user id stops silently; one naming an unknown user reports
        // User_Mismatch.
        if (payload.userId != null) {
          sendStatusEvent("User_Mismatch", payload);
        }
        return;
      }
      // Validate state
      boolean validState = false;
      EngageUser stateUser = EngagePreferences.getInstance(context).getUser(payload.userId);
      try {
        // A payload without a state passes; otherwise the user must be AUTHENTICATED or in exactly
        // the payload's state.
        if (payload.state == null) {
          validState = true;
        } else if (stateUser != null
            && (stateUser.getRegistrationState() == AuthState.AUTHENTICATED
            || stateUser.getRegistrationState() == payload.state)) {
          validState = true;
        }
      } catch (Exception e) {
      }
      if (!validState) {
        // State_Mismatch is reported only for a known user; otherwise processing stops without an
        // event.
        if (stateUser != null && stateUser.getUserId() != null) {
          sendStatusEvent("State_Mismatch", payload);
        }
        return;
      }
      // Validate device instance id
      boolean validInstanceId = false;
      try {
        // The stored instance id is compared as a string with the payload's deviceInstanceId; with
        // no stored id the push stops without an event.
        if (EngagePreferences.getInstance(context).getDeviceInstanceId() != null
            && EngagePreferences.getInstance(context)
            .getDeviceInstanceId()
            .toString()
            .equals(payload.deviceInstanceId)) {
          validInstanceId = true;
        }
      } catch (Exception e) {
      }
      if (!validInstanceId) {
        if (EngagePreferences.getInstance(context).getDeviceInstanceId() != null) {
          sendStatusEvent("Device_Mismatch", payload);
        }
        return;
      }
      // A disabled push setting stops only foreground payloads, and background and in-app payloads
      // continue. checkPushEnabled runs first either way, so it may trigger re-registration.
      if (!checkPushEnabled(payload) && type == Endpoints.AppState.FOREGROUND) {
        sendStatusEvent("Push_Disabled", payload);
        String logMsg =
            String.format(Locale.US, "Notification Type=%s and push is disabled. Not displaying notification", type);
        return;
      }
      // Android 4.2 and older report Incompatible_Os_Version and stop.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        sendStatusEvent("Incompatible_Os_Version", payload);
        return;
      }
      // The payload variable is replaced by the type-specific parse, so saveCampaign below reads
      // the subclass that was actually handled.
      if (type == Endpoints.AppState.BACKGROUND) {
        // Process syncChannels, recall and other background operations
        payload = BackgroundPayload.fromJson(jsonObject);
        handleBackgroundPush((BackgroundPayload) payload);
      } else if (type == Endpoints.AppState.FOREGROUND) {
        payload = ForegroundPayload.fromJson(jsonObject);
        final ForegroundPayload foregroundPayload = (ForegroundPayload) payload;
        // Foreground checks run in this order, and each failing check has already reported its own
        // status event: duplicate, app version, SDK version, expiry, then DND, which may schedule
        // re-delivery.
        if (isDuplicate(payload)) {
          return;
        }
        if (!checkAppVersion(payload)) {
          return;
        }
        if (!checkSdkVersion(payload)) {
          return;
        }
        if (isExpired(payload)) {
          return;
        }
        if (isInDnd(foregroundPayload)) {
          return;
        }
        // On Android 8 and later the target channel must exist and not be blocked. When it is
        // missing, ensureChannel reports Channel_Incompatible and switches the payload to the
        // Default channel, and hasChannel then checks that channel; a blocked channel reports
        // Channel_Disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          if (ensureChannel(foregroundPayload)) {
            if (!hasChannel(foregroundPayload)) {
              return;
            }
          } else if (!hasChannel(foregroundPayload)) {
            return;
          }
        }
        // Let's try to handle foreground push as in-app notification
        if (inAppPayload != null) {
          if (inAppPayload.isEngageSdkPayload()) {
            foregroundNotification = foregroundPayload;
          }
          boolean queued =
              InAppNotificationService.getInstance().queueNotification(context, inAppPayload);
          if (!queued) {
            foregroundNotification = null;
          } else {
            return;
          }
        }
        // Handle notifications with delays
        boolean delayed = delayIfNeeded(foregroundPayload);
        // The FOREGROUND broadcast goes out for delayed payloads too, before returning.
        broadcastAction(new NotificationAction(foregroundPayload, ButtonAction.FOREGROUND));
        if (delayed) {
          return;
        }
        showBasicNotification(foregroundPayload);
      } else if (type == Endpoints.AppState.IN_APP) {
        payload = InAppPayload.parse(jsonObject);
        final InAppPayload inAppPayloadTmp = (InAppPayload) payload;
        // In-app messages go through the same duplicate, version and expiry checks but skip DND,
        // delay and channel handling.
        if (isDuplicate(payload)) {
          return;
        }
        if (!checkAppVersion(payload)) {
          return;
        }
        if (!checkSdkVersion(payload)) {
          return;
        }
        if (isExpired(payload)) {
          return;
        }
        InAppNotificationService.getInstance()
            .queueNotification(context, inAppPayloadTmp);
      }
      // Reached only when no branch returned early, so filtered or in-app-queued foreground
      // payloads do not update the stored campaign.
      if (payload.campaign != null) {
        saveCampaign(payload);
      }
    } catch (Exception e) {
      Log.i(TAG, "Error parsing push payload", e);
      String logMsg = String.format("Error parsing push payload JSON=%s", jsonObject);
    }
  }

  /**
   * Sends the action as a broadcast limited to the package from EngageUtil and guarded by the
   * permission read from provider meta-data, so only receivers holding that permission get it.
   */
  public final void broadcastAction(NotificationAction notificationAction) {
    Intent intent = new Intent("com.cybemex.engage.notification.action");
    intent.setPackage(EngageUtil.getPackageNameOrDefault(context));
    intent.putExtra("notificationAction", notificationAction);
    context.sendBroadcast(intent, EngageUtil.getProviderMetaData(context));
  }

  /**
   * Runs the background action named in the payload, compared case-insensitively; an empty or
   * unknown action does nothing.
   */
  public final void handleBackgroundPush(BackgroundPayload payload) {
    if (!TextUtils.isEmpty(payload.action)) {
      boolean handled = false;
      // The broadcast action forwards the payload data to in-app receivers with status BACKGROUND.
      if ("broadcast".equalsIgnoreCase(payload.action)) {
        NotificationAction notificationAction = new NotificationAction(payload);
        notificationAction.setNotificationData(payload.getData());
        notificationAction.setStatus(ButtonAction.BACKGROUND);
        broadcastAction(notificationAction);
      } else if ("recall".equalsIgnoreCase(payload.action)) {
        EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
        try {
          // Check if there is body in our payload and attempt to parse the data into
          // a map for recalling specific templateId, messageId or recall all
          JSONObject dict = payload.data;
          if (engageUser != null) {
            // Recall keys are tried in the order templateId, transactionId, messageId, recallAll,
            // and the first key present decides; its value is the match string for cancelMatching.
            // For example, {"messageId":"m7"} cancels notifications matching m7 and reports
            // User_Acknowledged if none matched.
            if (dict.has("templateId")) {
              String templateId = dict.getString("templateId");
              handled = ActiveNotificationManager.cancelMatching(context, templateId,
                  "Recalled", engageUser);
            } else if (dict.has("transactionId")) {
              String templateId = dict.getString("transactionId");
              handled = ActiveNotificationManager.cancelMatching(context, templateId,
                  "Recalled", engageUser);
            } else if (dict.has("messageId")) {
              String templateId = dict.getString("messageId");
              handled = ActiveNotificationManager.cancelMatching(context, templateId,
                  "Recalled", engageUser);
            } else if (dict.has("recallAll") && dict.getBoolean("recallAll")) {
              ActiveNotificationManager.cancelAll(context, "Recalled", engageUser);
              handled = (engageUser.getActiveNotificationList().size() != 0);
              engageUser.saveActiveNotifications(context, new ArrayList<ActiveNotification>());
            }
            // Send an event when nothing was recalled.
            if (!handled) {
              sendStatusEvent("User_Acknowledged", payload);
            }
          }
        } catch (Exception e) {
          String logMsg = "No data exists for recall, clearing all notifications.";
          Log.w(TAG, logMsg);
        }
      } else if ("register".equalsIgnoreCase(payload.action)) {
        EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
        if (engageUser != null) {
          Engage.register(engageUser.getUserId(), engageUser.getRegistrationState());
        }
      } else if ("ping".equalsIgnoreCase(payload.action)) {
        // The ping action answers with a receipt whose extras hold one entry per stored user,
        // mapping the user id to its registration state; nothing is sent when the user list is
        // null.
        try {
          JSONObject pingResponse = new JSONObject();
          List<EngageUser> engageUsers = EngagePreferences.getInstance(context).getUsers();
          if (engageUsers != null) {
            for (int i = 0; i < engageUsers.size(); i++) {
              pingResponse.put(engageUsers.get(i).getUserId().toString(),
                  engageUsers.get(i).getRegistrationState());
            }
            DeliveryReceipt deliveryReceipt =
                new DeliveryReceipt(context, "Ping_Received", payload, pingResponse);
            ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
          }
        } catch (Exception e) {
        }
      } else if ("logout".equalsIgnoreCase(payload.action)) {
        // logout and deregister both go through updateState, with different change types and
        // flags.
        Engage.updateState(payload.userId, UserChangeType.LOGOUT, true);
      } else if ("channel".equalsIgnoreCase(payload.action)) {
        // The channel action creates the shared channel manager on first use, then syncs channels
        // from the payload data.
        if (NotificationChannelManager.instance == null) {
          NotificationChannelManager.instance = new NotificationChannelManager(context);
        }
        NotificationChannelManager.instance.syncChannels(payload.data, true);
      } else if ("deregister".equalsIgnoreCase(payload.action)) {
        Engage.updateState(payload.userId, UserChangeType.DEREGISTRATION, false);
      }
    }
  }

  /**
   * Finishes and posts a notification whose builder showBasicNotification prepared. It sets the
   * big-picture or big-text style, priority and sound, and picks the id to post under. It then
   * records the notification in the user's active list and schedules the expiry alarm.
   */
  public final void showNotification(ForegroundPayload payload, int notificationId, int requestCode,
      PendingIntent pendingExpirationIntent, Bitmap bitmap) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Spanned spanned = EngageUtil.fromHtml(payload.content3.text);
      // With a bitmap the text becomes the picture's summary; without one the full text is shown
      // as big text.
      if (bitmap != null) {
        builder.setStyle(new androidx.core.app.NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(spanned));
      } else {
        builder.setStyle(new androidx.core.app.NotificationCompat.BigTextStyle().bigText(spanned));
      }
      // Sticky notifications get default priority and all others maximum priority.
      if (payload.content3.sticky) {
        builder.setPriority(Notification.PRIORITY_DEFAULT);
      }
      else {
        builder.setPriority(Notification.PRIORITY_MAX);
      }
    }
    Notification notification = builder.build();
    // A custom sound is remembered as sound-<id> and applied; without one the platform defaults
    // for sound, vibration and lights are used.
    if (!TextUtils.isEmpty(payload.content3.sound)) {
      EngagePreferences.getInstance(context)
          .setPreference(String.format(Locale.US, "%s-%d", "sound", notificationId),
              payload.content3.sound);
      EngageUtil.setDefaultSound(context, notification, payload.content3.sound);
    } else {
      // No sound provided, let's set defaults
      notification.defaults = Notification.DEFAULT_ALL;
    }
    final String templateId = payload.content3.templateId;
    EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
    final ActiveNotification matchedTemplate =
        ActiveNotificationManager.findByTemplateId(templateId, engageUser);
    // An active notification with the same collapse key is cancelled as Collapsed and its id is
    // reused. Failing that, one with the same template, title and text, ignoring case, is
    // cancelled as Replaced and its id is reused; otherwise the given id is used.
    // showBasicNotification picks notificationId through the same lookups, so the recorded id
    // normally equals the posted one.
    if (ActiveNotificationManager.findByCollapseKey(payload.collapseKey, engageUser) != null) {
      final ActiveNotification activeNotification =
          ActiveNotificationManager.findByCollapseKey(payload.collapseKey, engageUser);
      // Recall the existing notification with the same collapse key and reuse its id
      ActiveNotificationManager.cancelMatching(context, payload.collapseKey,
          "Collapsed", engageUser);
      notificationManager.notify(activeNotification.notificationId, notification);
    } else if (matchedTemplate != null
        && matchedTemplate.text.equalsIgnoreCase(payload.content3.text)
        && matchedTemplate.title.equalsIgnoreCase(payload.content3.title)) {
      ActiveNotificationManager.cancelMatching(context, templateId, "Replaced", engageUser);
      notificationManager.notify(matchedTemplate.notificationId, notification);
    } else {
      notificationManager.notify(notificationId, notification);
    }
    Context context = this.context;
    ActiveNotification activeNotification =
        new ActiveNotification(payload, notificationId, requestCode);
    EngageUser user = EngagePreferences.getInstance(context).getUser(payload.userId);
    // The read-add-save of the active list is synchronized on ActiveNotificationManager's class
    // lock; a missing user leaves the list untouched, though the notification is still shown.
    synchronized (ActiveNotificationManager.class) {
      List<ActiveNotification> activeNotifications;
      if (user != null) {
        activeNotifications = user.getActiveNotificationList();
        activeNotifications.add(activeNotification);
        user.saveActiveNotifications(context, activeNotifications);
      }
    }
    if (payload.content3.expiration != null) {
      Calendar c = Calendar.getInstance();
      ForegroundPayload.ForegroundContent.Expiration expiration = payload.content3.expiration;
      Date expiry = expiration.date;
      int seconds = expiration.seconds;
      // An explicit date takes precedence. When the date is null, setTime throws and the catch
      // falls back to now plus seconds; for 3600 seconds the alarm fires 3,600,000 ms from now.
      if (expiry != null || seconds > 0) {
        try {
          c.setTime(expiry);
          long time = c.getTimeInMillis();
          String logMsg =
              String.format("Notification will expire at Time=%s", EngageUtil.formatDate(Endpoints.dateFormat, new Date(time)));

          // The alarm fires pendingExpirationIntent, which handleAction receives as an EXPIRED
          // action.
          alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingExpirationIntent);
        } catch (Exception e) {
          Log.w(TAG, "Error parsing expiration date, trying seconds");
          try {
            // parse seconds and set notification expiry alarm
            final long time = TimeUnit.SECONDS.toMillis(seconds);
            String logMsg =
                String.format("Notification will expire at Time=%s", EngageUtil.formatDate(Endpoints.dateFormat, new Date(System.currentTimeMillis() + time)));

            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time,
                pendingExpirationIntent);
          } catch (Exception e1) {
            Log.e(TAG, "Error parsing expiration date and seconds");
          }
        }
      }
    }
  }

  /**
   * Adds one button, or the tap action, to the current builder; a null button is ignored. The
   * intent carries the marshalled action with the button's fields, the notification id, the
   * dismiss flag and the expiry PendingIntent, so handleAction can cancel the expiry.
   */
  public final void addActionButton(ForegroundPayload payload,
      ForegroundPayload.ForegroundContent.Button2 button2, int notificationId, int requestCode,
      PendingIntent pendingExpirationIntent) {
    if (button2 != null) {
      Intent intent = new Intent();
      intent.setAction("com.cybemex.engage.action.notification");
      intent.setPackage(context.getPackageName());
      NotificationAction notificationAction = new NotificationAction(payload, button2.action);
      notificationAction.setUrl(EngageUtil.stripNonAscii(button2.label));
      notificationAction.setActionLabel(button2.deeplink);
      notificationAction.setActionUrl(button2.launchUrl);
      notificationAction.setStatus(button2.action);
      notificationAction.setActionData(button2.data);
      Parcel parcel = Parcel.obtain();
      notificationAction.writeToParcel(parcel, 0);
      byte[] arr = parcel.marshall();
      parcel.recycle();
      intent.putExtra("engageNotificationAction", arr);
      intent.putExtra("notificationId", notificationId);
      intent.putExtra("dismiss", button2.dismiss);
      intent.putExtra("pExpirationIntent", pendingExpirationIntent);

      // On Android 12 and above, link-opening actions are delivered to an activity.
      PendingIntent broadcastIntent;
      // From Android 12 on, a notification tap may not start an activity through a broadcast
      // receiver. Deep link, web view and launch URL buttons therefore use an activity
      // PendingIntent, while the rest stay broadcasts.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ButtonAction buttonAction = button2.action;
        if ((buttonAction == ButtonAction.DEEPLINK)
                || (buttonAction == ButtonAction.WEBVIEW)
                || (buttonAction == ButtonAction.LAUNCHURL)) {
          intent.setClass(context, NotificationEventReceiverActivity.class);
          // Each button gets its own request code from the caller; PendingIntents that differ only
          // in extras count as the same, and FLAG_UPDATE_CURRENT would overwrite the earlier
          // extras.
          broadcastIntent = PendingIntent.getActivity(context, requestCode,intent,EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        }else {
          intent.setClass(context, NotificationEventReceiver.class);
          broadcastIntent = PendingIntent.getBroadcast(context, requestCode, intent, EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        }
      } else {
        intent.setClass(context, NotificationEventReceiver.class);
        broadcastIntent = PendingIntent.getBroadcast(context, requestCode, intent, EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
      }
      builder.setAutoCancel(false);
      // A button labelled Tap, in any letter case, becomes the notification's content intent
      // instead of a visible action.
      if ("Tap".equalsIgnoreCase(button2.label)) {
        builder.setContentIntent(broadcastIntent);
      } else {
        builder.addAction(android.R.color.transparent, button2.label, broadcastIntent);
      }
    }
  }

  /**
   * A null list with id c1 gives true; the list [c1] with c1 gives true; the same list with null
   * or c2 gives false.
   */
  public final boolean matchesAllowed(List<String> allowedIds, String id) {
    return allowedIds == null || (id != null && allowedIds.contains(id));
  }

  /**
   * Every key in jsonObject must also appear in filtered with the same toString value. Empty or
   * null criteria match anything, while non-empty criteria fail against empty or null data. Values
   * compare as text, so 5 and "5" are equal, and a missing key throws JSONException and yields
   * false.
   */
  public final boolean matchesDataElements(JSONObject jsonObject, JSONObject filtered) {
    if (jsonObject == null || jsonObject.length() <= 0) {
      return true;
    }
    if (filtered == null || filtered.length() <= 0) {
      return false;
    }
    Iterator<String> iterator = jsonObject.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      try {
        String str1 = jsonObject.get(key).toString();
        String str2 = filtered.get(key).toString();
        if (!str1.equals(str2)) {
          Log.i(TAG, String.format(Locale.US,
              "Query: dataElements mismatch. key=%s criteriaValue=%s dataValue=%s", key, str1, str2));
          return false;
        }
      } catch (JSONException ex) {
        Log.i(TAG, "Query: dataElements match not found.", ex);
        return false;
      }
    }
    return true;
  }

  /**
   * A payload is a duplicate when the user already has an active notification with the same
   * transactionId whose collapse key differs from the payload's. An empty stored key counts as "",
   * so it still differs from a null payload key. The same transaction with the same collapse key
   * passes as an update; duplicates report Duplicate.
   */
  public final boolean isDuplicate(BasePayload2 payload) {
    boolean duplicate = false;
    String tId = payload.transactionId;
    EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
    if (!TextUtils.isEmpty(tId)) {
      ActiveNotification activeNotification =
          ActiveNotificationManager.findByTransactionId(tId, engageUser);
      if (activeNotification != null) {
        String collapseKey = !TextUtils.isEmpty(activeNotification.collapseKey)
                ? activeNotification.collapseKey : "";
        if (!collapseKey.equals(payload.collapseKey)) {
          String message =
              String.format(Locale.US, "Duplicate notification: TransactionId=%s, MessageId=%s", payload.transactionId, payload.messageId);
          sendStatusEvent("Duplicate", payload);
          duplicate = true;
        }
      }
    }
    return duplicate;
  }

  /**
   * Returns true when a channel with the payload's id, ignoring case, exists and is not set to
   * IMPORTANCE_NONE; otherwise it reports Channel_Disabled with the channel id.
   */
  @TargetApi(26)
  public final boolean hasChannel(ForegroundPayload payload) {
    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
    for (int i = 0; i < notificationChannels.size(); i++) {
      if (notificationChannels.get(i)
          .getId()
          .equalsIgnoreCase(payload.content3.channelId) && notificationChannels.get(i).getImportance() != NotificationManager.IMPORTANCE_NONE) {
        return true;
      }
    }
    try {
      JSONObject dict = new JSONObject().put("channelId", payload.content3.channelId);
      DeliveryReceipt deliveryReceipt =
          new DeliveryReceipt(context, "Channel_Disabled", payload, dict);
      ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
    } catch (Exception e) {
    }
    return false;
  }

  /**
   * Delegates the check to NotificationHelper and reports Expired when it returns true.
   */
  public final boolean isExpired(BasePayload2 payload) {
    boolean expired = NotificationHelper.isExpired(payload);
    if (expired) {
      sendStatusEvent("Expired", payload);
    }
    return expired;
  }

  /**
   * Returns true when the channel exists, whatever its importance. Otherwise it reports
   * Channel_Incompatible and rewrites the payload's channel to Default, which createBuilder later
   * creates if needed.
   */
  @TargetApi(26)
  public final boolean ensureChannel(ForegroundPayload payload) {
    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
    for (int i = 0; i < notificationChannels.size(); i++) {
      if (notificationChannels.get(i).getId().equalsIgnoreCase(payload.content3.channelId)) {
        return true;
      }
    }
    try {
      JSONObject dict = new JSONObject().put("channelId", payload.content3.channelId);
      DeliveryReceipt deliveryReceipt =
          new DeliveryReceipt(context, "Channel_Incompatible", payload, dict);
      ((NotificationEventQueue) dispatcher).enqueueEvent(context, deliveryReceipt);
    } catch (Exception e) {
    }
    payload.content3.channelId = "Default";
    return false;
  }

  /**
   * Returns the system notification setting. When it differs from the user's stored pushEnabled
   * value, the user is re-registered with the current state; a missing user skips that step.
   */
  public final boolean checkPushEnabled(BasePayload2 payload) {
    EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
    boolean enabled = EngageUtil.areNotificationsEnabled(context);
    if (engageUser != null && engageUser.pushEnabled != enabled) {
      // Push enable state changed, re-register with the server
      Engage.register(payload.userId, engageUser.getRegistrationState());
    }
    return enabled;
  }

  /**
   * Returns true for every payload marked delayed, so the caller never shows it now. A first-time
   * delay stores it in the user's delayed queue and reports Delayed_Pending; a payload already
   * delayed once (delayedCount above zero) is just dropped with no event.
   */
  public final boolean delayIfNeeded(ForegroundPayload payload) {
    if (payload.content3.delayed) {
      if (payload.delayedCount > 0) {
        String message =
            String.format("Notification: %s has already been delayed. Dropping notification", payload.transactionId);
      } else {
        EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
        if (engageUser != null) {
          Map<String, ForegroundPayload> map = getDelayedQueue(engageUser);
          final String transactionId = payload.transactionId;
          // A transactionId already in the queue keeps the stored copy.
          if (!map.containsKey(transactionId)) {
            map.put(payload.transactionId, payload);
          } else {
            String message =
                String.format("Notification: %s already exists in delayed queue. Not adding to queue", payload.transactionId);
          }
          // The whole queue is rewritten as JSON keyed by transactionId, and the user is saved
          // under User-<userId>; an entry that fails to serialize is skipped.
          JSONObject json = new JSONObject();
          for (String transId : map.keySet()) {
            try {
              json.put(transId, map.get(transId).toJson());
            } catch (Exception e) {
              Log.e(TAG, "Error adding to delayed queue", e);
            }
          }
          engageUser.delayedQueue = json.toString();
          EngagePreferences engagePreferences = EngagePreferences.getInstance(context);
          engagePreferences.setPreference(String.format("User-%s", engageUser.getUserId()),
              engageUser.toJson().toString());
        }
        // Reported even when the user is missing and nothing was stored.
        sendStatusEvent("Delayed_Pending", payload);
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Copies the payload's campaign info, adds its sent date, the local delivery time and the
   * transactionId, and stores the result as the user's current campaign, replacing any earlier
   * one. The caller checks that campaign is not null.
   */
  public final void saveCampaign(BasePayload2 payload) {
    BasePayload2.CampaignInfo campaign = payload.campaign;
    JSONObject campaignObj = campaign.toJson();
    try {
      campaignObj.put("sentDate", payload.sentDate);
      campaignObj.put("deliveredDate", EngageUtil.getLocalTimeString());
      campaignObj.put("transactionId", payload.transactionId);
      EngageUser user = EngagePreferences.getInstance(context).getUser(payload.userId);
      if (user != null) {
        user.campaign = campaignObj;
        EngagePreferences.getInstance(context).saveUser(user);
      }
    } catch (JSONException e) {
      Log.e(TAG, "Error saving campaign object", e);
    }
  }

  /**
   * When now lies strictly between the DND start and end, this schedules a wake-up alarm at the
   * end time that re-sends the payload to this package under dndPayload, and reports DND_Pending.
   * Before serializing, the DND window is cleared and dndCount is set to 1, so the re-delivered
   * copy is not deferred again and onPushReceived reports it as DND_Displayed.
   */
  public final boolean isInDnd(ForegroundPayload payload) {
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    // Check if we're in DND window
    boolean inDnd = false;
    final ForegroundPayload.ForegroundContent.DndTime dndTime = payload.content3.dndTime;
    if (dndTime != null) {
      final Date dndStart = dndTime.start;
      final Date dndEnd = dndTime.end;
      // With a missing start or end, both calendars keep the time they were created at, so the
      // check below finds no window and nothing is deferred.
      if (dndStart != null && dndEnd != null) {
        try {
          start.setTime(dndStart);
          end.setTime(dndEnd);
          String message = String.format("DND StartDate=%s", dndStart);

          message = String.format("DND EndDate=%s", dndEnd);

        } catch (Exception e) {
          Log.e(TAG, "Failed to parse DND date", e);
        }
      }
      // Set start and end times
      final long startMs = start.getTimeInMillis();
      final long endMs = end.getTimeInMillis();

      if (System.currentTimeMillis() > startMs && System.currentTimeMillis() < endMs) {
        // Let's defer the notification.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.setPackage(context.getPackageName());
        payload.content3.dndTime = null;
        payload.dndCount = 1;
        JSONObject payloadJson = payload.toJson();
        intent.putExtra("dndPayload", payloadJson.toString());
        // A random request code keeps each deferred payload's PendingIntent separate from the
        // others.
        int rc = Math.abs(random.nextInt());
        PendingIntent pendingIntent =
            PendingIntent.getBroadcast(context, rc, intent, EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.set(AlarmManager.RTC_WAKEUP, endMs, pendingIntent);
        inDnd = true;
      }
    }

    if (inDnd) {
      sendStatusEvent("DND_Pending", payload);
    }
    return inDnd;
  }

  /**
   * Records the payload as pendingCandidate when the feature is enabled, the payload has an
   * expiration and has not expired yet, its client passes the allowed-id list and its data meets
   * the criteria. Null payloads or content are ignored.
   */
  public void markExpirable(ForegroundPayload payload) {
    if (enabled && payload != null && payload.content3 != null
        && payload.content3.expiration != null
        && !NotificationHelper.isExpired(payload)
        && matchesAllowed(allowedIds, payload.client)) {
      // check data elements
      if (matchesDataElements(criteriaData, payload.content3.data)) {
        pendingCandidate = payload;
      }
    }
  }

  /**
   * A payload without content passes. Otherwise the app's version and the minimum are reduced to
   * version strings and turned into codes by parseVersionCode, and the app passes when its code is
   * at least the minimum; failures report Incompatible_Application_Version.
   */
  public final boolean checkAppVersion(BasePayload2 payload) {
    if (payload.getContent() == null) {
      return true;
    }

    final String minAppVersion = payload.getContent().minimumApplicationVersion;
    if (!TextUtils.isEmpty(minAppVersion) &&
        EngageUtil.parseVersionCode(EngageUtil.stripToVersion(EngageUtil.getAppVersion(context))) >= EngageUtil.parseVersionCode(EngageUtil.stripToVersion(minAppVersion))) {
        return true;
    }
    sendStatusEvent("Incompatible_Application_Version", payload);
    return false;
  }

  /**
   * Builds the system notification for a foreground payload. It picks the notification id
   * (collapse-key match, then the same template with equal title and text, then random) and
   * creates the expiry and delete PendingIntents. Then it builds and decorates the builder and
   * adds the tap action and buttons. Finally it posts through showNotification directly, or first
   * requests the image with Volley.
   */
  public final void showBasicNotification(ForegroundPayload payload) {
    String templateId = payload.content3.templateId;
    EngageUser engageUser = EngagePreferences.getInstance(context).getUser(payload.userId);
    final ActiveNotification matchingTemplate =
        ActiveNotificationManager.findByTemplateId(templateId, engageUser);
    int notificationId;
    if (ActiveNotificationManager.findByCollapseKey(payload.collapseKey, engageUser) != null) {
      notificationId =
          ActiveNotificationManager.findByCollapseKey(payload.collapseKey, engageUser).notificationId;
    } else if (matchingTemplate != null
        && matchingTemplate.text.equalsIgnoreCase(payload.content3.text)
        && matchingTemplate.title.equalsIgnoreCase(payload.content3.title)) {
      notificationId = matchingTemplate.notificationId;
    } else {
      notificationId = Math.abs(random.nextInt());
    }
    int requestCode = Math.abs(random.nextInt());
    // A missing template id gets a random one, so later template lookups have a value to match.
    if (TextUtils.isEmpty(payload.content3.templateId)) {
      int randomTemplateId = Math.abs(random.nextInt());
      payload.content3.templateId = Integer.toString(randomTemplateId);
      String message = String.format(Locale.US,
          "TemplateId missing from the payload, setting a random TemplateId=%s",
          Integer.valueOf(randomTemplateId));
    }
    // The expiry PendingIntent is created first so the delete intent can carry it and cancel the
    // alarm when the user dismisses the notification.
    Intent intent1 = buildActionIntent(payload, notificationId, ButtonAction.EXPIRED);
    PendingIntent pendingExpirationIntent =
        PendingIntent.getBroadcast(context, requestCode, intent1, EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    Intent deletedIntent = buildActionIntent(payload, notificationId, ButtonAction.DELETED);
    deletedIntent.putExtra("pExpirationIntent", pendingExpirationIntent);
    // Button request codes follow the notification id
    int buttonRequestCode = notificationId + 1;
    PendingIntent pendingIntent =
        PendingIntent.getBroadcast(context, notificationId, deletedIntent, EngageUtil.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    builder = createBuilder(pendingIntent, payload.content3.title, payload.content3.subtitle,
        payload.content3.text, payload.content3.channelId, payload.content3.sticky,
        payload.badge);

    String message =
        String.format("Built basic notification. NotificationId=%d, TransactionId=%s UserId=%s", notificationId, payload.transactionId, payload.userId);

    // The icon's color and image are also saved as color-<id> and image-<id> so the expiry
    // follow-up in handleAction can reuse them. Without an icon, the color comes from the
    // dark-mode meta-data and the small icon from a mipmap resource.
    if (payload.content3.icon != null) {
      ForegroundPayload.ForegroundContent.Icon icon = payload.content3.icon;
      EngageUtil.setNotificationColor(context, icon.color, builder);
      EngagePreferences.getInstance(context)
          .setPreference(String.format(Locale.US, "%s-%d", "color", notificationId),
              icon.color);
      EngageUtil.setNotificationIcon(context, icon.image, builder);
      EngagePreferences.getInstance(context)
          .setPreference(String.format(Locale.US, "%s-%d", "image", notificationId),
              icon.image);
    } else {
      builder.setColor(Color.parseColor(EngageUtil.getDarkModeMetaData(context)));
      builder.setSmallIcon(context.getResources().getIdentifier(EngageUtil.getIconResourceName(context), "mipmap", context.getPackageName()));
    }
    ForegroundPayload.ForegroundContent.Button2 button = payload.content3.body;
    // body is passed even when null, since addActionButton ignores a null button.
    addActionButton(payload, button, notificationId, buttonRequestCode++, pendingExpirationIntent);
    List<ForegroundPayload.ForegroundContent.Button2> buttons = payload.content3.buttons;
    if (buttons != null && buttons.size() > 0) {
      message =
          String.format("Notification: %s contains %d buttons", payload.transactionId, buttons.size());

      for (ForegroundPayload.ForegroundContent.Button2 button2 : buttons) {
        addActionButton(payload, button2, notificationId, buttonRequestCode++, pendingExpirationIntent);
      }
    }

    // With an image URL, the request is bounded by the screen size and scaled to fit inside it.
    // Both listeners get the same id, request code and expiry intent, and nothing is posted
    // directly here.
    if (!TextUtils.isEmpty(payload.content3.imageUrl)) {
      com.android.volley.RequestQueue queue = ApiHelper.getInstance(context).getQueue();
      final int screenWidth = EngageUtil.getScreenWidth(context);
      final int screenHeight = EngageUtil.getScreenHeight(context);

      com.android.volley.Request<Bitmap> request = new com.android.volley.toolbox.ImageRequest(payload.content3.imageUrl, new ImageLoadSuccessListener(this, payload, notificationId, requestCode, pendingExpirationIntent), screenWidth, screenHeight, ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.ARGB_8888, new ImageLoadFailureListener(this, payload, notificationId, requestCode, pendingExpirationIntent));
      message =
          String.format("Sending Picture request - URL: %s", payload.content3.imageUrl);

      request.setRetryPolicy(EngageUtil.slowRetryPolicy);
      queue.add(request);
    } else {
      showNotification(payload, notificationId, requestCode, pendingExpirationIntent, null);
    }
  }

  /**
   * Same rule as checkAppVersion, using the SDK's own fixed version string, stripped to digits and
   * dots, as the current value; failures report Incompatible_Sdk_Version.
   */
  public final boolean checkSdkVersion(BasePayload2 payload) {
    if (payload.getContent() == null) {
      return true;
    }

    final String minSdkVersion = payload.getContent().minimumSdkVersion;
    if (!TextUtils.isEmpty(minSdkVersion) && EngageUtil.parseVersionCode("1.14.6".replaceAll("[^\\d.]", "")) >= EngageUtil.parseVersionCode(EngageUtil.stripToVersion(minSdkVersion))) {
      return true;
    }
    sendStatusEvent("Incompatible_Sdk_Version", payload);
    return false;
  }
}
