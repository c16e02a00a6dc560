package imageloader;

import android.net.Uri;

/**
 * One image to load: where it comes from and how urgently it is wanted.
 */
public final class Request {

    public final Uri uri;

    public final ImageLoader.Priority priority;

    public Request(Uri uri, ImageLoader.Priority priority) {
        this.uri = uri;
        this.priority = priority;
    }
}
