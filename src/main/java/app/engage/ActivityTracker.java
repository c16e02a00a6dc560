/*
 * Tracks whether any activity of the app is started, through the platform's activity lifecycle
 * callbacks, and starts in-app notification work when the app comes to the foreground.
 * onActivityStarted and onActivityStopped share startedCount. When the count falls to zero outside
 * a configuration change, the app counts as backgrounded: resumePending is set and the
 * notification service may display again. A later start then re-registers users, and a start from
 * zero may queue a polling task. getInstance creates one shared tracker on its first call.
 */
package app.engage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.UUID;
import java.util.Locale;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    /**
     * Activities between onActivityStarted and onActivityStopped; 0 means none of the app's
     * activities is visible.
     */
    public int startedCount = 0;
    /**
     * Taken from each stopping activity; while true, starts and stops leave foreground state
     * alone, so a rotation does not look like leaving and re-entering the app.
     */
    public boolean changingConfigurations = false;
    public boolean inForeground = false;
    public boolean firstLaunch = true;
    /**
     * True at launch and after any destroy, false after any stop; it picks the notification delay
     * in onActivityStarted.
     */
    public boolean stoppedSinceLaunch = true;
    /**
     * Set when the last activity stops; cleared only once a later start finds stored users and
     * re-registers them.
     */
    public boolean resumePending = false;
    public Activity currentActivity;


    public ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String.format(Locale.US, "Activity=%s started", activity.getLocalClassName());
        startedCount++;
        // Right after the increment the count is at least 1 in normal use, so a configuration
        // change in progress is what really skips this block.
        if (startedCount >= 1 && !changingConfigurations) {
            inForeground = true;
            currentActivity = activity;
            // For example, a delay of 3 on the first start after launch or after a destroy, and 0
            // on a start that follows a stop.
            int delay = stoppedSinceLaunch ? 3 : 0;

            // Shows a notification for the last authenticated user, only while firstLaunch is set.
            if (EngagePreferences.getInstance(activity).getLastAuthenticatedUserId() != null && firstLaunch) {
                UUID userId = EngagePreferences.getInstance(activity).getLastAuthenticatedUserId();
                InAppNotificationService.getInstance().showNotification(activity, null, userId, delay, false, false, null);
            }
            // Polling is queued only on the move from zero to one started activity, not when a
            // second activity starts on top of the first.
            if (startedCount == 1) {
                InAppNotificationService service = InAppNotificationService.getInstance();
                if (service.canPoll(activity)) {
                    Engage.EngageTask task = new Engage.EngageTask();
                    task.taskType = Endpoints.RequestType.IN_APP_POLLING;
                    task.work = new InAppNotificationPollTask(service, activity);
                    Engage.submitTask(task, true);
                }
            }
            if (resumePending) {
                EngagePreferences preferences = EngagePreferences.getInstance(activity.getApplicationContext());
                // If no users are stored yet, resumePending stays true and the next start tries
                // again.
                if (preferences.getUsers() != null) {
                    Engage.reregisterAll();
                    resumePending = false;
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String.format(Locale.US, "Activity=%s resumed", activity.getLocalClassName());
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String.format(Locale.US, "Activity=%s paused", activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String.format(Locale.US, "Activity=%s stopped", activity.getLocalClassName());
        // Read before the decrement so that the check below uses this stop's own state.
        changingConfigurations = activity.isChangingConfigurations();
        startedCount--;
        if (startedCount == 0 && !changingConfigurations) {
            inForeground = false;
            currentActivity = null;
            resumePending = true;
            InAppNotificationService.getInstance().canDisplay = true;
        }
        // Any stop, even during a rotation, makes the next start use a delay of 0.
        stoppedSinceLaunch = false;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Locale locale = Locale.US;
        String.format(locale, "Activity=%s destroyed", activity.getLocalClassName());
        stoppedSinceLaunch = true;
        // A destroy with no started activity left clears the service's active notifications and
        // lets it display again.
        if (startedCount == 0) {
            InAppNotificationService service = InAppNotificationService.getInstance();
            service.activeNotifications.clear();
            service.canDisplay = true;
            String.format(locale, "Clearing currentNotifications=%s", service.activeNotifications);
        }
    }
}
