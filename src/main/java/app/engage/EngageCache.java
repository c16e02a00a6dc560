package app.engage;

/**
 * Engage state cached in memory.
 */
public final class EngageCache {

    private EngageCache() {
    }

    /**
     * Drops the cached preferences instance, so the next read builds it again and sees what other
     * tasks (install referrer, SmartLink) stored while registration waited for them.
     */
    public static void flush() {
        EngagePreferences.instance = null;
    }
}
