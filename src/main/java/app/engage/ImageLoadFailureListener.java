/*
 * Handles a failed Volley download of a notification image. It reports an Image_Download_Failure
 * status event for the payload and then shows the notification anyway, passing a null image so
 * that it appears without its picture. The id, request code and PendingIntent captured at
 * construction go to showNotification unchanged, so the notification looks and behaves as it would
 * after a successful download, apart from the image.
 */
package app.engage;

import android.app.PendingIntent;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Locale;

public class ImageLoadFailureListener implements Response.ErrorListener {
    public final NotificationImpl notificationHelper;
    public final ForegroundPayload notificationData;
    public final int notificationId;
    public final int requestCode;
    public final PendingIntent intent;

    public ImageLoadFailureListener(NotificationImpl notificationHelper, ForegroundPayload notificationData, int notificationId, int requestCode, PendingIntent intent) {
        this.notificationHelper = notificationHelper;
        this.notificationData = notificationData;
        this.notificationId = notificationId;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        notificationHelper.sendStatusEvent("Image_Download_Failure", this.notificationData);
        String.format(Locale.US, "Failed to download Image URL=%s", notificationData.content3.imageUrl);
        Log.w("Engage-NotificationImpl", "Failed to download image");
        this.notificationHelper.showNotification(this.notificationData, this.notificationId, this.requestCode, this.intent, null);
    }
}
