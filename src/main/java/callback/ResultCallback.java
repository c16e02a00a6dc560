package callback;

/**
 * Receives the text a background task ends with.
 */
public interface ResultCallback {
    void onResult(String result);
}
