package imageloader;

import android.content.Context;

import com.squareup.picasso.RequestCreator;

/**
 * The app's image loader under another name: loads images from a URL or from the app's drawables;
 * ImageLoader does the loading.
 */
public final class RemoteImageLoader {

    private final Context context;

    private RemoteImageLoader(Context context) {
        this.context = context;
    }

    public static RemoteImageLoader with(Context context) {
        return new RemoteImageLoader(context);
    }

    /** Starts a request for the image at the URL; see ImageLoader.load. */
    public RequestCreator loadUrl(String url) {
        return ImageLoader.with(context).load(url);
    }

    /** Starts a request for the drawable. */
    public RequestCreator loadResource(int resourceId) {
        return com.squareup.picasso.Picasso.with(context).load(resourceId);
    }
}
