// Stand-in for Firebase's RemoteMessage (com.google.firebase.messaging): a push message's data and collapse key.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final String collapseKey;

    public RemoteMessage(Map<String, String> data, String collapseKey) {
        this.data = data != null ? new HashMap<>(data) : new HashMap<>();
        this.collapseKey = collapseKey;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getCollapseKey() {
        return collapseKey;
    }
}
