/*
 * Decides whether a notification payload has expired, preferring an absolute expiration date and
 * falling back to a number of seconds counted from the time the payload was received.
 */
package app.engage;

import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class NotificationHelper {
    /**
     * A payload without content counts as expired. Content without an expiration, or with a null
     * date and seconds of zero or less, never expires.
     */
    public static boolean isExpired(BasePayload2 notification_payload) {
        if(notification_payload.getContent() == null) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        if(notification_payload.getContent().expiration != null) {
            Date date = notification_payload.getContent().expiration.date;
            int expirationSeconds = notification_payload.getContent().expiration.seconds;
            long expirationTime = 0;
            if(date == null && expirationSeconds <= 0) {
                return false;
            }
            try {
                // A null date with positive seconds makes setTime throw, which sends control to
                // the seconds fallback: received at 1,000,000 ms with 60 seconds gives 1,060,000
                // ms. A non-null date always wins over seconds.
                calendar.setTime(date);
                expirationTime = calendar.getTimeInMillis();
            }
            catch(Exception ex) {
                Log.w("ENGAGE-NotificationHelp", "Failed to parse expiration date. Attempting to parse expiration seconds");
                try {
                    expirationTime = notification_payload.receivedTimestamp + TimeUnit.SECONDS.toMillis(((long) expirationSeconds));
                }
                catch(Exception e) {
                    Log.e("ENGAGE-NotificationHelp", "Failed to parse expiration date and seconds", e);
                }
            }
            // Only a current time strictly later than the expiration time counts as expired; the
            // exact millisecond is still live.
            if(System.currentTimeMillis() > expirationTime) {
                String dateT = Endpoints.dateFormat.format(new Date(expirationTime));
                String dateR = Endpoints.dateFormat.format(new Date(notification_payload.receivedTimestamp));
                String.format(Locale.US, "Notification TransactionId=%s expired at Date=%s, ReceivedDate=%s", new Object[]{notification_payload.transactionId, dateT, dateR});
                Log.i("ENGAGE-NotificationHelp", "Notification has expired");
                return true;
            }
        }
        return false;
    }
}
