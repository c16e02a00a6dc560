/*
 * Maps 1 to "AppDeferredDeeplink" and 2 to "None"; any other value throws NullPointerException.
 */
package app.engage;

public final class AttributionSource {

    public static String toAttributionName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "None";
            }
            throw null;
        }
        return "AppDeferredDeeplink";
    }
}
