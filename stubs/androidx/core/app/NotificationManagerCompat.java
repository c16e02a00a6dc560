// Stand-in for androidx.core.app.NotificationManagerCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

/** Answers from the platform NotificationManager. */
public final class NotificationManagerCompat {

    private final NotificationManager mNotificationManager;

    private NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return mNotificationManager.areNotificationsEnabled();
    }
}
