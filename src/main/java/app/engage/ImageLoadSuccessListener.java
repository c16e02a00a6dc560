/*
 * Handles a successful Volley download of a notification image. It sets the bitmap as the large
 * icon on the helper's shared builder and then shows the notification with that image, forwarding
 * the id, request code and PendingIntent captured at construction.
 */
package app.engage;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.android.volley.Response;

public class ImageLoadSuccessListener implements Response.Listener<Bitmap> {
    public final NotificationImpl notificationHelper;

    public final ForegroundPayload notificationData;
    public final int notificationId;
    public final int requestCode;
    public final PendingIntent intent;

    public ImageLoadSuccessListener(NotificationImpl notificationHelper, ForegroundPayload notificationData, int notificationId, int requestCode, PendingIntent intent) {
        this.notificationHelper = notificationHelper;
        this.notificationData = notificationData;
        this.notificationId = notificationId;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    public void onResponse(Bitmap obj) {
        Bitmap image = (Bitmap) obj;
        // A null bitmap leaves the builder untouched, and this listener then shows nothing.
        if (image != null) {
            notificationHelper.builder.setLargeIcon(image);
            notificationHelper.showNotification(this.notificationData, this.notificationId, this.requestCode, this.intent, image);
        }
    }
}
