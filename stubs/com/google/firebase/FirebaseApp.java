// Stand-in for Firebase's FirebaseApp (com.google.firebase).
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp defaultApp;

    private final FirebaseOptions options = new FirebaseOptions(null);

    private FirebaseApp() {
    }

    /** Initialises the default app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    /** The default app; fails like the real one when initializeApp() was not called. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    /** The app's options. */
    public FirebaseOptions getOptions() {
        return options;
    }
}
