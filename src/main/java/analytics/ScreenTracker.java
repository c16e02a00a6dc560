package analytics;

/**
 * Screen-view tracking for the analytics service. The app here runs without an analytics
 * service, so a tracked screen is recorded nowhere.
 */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void trackScreen(String screenName) {
        // No analytics service: nothing is recorded.
    }
}
