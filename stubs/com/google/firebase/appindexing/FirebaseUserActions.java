// Stand-in for Firebase App Indexing's FirebaseUserActions (com.google.firebase.appindexing): records nothing;
// every call completes at once with success.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class FirebaseUserActions {

    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private FirebaseUserActions() {
    }

    public static FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> end(Action action) {
        return Task.forResult(null);
    }
}
