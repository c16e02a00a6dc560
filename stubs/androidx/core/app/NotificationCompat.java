// Stand-in for androidx.core.app.NotificationCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

/** Notification building; the platform Notification.Builder and its styles do the work. */
public class NotificationCompat {

    /** Builds a Notification on a channel. The one-letter methods are obfuscated setter names. */
    public static class Builder {

        private final Notification.Builder mBuilder;

        public Builder(Context context, String channelId) {
            mBuilder = new Notification.Builder(context, channelId);
        }

        /** setContentTitle(CharSequence). */
        public Builder k(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        /** setContentText(CharSequence). */
        public Builder j(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        /** setWhen(long). */
        public Builder C(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        /** setDeleteIntent(PendingIntent). */
        public Builder m(PendingIntent intent) {
            mBuilder.setDeleteIntent(intent);
            return this;
        }

        /** setContentIntent(PendingIntent). */
        public Builder i(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        /** setOngoing(boolean). */
        public Builder s(boolean ongoing) {
            mBuilder.setOngoing(ongoing);
            return this;
        }

        /** setAutoCancel(boolean). */
        public Builder f(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        /** setSubText(CharSequence). */
        public Builder y(CharSequence text) {
            mBuilder.setSubText(text);
            return this;
        }

        /** setNumber(int). */
        public Builder r(int number) {
            mBuilder.setNumber(number);
            return this;
        }

        /** setPriority(int). */
        @SuppressWarnings("deprecation")
        public Builder t(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        /** setColor(int). */
        public Builder h(int argb) {
            mBuilder.setColor(argb);
            return this;
        }

        /** setSmallIcon(int). */
        public Builder v(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setStyle(Style style) {
            mBuilder.setStyle(style.mStyle);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            mBuilder.addAction(icon, title, intent);
            return this;
        }

        /** build(). */
        public Notification b() {
            return mBuilder.build();
        }
    }

    /** A notification style; the platform style it wraps does the work. */
    public abstract static class Style {
        final Notification.Style mStyle;

        Style(Notification.Style style) {
            mStyle = style;
        }
    }

    /** A style showing a large block of text. */
    public static class BigTextStyle extends Style {

        public BigTextStyle() {
            super(new Notification.BigTextStyle());
        }

        /** bigText(CharSequence). */
        public BigTextStyle h(CharSequence text) {
            ((Notification.BigTextStyle) mStyle).bigText(text);
            return this;
        }
    }

    /** A style showing a large picture. */
    public static class BigPictureStyle extends Style {

        public BigPictureStyle() {
            super(new Notification.BigPictureStyle());
        }

        /** bigPicture(Bitmap). */
        public BigPictureStyle i(Bitmap picture) {
            ((Notification.BigPictureStyle) mStyle).bigPicture(picture);
            return this;
        }

        /** setSummaryText(CharSequence). */
        public BigPictureStyle j(CharSequence text) {
            ((Notification.BigPictureStyle) mStyle).setSummaryText(text);
            return this;
        }
    }
}
