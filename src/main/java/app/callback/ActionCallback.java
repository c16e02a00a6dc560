/*
 * Callback pair keyed by a callback id: onResponse takes the raw response string, and onFailure
 * takes only the id.
 */
package app.callback;

public interface ActionCallback {
    void onResponse(String response, String callbackId);
    void onFailure(String callbackId);
}
