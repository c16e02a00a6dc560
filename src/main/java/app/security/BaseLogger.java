/*
 * Every instance shares the static enabled, mode and loggerName settings. Only the Android tag is
 * per instance, and the caller's tag goes in brackets inside the message.
 */
package app.security;

import android.util.Log;

/**
 * The SDK's logger: writes to android.util.Log under the current tag while logging is enabled,
 * debug lines only when the mode lets them through.
 */
public class BaseLogger {
    private static final String DEFAULT_TAG = "CardinalSDK";

    static volatile boolean enabled;
    /**
     * mode is compared with Log levels. The default DEBUG (3) lets both debug and error lines
     * through, while ERROR (6) keeps only errors, because 6 <= 3 fails. enabled starts false, so
     * nothing logs until setEnabled(true).
     */
    static int mode = Log.DEBUG;
    static String loggerName;

    private String tag = DEFAULT_TAG;

    protected BaseLogger() {
    }

    public static void setEnabled(boolean enabled) {
        BaseLogger.enabled = enabled;
    }

    /**
     * Back to the default tag.
     */
    public void reset() {
        tag = DEFAULT_TAG;
    }

    public LogConfig getConfig() {
        return new LogConfig(loggerName, mode);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void logError(String tag, String message, String details) {
        if (enabled && mode <= Log.ERROR) {
            Log.e(this.tag, line(tag, message, details));
        }
    }

    public void logDebug(String tag, String message, String details) {
        if (enabled && mode <= Log.DEBUG) {
            Log.d(this.tag, line(tag, message, details));
        }
    }

    /**
     * loggerName X, tag Auth, message failed and details timeout give "X [Auth] failed: timeout".
     * With loggerName and details null, the same call gives "[Auth] failed".
     */
    private static String line(String tag, String message, String details) {
        StringBuilder out = new StringBuilder();
        if (loggerName != null) {
            out.append(loggerName).append(' ');
        }
        out.append('[').append(tag).append("] ").append(message);
        if (details != null) {
            out.append(": ").append(details);
        }
        return out.toString();
    }
}
