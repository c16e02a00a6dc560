/*
 * Builds the in-app message view that matches the payload's notification type and registers it in
 * the service's active notifications. The service's displaying flag is set back to false on every
 * path, including an unknown or missing type. For a system overlay, it first marks an already
 * shown overlay with a matching collapse key as collapsed.
 */
package app.engage;

import android.app.Activity;
import android.view.View;

import java.util.Locale;

/**
 * Runnable implementation that constructs and displays an in-app message
 */
public class InAppDisplayTask implements Runnable {

    //region Private Variables
    public final Activity activity;
    public final InAppPayload notification;
    public final InAppNotificationService manager;
    public final View view;
    public final boolean useAnimation;
    public final long delayMillis;
    //endregion

    //region Constructor
    public InAppDisplayTask(InAppNotificationService manager, Activity activity, View view, InAppPayload notification, boolean useAnimation, long delayMillis){
        this.manager = manager;
        this.activity = activity;
        this.view = view;
        this.notification = notification;
        this.useAnimation = useAnimation;
        this.delayMillis = delayMillis;
    }
    //endregion

    //region Implementation
    @Override
    public void run() {
        Notification2 inAppView;
        // With no type, no view is created and the task only releases the displaying flag.
        if (notification.content2.notificationType == null) {
            InAppNotificationService.setDisplaying(manager, false);
            return;
        }
        switch (notification.content2.notificationType) {
            case NATIVE_MODAL:
                inAppView = new AlertDialogView(activity, notification, useAnimation);
                break;
            case FULL_SCREEN_IMAGE:
                inAppView = new PopupImageNotification(activity, notification, useAnimation);
                break;
            case FULL_SCREEN_MESSAGE:
            // Both full-screen message variants share the same view class.
            case FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE:
                inAppView = new FullScreenMessageView(activity, notification, useAnimation);
                break;
            case BANNER:
                inAppView = new BannerNotification(activity, view, notification, useAnimation);
                break;
            case SYSTEM_OVERLAY:
                //Collapse a matching system overlay that is already displayed
                for (String key : manager.activeNotifications.keySet()) {
                    Notification2 existing = manager.activeNotifications.get(key);
                    if (existing.getType() == MessageType.SYSTEM_OVERLAY && existing.update(notification.collapseKey, false)) {
                        existing.setSource("Collapsed");
                        break;
                    }
                }
                // The overlay is built with Engage.appContext instead of the activity that the
                // other types use.
                inAppView = new WindowImageNotification(Engage.appContext, notification, useAnimation);
                break;
            // Any other type is ignored in the same way as a missing one.
            default:
                InAppNotificationService.setDisplaying(manager, false);
                return;
        }
        //Save notification to active list
        manager.activeNotifications.put(inAppView.getId(), inAppView);
        String.format(Locale.US, "Display InAppNotification TransactionId=%s, Type=%s, Delay=%d", notification.transactionId, notification.content2.notificationType, delayMillis);
        inAppView.clear();
        // Resetting the flag lets the service start the next message after this one has been
        // registered.
        InAppNotificationService.setDisplaying(manager, false);
    }
    //endregion
}
