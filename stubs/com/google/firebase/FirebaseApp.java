// Stand-in for Firebase's FirebaseApp (com.google.firebase), under the names the code calls: p(Context)
// initialises, k() gives the default app, m() its options.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final FirebaseOptions options = new FirebaseOptions(null);

    private FirebaseApp() {
    }

    /** Initialises the default app (initializeApp). */
    public static synchronized FirebaseApp p(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The default app (getInstance); fails like the real one when p() was not called. */
    public static synchronized FirebaseApp k() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** The app's options (getOptions). */
    public FirebaseOptions m() {
        return options;
    }
}
