package app.fetch;

import com.bumptech.glide.Priority;

/**
 * An interface for fetching data, such as bytes from a stream, that can be cancelled.
 *
 * @param <T> The type of data that will be returned.
 */
public interface DataFetcher<T> {

    /**
     * Fetch data from which a resource can be decoded.
     *
     * @param priority The priority with which the request should be completed.
     * @throws Exception if there's any error fetching data.
     * @see #cleanup()
     * @see #cancel()
     */
    T loadData(Priority priority) throws Exception;

    /**
     * Cleanup or recycle any resources used by this data fetcher. For example, if the data
     * loaded using loadData is an InputStream, it should be closed in this method.
     */
    void cleanup();

    /**
     * Returns a string identifying the data that will be fetched.
     */
    String getId();

    /**
     * A method that will be called when a load is cancelled. If it is possible to cancel an
     * in-progress load, cancel it. Otherwise this method can be ignored.
     */
    void cancel();
}
