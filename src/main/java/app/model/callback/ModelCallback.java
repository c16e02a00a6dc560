package app.model.callback;

/**
 * Receives the result of a request: the model built from the response, or the error.
 */
public interface ModelCallback<T> {
    void onResult(T result);
}
