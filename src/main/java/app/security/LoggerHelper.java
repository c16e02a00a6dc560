package app.security;

import android.util.Log;

/**
 * Settings of the SDK logger: the environment decides how much is logged.
 */
final class LoggerHelper {
    private static final String PRODUCTION = "PRODUCTION";
    private static boolean initialised;

    private LoggerHelper() {
    }

    /**
     * Runs once: sets the logger name used until a caller names another.
     */
    static void init() {
        if (!initialised) {
            initialised = true;
            if (BaseLogger.loggerName == null) {
                BaseLogger.loggerName = BaseLogger.class.getSimpleName();
            }
        }
    }

    /**
     * The lowest priority logged in the environment: errors only in production, debug output
     * everywhere else.
     */
    static int resolveMode(String environment) {
        return PRODUCTION.equalsIgnoreCase(environment) ? Log.ERROR : Log.DEBUG;
    }
}
