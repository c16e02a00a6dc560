package app.fetch;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;

import java.io.IOException;

/**
 * A simple wrapper for loading data from an asset.
 *
 * @param <T> The type of resource that will be loaded for the asset.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assetManager;
    /**
     * Set by loadData and kept so cleanup can close it; null until loadData has returned data.
     */
    private T data;

    private static final String TAG = "AssetUriFetcher";

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public T loadData(Priority priority) throws Exception {
        data = openData(assetManager, assetPath);
        return data;
    }

    @Override
    public void cleanup() {
        // Nothing to close if loadData never produced data.
        if (data == null) {
            return;
        }

        // Close failures are logged only at verbose level and never rethrown.
        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Failed to close data", e);
            }
        }
    }

    @Override
    public String getId() {
        return assetPath;
    }

    /**
     * Cancel has no effect; an openData already running goes on to completion.
     */
    @Override public void cancel() {
        // Do nothing.
    }

    /** Called to open the asset and retrieve its data. */
    protected abstract T openData(AssetManager assetManager, String path) throws IOException;

    /** Called to close the data. */
    protected abstract void closeData(T data) throws IOException;
}
