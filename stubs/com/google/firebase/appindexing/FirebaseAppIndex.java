// Stand-in for Firebase App Indexing (com.google.firebase.appindexing.FirebaseAppIndex): no on-device index
// is kept; every call completes at once with success and records nothing.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class FirebaseAppIndex {

    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    private FirebaseAppIndex() {
    }

    public static FirebaseAppIndex getInstance(Context context) {
        return INSTANCE;
    }

    public Task<Void> update(Indexable... indexables) {
        return Task.forResult(null);
    }

    public Task<Void> remove(String... urls) {
        return Task.forResult(null);
    }

    public Task<Void> removeAll() {
        return Task.forResult(null);
    }
}
