// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid), under the names the code calls:
// j() gives the instance, p(senderId, scope) the token. There is no messaging service, so no token.
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId j() {
        return INSTANCE;
    }

    public String p(String senderId, String scope) {
        return null;
    }
}
