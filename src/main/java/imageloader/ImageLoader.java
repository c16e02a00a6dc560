package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.ReferenceQueue;

/**
 * The app's image loader. It is Volley's ImageLoader, for NetworkImageView (built on the app's
 * request queue), and it loads images into views through Picasso: {@code with(context)} gives the
 * shared loader, and {@code load(url)} starts a request that is finished with placeholder, error
 * and into.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

    private static volatile ImageLoader shared;

    /** Where a loaded image came from. */
    public enum LoadedFrom {
        MEMORY, DISK, NETWORK
    }

    /** The order pending image requests are served in. */
    public enum Priority {
        LOW, NORMAL, HIGH
    }

    /** Receives the targets of image requests once they are garbage collected. */
    final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    private final Context context;
    private final Picasso picasso;

    /** A loader for NetworkImageView on the given queue and cache. */
    public ImageLoader(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
        this.context = null;
        this.picasso = null;
    }

    /** A Picasso-backed loader; its own Volley queue is never started, as nothing goes through it. */
    private ImageLoader(Context context, Picasso picasso) {
        super(new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())), new NoImageCache());
        this.context = context;
        this.picasso = picasso;
    }

    /** The loader shared by the whole app. */
    public static ImageLoader with(Context context) {
        if (shared == null) {
            synchronized (ImageLoader.class) {
                if (shared == null) {
                    Context appContext = context.getApplicationContext();
                    shared = new ImageLoader(appContext, Picasso.with(appContext));
                }
            }
        }
        return shared;
    }

    /**
     * Starts a request for the image at the path (a URL or a file/content path). A null or blank
     * path loads nothing, and the view shows the placeholder.
     */
    public RequestCreator load(String path) {
        Picasso loader = picasso != null ? picasso : Picasso.with(context);
        if (path == null || path.trim().isEmpty()) {
            return loader.load((Uri) null);
        }
        return loader.load(path);
    }

    /** Told when an image fails to load. */
    public interface Listener {
        void onImageLoadFailed(ImageLoader loader, Uri uri, Exception exception);
    }

    /** Builds a loader of its own, e.g. with a listener for failures. */
    public static class Builder {
        private final Context context;
        private final Picasso.Builder picassoBuilder;
        private ImageLoader built;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            this.picassoBuilder = new Picasso.Builder(this.context);
        }

        public Builder listener(final Listener listener) {
            picassoBuilder.listener((picasso, uri, exception) -> listener.onImageLoadFailed(built, uri, exception));
            return this;
        }

        public ImageLoader build() {
            built = new ImageLoader(context, picassoBuilder.build());
            return built;
        }
    }

    /** Keeps nothing: the Picasso-backed loader caches through Picasso. */
    private static final class NoImageCache implements ImageCache {
        @Override
        public Bitmap getBitmap(String url) {
            return null;
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
        }
    }
}
