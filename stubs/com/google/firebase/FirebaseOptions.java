// Stand-in for Firebase's FirebaseOptions (com.google.firebase), holding the sender id the app asks for. No
// project is configured here, so it is null.
package com.google.firebase;

public final class FirebaseOptions {

    private final String gcmSenderId;

    FirebaseOptions(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    /** The sender id. */
    public String getGcmSenderId() {
        return gcmSenderId;
    }
}
