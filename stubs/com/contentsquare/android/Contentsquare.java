// Stand-in for the Contentsquare analytics SDK (com.contentsquare.android.Contentsquare): records nothing.
package com.contentsquare.android;

import android.view.View;

public final class Contentsquare {

    private Contentsquare() {
    }

    /** Screen view: not recorded. */
    public static void send(String screenName) {
    }

    /** Dynamic variable: not recorded. */
    public static void send(String key, String value) {
    }

    public static void mask(View view) {
    }

    public static void unMask(View view) {
    }

    /** No session is recorded, so there is no replay link. */
    public static String currentSessionReplayLink() {
        return null;
    }

    public static String getUserId() {
        return null;
    }
}
