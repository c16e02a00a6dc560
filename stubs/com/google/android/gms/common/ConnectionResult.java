// Stand-in for Play services' ConnectionResult (com.google.android.gms.common).
package com.google.android.gms.common;

/**
 * Unlike the real class, no resolution is kept.
 */
public class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
