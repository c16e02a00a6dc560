// Stand-in for Play services' ApiException (com.google.android.gms.common.api).
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        // The message holds only the code; the real one appends the status message.
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
