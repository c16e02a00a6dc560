package app.security;

/**
 * The settings a BaseLogger logs with: its name and the lowest android.util.Log priority it
 * writes.
 */
public final class LogConfig {
    public final String loggerName;
    public final int mode;

    LogConfig(String loggerName, int mode) {
        this.loggerName = loggerName;
        this.mode = mode;
    }
}
