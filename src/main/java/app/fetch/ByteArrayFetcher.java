package app.fetch;

import com.bumptech.glide.Priority;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * A data fetcher that loads an InputStream backed by a byte array.
 */
public class ByteArrayFetcher implements DataFetcher<InputStream> {
    private final byte[] bytes;
    private final String dataId;

    public ByteArrayFetcher(byte[] bytes, String dataId) {
        this.bytes = bytes;
        this.dataId = dataId;
    }

    @Override
    public InputStream loadData(Priority priority) {
        // Each call wraps the same array in a new stream, so reading starts at byte zero.
        return new ByteArrayInputStream(bytes);
    }

    /**
     * The stream is memory-backed, so nothing needs releasing.
     */
    @Override
    public void cleanup() { /* nothing to clean up */ }

    @Override
    public String getId() {
        return dataId;
    }

    @Override
    public void cancel() { /* can't cancel */ }
}
