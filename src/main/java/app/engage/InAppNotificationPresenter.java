/*
 * Serves as the base for presenting one in-app payload, holding the context, the payload and a
 * main-thread handler, while subclasses supply setSource. onDisplayed raises the display count
 * stored in the payload data, broadcasts a displayed action, sends a display event and re-stores
 * the payload while it is under its display limit. removeNotification clears a matching foreground
 * notification, queues an action receipt, broadcasts the action, dismisses the payload in
 * preferences and drops this presenter from the service. Timers on the handler trigger
 * auto-dismiss via setSource and expiry via onExpired, and the styling helpers apply colors, asset
 * fonts and sizes to views.
 */
package app.engage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.cybemex.engage.NotificationEventJobIntentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InAppNotificationPresenter implements Notification2 {

    private static final String LOG_TAG = "ENG-BInAppNotifPresentr";
    /**
     * Bound to the main looper, so the auto-dismiss and expiry runnables run on the UI thread
     * whatever thread schedules them.
     */
    public final Handler handler;
    public Context context;
    public InAppPayload payload;
    /**
     * Chooses the "_Foreground" variants of the display event names in onDisplayed.
     */
    public final boolean foreground;
    /**
     * Order matters, because applyTextStyle tries these extensions in turn and stops at the first
     * one found among the assets.
     */
    public static final List<String> fontExtensions = new ArrayList<String>(){{
        add("otf");
        add("ttf");
        add("woff");
        add("woff2");
        add("eot");
        add("svg");
    }};


    public InAppNotificationPresenter(Context context, InAppPayload payload, boolean foreground) {
        this.context = context;
        this.payload = payload;
        this.foreground = foreground;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public String getId() {
        // Transaction id first, then user id, so transaction "t1" gives "t1-<userId>".
        return String.format("%s-%s", payload.transactionId, payload.userId);
    }

    public Activity getActivity() {
        if (getContext() instanceof Activity) {
            return ((Activity) getContext());
        } else {
            return null;
        }
    }
    public Context getContext() {
        return context;
    }

    @Override
    public MessageType getType() {
        return payload.content2.notificationType;
    }

    public LayoutInflater getLayoutInflater() {
        return (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public abstract void setSource(String source);

    public InAppPayload getRecord() {
        return payload;
    }

    @Override
    public boolean update(String collapseKey, boolean collapsed) {
        // Matching is exact and case-sensitive, and an empty key never matches. A match returns
        // true even when collapsed is false, but only collapsed=true queues the "Collapsed" event.
        if ( !TextUtils.isEmpty(collapseKey) && collapseKey.equals(payload.collapseKey)) {
            if (collapsed) {
                enqueueRecordEvent(Engage.appContext, "Collapsed", getRecord());
            }
            return true;
        }
        return false;
    }

    public final void applyBackgroundColor(View view, String backgroundColor) {
        if (!TextUtils.isEmpty(backgroundColor) && view != null) {
            try {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported color name, and on
                // any other string it throws, so the view keeps its current background.
                view.setBackgroundColor(Color.parseColor(backgroundColor));
            } catch (Exception e) {
                String.format(Locale.US, "Error setting View Background Color. Color=%s", backgroundColor);
                Log.w(LOG_TAG, "Unable to parse color for View Background. Using default color");
            }
        }
    }

    public boolean isActivityAlive() {
        boolean alive;
        if (getContext() == null || !(getContext() instanceof Activity)) {
            return false;
        } else {
            // True only when the context is an Activity that is neither destroyed nor finishing.
            alive = !((Activity) context).isDestroyed() && !((Activity) context).isFinishing();
        }
        return alive;
    }

    public void hideKeyboard() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        // With no focused view there is no window token to use, so the keyboard is left as is.
        View view = ((Activity) getContext()).getCurrentFocus();
        if (view != null) {
            String.format(Locale.US, "Hiding keyboard and removing focus from View=%s, Id=%d", view.getClass().getSimpleName(), view.getId());
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void onDisplayed() {
        // Reuses the payload's data object or starts an empty one, and the result is written back
        // to content2 so that stored and reported copies carry the new count.
        JSONObject data = getRecord().content2.data != null ? getRecord().content2.data : new JSONObject();
        // A missing count counts as 0, so the first display stores 1 and a stored 2 becomes 3.
        int displayCount = data.optInt("displayCount", 0) + 1;
        try {
            data.put("displayCount", displayCount);
        } catch(JSONException e) {
            String.format(Locale.US, "Error updating DisplayCount=%d for In App Notification TransactionId=%s",
                    displayCount, getRecord().transactionId);
            Log.w(LOG_TAG, "Error updating display count for In App Notification");
        }
        getRecord().content2.data = data;
        InAppNotificationService service = InAppNotificationService.getInstance();
        InAppPayload record = getRecord();
        NotificationAction displayedAction = new NotificationAction(record,
                ButtonAction.fromLabel(record.content2.notificationType.toString()), null);
        // A SYSTEM_OVERLAY shown in the foreground gives "System_Overlay_Displayed_Foreground",
        // and any other type not in the foreground gives "In_App_Displayed".
        String event = record.content2.notificationType == MessageType.SYSTEM_OVERLAY
                ? foreground ? "System_Overlay_Displayed_Foreground" : "System_Overlay_Displayed"
                : foreground ? "In_App_Displayed_Foreground" : "In_App_Displayed";
        Context appContext = Engage.appContext;
        Intent intent = new Intent("com.cybemex.engage.notification.action");
        intent.setPackage(EngageUtil.getPackageNameOrDefault(appContext));
        intent.putExtra("notificationAction", displayedAction);
        // The broadcast is limited to the app's package and to the permission named in the
        // manifest meta-data.
        appContext.sendBroadcast(intent, EngageUtil.getManifestMetaData(appContext, appContext.getResources().getString(R.permission.ENGAGE_SDK_BROADCAST_PERMISSION)));
        service.sendNotificationEvent(Engage.appContext, event, record);
        // Re-stored only while still under the limit: with maxDisplayCount 3, the third display
        // gives 3 < 3, which is false, so it is not added again.
        if (displayCount < getRecord().content2.maxDisplayCount) {
            EngagePreferences.getInstance(getContext()).addInAppNotification(getRecord());
        }
    }

    public void onExpired() {
        enqueueRecordEvent(this.context, "Expired", this.payload);
    }

    public boolean hasPrimaryAction() {
        InAppContent content = getRecord().content2;

        InAppContent.ContentBlock primary = content.button1;

        return hasValidAction(primary);
    }

    public boolean hasSecondaryAction() {
        InAppContent content = getRecord().content2;

        InAppContent.ContentBlock secondary = content.button2;

        return hasValidAction(secondary);
    }

    /**
     * Null, UNKNOWN or NONE actions and blank labels all count as no action.
     */
    public boolean hasValidAction(InAppContent.ContentBlock action) {
        return action != null
                &&  action.action != ButtonAction.UNKNOWN
                &&  action.action != ButtonAction.NONE
                &&  !TextUtils.isEmpty(action.label);
    }

    /**
     * Remove notification from display manager and post action based on status (e.g. clicked/dismissed/deleted)
     */
    public void removeNotification(Context context, NotificationAction action, String source) {
        // Foreground state is touched only for a valid payload with a live context, and only when
        // the foreground notification has the same client. DELETED and DISMISS also mark it
        // expirable before it is cleared.
        if (this.payload.isValid() && this.getContext()!=null){
            Context applicationContext = this.getContext().getApplicationContext();
            NotificationImpl notificationImplHelper = applicationContext!=null  ? new NotificationImpl(applicationContext.getApplicationContext()) : null;

            if (notificationImplHelper!=null) {
                ForegroundPayload notificationInForeground = NotificationImpl.foregroundNotification;

                if (notificationInForeground != null && notificationInForeground.client.equals(this.payload.client)) {
                    if (action.getStatus() == ButtonAction.DELETED || action.getStatus()==ButtonAction.DISMISS) {
                         notificationImplHelper.markExpirable(notificationInForeground);
                    }
                    NotificationImpl.foregroundNotification = null;
                }
            }
        }
        // The receipt is queued and the action broadcast before the payload is dismissed in
        // preferences and this presenter is removed from the service.
        enqueueActionEvent(context, source, action);
        Intent intent = new Intent("com.cybemex.engage.notification.action");
        intent.setPackage(EngageUtil.getPackageNameOrDefault(context));
        intent.putExtra("notificationAction", action);
        context.sendBroadcast(intent, EngageUtil.getManifestMetaData(context, context.getResources().getString(R.permission.ENGAGE_SDK_BROADCAST_PERMISSION)));
        EngagePreferences.getInstance(context).dismissInAppNotification(getRecord());
        InAppNotificationService service = InAppNotificationService.getInstance();
        ButtonAction status = action.getStatus();
        service.removeNotification(this);
        String.format(Locale.US,
                "Notification Id=%s, ActionType=%s removed from currentNotifications. Displayed Notifications=%s",
                getId(), status, service.activeNotifications);
    }

    /**
     * The button's label becomes the source passed to removeNotification and carried in its
     * receipt.
     */
    public void dispatchAction(Context context,  InAppPayload message, InAppContent.ContentBlock action) {
        NotificationAction inAppAction = new NotificationAction(message, action);
        removeNotification(context, inAppAction, action.label);
    }

    /**
     * duration is in seconds, and -1 or less disables auto-dismiss, so 5 posts after 5000 ms and 0
     * posts at once. Dismissal itself happens in the subclass's setSource.
     */
    public void scheduleAutoDismiss() {
        // Auto Dismiss
        if (getRecord().content2.duration > -1) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageType type = getRecord().content2.notificationType;
                    String.format(Locale.US, "Auto Dismissing in app notification TransactionId=%s, Type=%s after Duration=%d",
                            getRecord().transactionId, type, getRecord().content2.duration);
                    setSource("Auto_Dismiss");
                }
            }, getRecord().content2.duration * 1000);
        }
    }

    /**
     * Nothing is scheduled without an expiration or when the payload is already expired. A
     * positive seconds value takes precedence over a date.
     */
    public void scheduleExpiry() {
        ForegroundPayload.ForegroundContent.Expiration expiration = getRecord().content2.expiration;
        if (expiration == null || NotificationHelper.isExpired(getRecord())) {
            return ;
        }
        long delay = 0;
        if (expiration.seconds > 0) {
            delay = expiration.seconds * 1000;
        } else if (expiration.date != null) {
            Date now = new Date();
            Date date =  expiration.date;
            delay =  date.getTime() - now.getTime();
            // A date already in the past clamps to 0, which the next check treats as nothing to
            // schedule. A date 90 s ahead gives 90000 ms.
            delay = delay <= 0 ? 0 : delay;
        }
        if (delay > 0) {
            final long delayMillis = delay;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageType type = getRecord().content2.notificationType;
                    String.format(Locale.US, "Expired in app notification TransactionId=%s, Type=%s, Duration=%d",
                            getRecord().transactionId, type, delayMillis);
                    onExpired();
                }
            }, delay);
        }
    }

    @Override
    public String toString() {
        InAppContent content = getRecord().content2;
        return String.format(Locale.US, "Type=%s, TransactionId=%s, UserId=%s, DisplayCount=%d",
                content.notificationType, getRecord().transactionId, getRecord().userId, getRecord().displayCount);
    }

    @Override
    public void finalize() throws Throwable {
        String.format(Locale.US, "Finalizing In App notification. TransactionId=%s, Type=%s", payload.transactionId, payload.content2.notificationType);
        context = null;
        payload = null;
        super.finalize();
    }

    /**
     * Wraps the action in a receipt tagged with the message type and hands its JSON to the event
     * job service as a "send" action.
     */
    public void enqueueActionEvent(Context context, String source, NotificationAction action) {
        DeliveryReceipt response = new DeliveryReceipt(context, source, action, action.getNotificationData());
        response.subType = getRecord().content2.notificationType.toString();
        String.format("Queuing DR Key=%s", response.getLogKey());
        Intent intent = new Intent();
        intent.putExtra("action", "send");
        intent.putExtra("notification_event", response.toJson().toString());
        // JobIntentService expects one job ID per service class, so both enqueue methods use 1002.
        JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, intent);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", 1002, "send");
    }

    public void enqueueRecordEvent(Context context, String source,InAppPayload message) {
        // Uses the payload's data as the receipt data, which is where onDisplayed keeps
        // displayCount.
        DeliveryReceipt response = new DeliveryReceipt(context, source, message, message.content2.data);
        response.subType = message.content2.notificationType.toString();
        String.format("Queuing DR Key=%s", response.getLogKey());
        Intent intent = new Intent();
        intent.putExtra("action", "send");
        intent.putExtra("notification_event", response.toJson().toString());
        JobIntentService.enqueueWork(context, NotificationEventJobIntentService.class, 1002, intent);
        String.format(Locale.US, "Enqueuing Notification Event Job Id=%d, Action=%s", 1002, "send");
    }

    /**
     * The label is always set, while colors and size apply only when the block has a style. The
     * font comes from the message-level style, not the button's.
     */
    public void bindButton(Context context, Button button, InAppContent.ContentBlock contentBlock, boolean allCaps) {
        button.setText(contentBlock.label);
        if (contentBlock.style != null) {
            String font = getRecord().content2.style != null ? getRecord().content2.style.font : null;
            applyBackgroundColor(button, contentBlock.style.backgroundColor);
            applyTextStyle(context, button, contentBlock.style.textColor, font, contentBlock.style.textSize, false, allCaps);
        }
    }

    public void applyStyles(View container, TextView title, TextView body, TextView subtitle) {
        if (getRecord().content2.style != null) {
            InAppContent.InAppStyle style = getRecord().content2.style;
            applyBackgroundColor(container, style.backgroundColor);
            applyTextStyle(getContext(), title, style.titleColor, style.font, style.titleSize, style.centerTitle, true);
            int textSize = style.textSize;
            // Banner text is capped, so a size of 30 becomes 24 and sizes up to 24 are kept.
            if (getRecord().content2.notificationType == MessageType.BANNER && textSize > 24) {
                textSize = 24;
            }
            // The subtitle view gets the style's text color and size, not bold.
            applyTextStyle(getContext(), subtitle, style.textColor, style.font, textSize, style.centerText, false);
            if (!TextUtils.isEmpty(getRecord().content2.text)) {
                // The body view gets the subtitle color and size in bold, and only when body text
                // exists.
                applyTextStyle(getContext(), body, style.subtitleColor, style.font, style.subtitleSize, style.centerSubtitle, true);
            }
        }
    }

    public void bindBodyText(TextView bodyView) {
        if (bodyView == null) return;
        // Empty text hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(getRecord().content2.text)) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setVisibility(View.VISIBLE);
            bodyView.setText(getRecord().content2.text);
        }
    }

    /**
     * A null view is a no-op. A non-positive size keeps the current size, sizes are in sp, and
     * center=false leaves gravity unchanged.
     */
    public void applyTextStyle(Context context, TextView view, String color, String font, int textSize, boolean center, boolean bold) {
        if (view == null) {
           return;
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                view.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                String.format(Locale.US, "Error setting TextView Color. Color=%s", color);
                Log.w(LOG_TAG, "Unable to parse color for TextView. Using default color");
            }
        }
        if (!TextUtils.isEmpty(font)) {
            Typeface typeface;
            try {
                typeface = null;

                List<String> fontList = Arrays.asList(context.getAssets().list("fonts"));

                int fontExtensionsIndex = 0;

                // Look for an asset named after the font with one of the known extensions
                while (typeface == null && fontExtensionsIndex< fontExtensions.size()) {
                    // Only the part of the name before the first dot is kept, so "Lato.ttf" tries
                    // "Lato.otf", then "Lato.ttf", and so on under assets/fonts.
                    String fontLocation = String.format( Locale.US,"%s.%s",font.split("\\.")[0],fontExtensions.get(fontExtensionsIndex));

                    if ( fontList.contains(fontLocation)) {
                        typeface = Typeface.createFromAsset(context.getAssets(), String.format(Locale.US, "fonts/%s", fontLocation));
                    }
                    fontExtensionsIndex++;
                }
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error creating Typeface", e);
                String.format(Locale.US, "Error creating Typeface Font=%s", font);
                // Any failure to list or load the asset falls back to the default typeface. If no
                // file matched, typeface stays null, and TextView then uses its default typeface
                // in the requested style.
                typeface = Typeface.DEFAULT;
            }
            if (bold) {
                view.setTypeface(typeface, Typeface.BOLD);
            } else {
                view.setTypeface(typeface);
            }
        }
        if (textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (center) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
    }
}
