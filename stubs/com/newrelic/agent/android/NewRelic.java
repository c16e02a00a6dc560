// Stand-in for the New Relic mobile agent's entry point (com.newrelic.agent.android.NewRelic): records nothing.
package com.newrelic.agent.android;

import android.content.Context;

import java.util.Map;

public final class NewRelic {

    private static boolean started;

    private NewRelic() {
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic();
    }

    /** Marks the agent as started; nothing is sent anywhere. */
    public void start(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void enableFeature(FeatureFlag featureFlag) {
    }

    public static boolean setUserId(String userId) {
        return false;
    }

    public static void setInteractionName(String name) {
    }

    public static boolean recordHandledException(Exception exception, Map<String, ?> attributes) {
        return false;
    }
}
