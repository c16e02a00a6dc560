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
        // Both full-screen message types share one presenter.
        switch (notification.content2.type) {
            case NATIVE_MODAL:
                inAppView = new InAppNativeModal(activity, notification, useAnimation);
                break;
            case FULL_SCREEN_IMAGE:
                inAppView = new InAppFullScreenImage(activity, notification, useAnimation);
                break;
            case FULL_SCREEN_MESSAGE:
            case FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE:
                inAppView = new InAppFullScreenMessage(activity, notification, useAnimation);
                break;
            case BANNER:
                inAppView = new InAppBanner(activity, view, notification, useAnimation);
                break;
            case SYSTEM_OVERLAY:
                //Collapse a matching system overlay that is already displayed
                for (String key : manager.activeNotifications.keySet()) {
                    Notification2 existing = manager.activeNotifications.get(key);
                    if (existing.getType() == InAppType.SYSTEM_OVERLAY && existing.matches(notification.collapseKey, false)) {
                        existing.dismiss("Collapsed");
                        break;
                    }
                }
                // System overlays are built on the application context, not the activity.
                inAppView = new InAppSystemOverlay(Engage.appContext, notification, useAnimation);
                break;
            default:
                inAppView = null;
                break;
        }
        //Save notification to active list
        manager.activeNotifications.put(inAppView.getId(), inAppView);
        String.format(Locale.US, "Display InAppNotification TransactionId=%s, Type=%s, Delay=%d", notification.transactionId, notification.content2.type, delayMillis);
        inAppView.clear();
        // The displaying flag is cleared only after the view is registered in the active list.
        InAppNotificationService.setDisplaying(manager, false);
    }
    //endregion
}
