// Stand-in for Play services' ResultCallback (com.google.android.gms.common.api).
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
