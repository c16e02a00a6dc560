/*
 * Provides one shared logger that wraps each BaseLogger operation in updates to two static
 * counters, state and counter, each stored as a sum modulo 128. The parity of a sum decides
 * whether a call returns or throws, through an ArithmeticException from integer division by zero
 * or a NullPointerException from throw null, sometimes after the parent call has already run. The
 * logging methods delegate only while BaseLogger.enabled is set, and first call LoggerHelper.init
 * and set BaseLogger.mode and loggerName. Outcomes therefore depend on the order of all earlier
 * calls.
 */
package app.security;

import com.cardinalcommerce.a.setShadowLayer;

public class EngageState extends BaseLogger {
    private static volatile EngageState instance = null;
    // Rolling counters updated on every call; some parities deliberately end in an exception.
    private static int state;
    private static int counter = 1;

    /**
     * Construction succeeds only while instance is still null, which holds for the first call from
     * getInstance; it switches logging on.
     */
    private EngageState() {
        if (instance == null) {
            BaseLogger.setEnabled(true);
            return;
        }
        throw new RuntimeException("Use getInstance() method to get the single instance.");
    }

    /**
     * The volatile field plus the second null check under the class lock means only one
     * constructed object is ever stored.
     */
    public static EngageState getInstance() {
        if (instance == null) {
            synchronized (EngageState.class) {
                if (instance == null) {
                    instance = new EngageState();
                }
            }
        }
        return instance;
    }

    @Override // app.security.BaseLogger
    public final void reset() {
        // With the starting state of 0, i is 123 and i2 is 87, both odd, so reset returns
        // normally; reset never writes state, so the outcome repeats until another method changes
        // it.
        int i = state + 123;
        counter = i % 128;
        boolean fail = i % 2 == 0;
        super.reset();
        if (fail) {
            int length = 48 / 0;
        }
        int i2 = (state + 88) - 1;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            int length2 = 48 / 0;
        }
    }

    @Override // app.security.BaseLogger
    public final LogConfig getConfig() {
        // From state 0: i is 17, odd, so the config is returned and state becomes 34; an even
        // state always leads to another even state here.
        int i = state + 17;
        counter = i % 128;
        if (i % 2 != 0) {
            LogConfig config = super.getConfig();
            int i2 = counter + 17;
            state = i2 % 128;
            return config;
        }
        super.getConfig();
        throw null;
    }

    @Override // app.security.BaseLogger
    public final void setTag(String tag) {
        // From the starting counter of 1: i is 88 and i2 is 12, both even, so no exception and
        // state ends at 12.
        int i = counter + 87;
        state = i % 128;
        boolean fail = i % 2 != 0;
        super.setTag(tag);
        if (fail) {
            int length = 92 / 0;
        }
        int i2 = counter + 11;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int length2 = 82 / 0;
        }
    }

    @Override // app.security.BaseLogger
    public final void logError(String tag, String message, String details) {
        // From state 0 with logging enabled: counter goes to 61 and then 15, state to 122, and i5
        // is 24, even, so the call returns.
        int i = state;
        int i2 = i + 61;
        counter = i2 % 128;
        if (BaseLogger.enabled) {
            int i3 = i + 15;
            counter = i3 % 128;
            LoggerHelper.init();
            BaseLogger.mode = LoggerHelper.resolveMode(setShadowLayer.a);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logError(tag, message, details);
            int i4 = counter + 107;
            state = i4 % 128;
        }
        int i5 = counter + 9;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // app.security.BaseLogger
    public final void logDebug(String tag, String message, String details) {
        // From state 0 with logging enabled: state becomes 6 and then 22 from i5 = 150, which is
        // even, so the call returns.
        int i = state;
        int i2 = i + 49;
        counter = i2 % 128;
        if (BaseLogger.enabled) {
            int i3 = i + 75;
            counter = i3 % 128;
            LoggerHelper.init();
            BaseLogger.mode = LoggerHelper.resolveMode(setShadowLayer.a);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logDebug(tag, message, details);
            int i4 = counter + 59;
            state = i4 % 128;
        }
        int i5 = counter + 75;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Passes null details to logDebug; from counter 1, i3 is 56 and i4 is 103, which is odd, so
     * the call returns.
     */
    public final void logWarning(String tag, String message) {
        int i = counter;
        int i2 = i + 53;
        state = i2 % 128;
        if (BaseLogger.enabled) {
            int i3 = i + 55;
            state = i3 % 128;
            LoggerHelper.init();
            BaseLogger.mode = LoggerHelper.resolveMode(setShadowLayer.a);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.logDebug(tag, message, null);
            if (i3 % 2 != 0) {
                int length = 60 / 0;
            }
        }
        int i4 = state + 47;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int length2 = 38 / 0;
        }
    }
}
