// Stand-in for Play services' GooglePlayServicesRepairableException (com.google.android.gms.common).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

    public GooglePlayServicesRepairableException(int errorCode, String message) {
        super(message);
    }
}
