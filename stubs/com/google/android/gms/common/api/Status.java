// Stand-in for Play services' Status (com.google.android.gms.common.api): a status code; there is never a
// resolution to start.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class Status {

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public PendingIntent getResolution() {
        return null;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
