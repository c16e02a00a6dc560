package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * The image loader under its obfuscated name, handing on to Picasso: p(context) is
 * Picasso.with, k(path) load; on the request f is placeholder, b error and d into.
 */
public final class t_2 {

    private final Picasso picasso;

    private t_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.with(context). */
    public static t_2 p(Context context) {
        return new t_2(Picasso.with(context));
    }

    /** load(path): a request for the image at the path or URL; null or "" loads no image. */
    public Request k(String path) {
        return new Request(picasso.load(path == null || path.isEmpty() ? null : path));
    }

    /** A request for one image. */
    public static final class Request {

        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** placeholder(resId): shown while the image loads. */
        public Request f(int placeholderResId) {
            creator.placeholder(placeholderResId);
            return this;
        }

        /** error(resId): shown when the image cannot be loaded. */
        public Request b(int errorResId) {
            creator.error(errorResId);
            return this;
        }

        /** into(target): loads the image into the view. */
        public void d(ImageView target) {
            creator.into(target);
        }
    }
}
