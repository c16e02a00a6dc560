/*
 * Single-method callback that receives a Result through onResult.
 */
package app.engage;

/**
 * Callback interface
 */
public interface ResultCallback {
    void onResult(Result result);
}
