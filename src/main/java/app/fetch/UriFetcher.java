package app.fetch;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A simple wrapper to obtain data for local Uris.
 *
 * @param <T> The type of resource that will be loaded for the Uri.
 */
public abstract class UriFetcher<T> implements DataFetcher<T> {
    private final Uri uri;
    private final Context context;
    /**
     * Kept from the last loadData so cleanup can close it.
     */
    private T data;

    private static final String TAG = "LocalUriFetcher";

    public UriFetcher(Context context, Uri uri) {
        // Holds the application context, so this fetcher keeps no reference to a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    /**
     * Final, so subclasses customise only openData and closeData, and data is always recorded for
     * cleanup.
     */
    @Override
    public final T loadData(Priority priority) throws Exception {
        ContentResolver contentResolver = context.getContentResolver();
        data = openData(uri, contentResolver);
        return data;
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }

        // Close failures are logged only at verbose level and never rethrown.
        try {
            closeData(data);
        } catch (IOException e) {
            // Ignored.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "failed to close data", e);
            }
        }
    }

    @Override
    public String getId() {
        // The id is the full Uri string, so Uris differing in any part give different ids.
        return uri.toString();
    }

    @Override public void cancel() {
        // Do nothing.
    }

    /**
     * Called to open the Uri and retrieve its data.
     */
    protected abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    /**
     * Called to close the data.
     */
    protected abstract void closeData(T data) throws IOException;
}
