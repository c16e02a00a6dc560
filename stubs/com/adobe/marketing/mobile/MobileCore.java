// Stand-in for Adobe Experience Platform Mobile's MobileCore (com.adobe.marketing.mobile), under the names
// the code calls: n(callback) start, c(appId) configureWithAppID, i(data) lifecycleStart, h() lifecyclePause.
// Analytics stand-in: records nothing and sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** start: there are no extensions to wait for, so the callback is called at once. */
    public static void n(AdobeCallback<?> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    /** configureWithAppID. */
    public static void c(String appId) {
    }

    /** lifecycleStart. */
    public static void i(Map<String, String> additionalContextData) {
    }

    /** lifecyclePause. */
    public static void h() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
