package app.response7;

import java.io.InputStream;

/**
 * Reads a response body from a stream and turns it into a result. Subclasses keep the text they
 * read in name and parse it in getResult.
 *
 * @param <T> the type of the result
 */
public abstract class ResponseParser<T> {

    /** The response text read by parseStream. */
    protected String name;

    /** Reads the whole response from the stream. */
    public abstract void parseStream(InputStream stream);

    /** The result parsed from the response text read last. */
    public abstract T getResult();
}
