package imageloader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the images of the requests it can handle (e.g. images packed in the app's assets).
 */
public abstract class RequestHandler {

    /** The loaded image data and where it came from. */
    public static final class Result {

        private final InputStream stream;
        private final ImageLoader.LoadedFrom loadedFrom;

        public Result(InputStream stream, ImageLoader.LoadedFrom loadedFrom) {
            this.stream = stream;
            this.loadedFrom = loadedFrom;
        }

        public InputStream getStream() {
            return stream;
        }

        public ImageLoader.LoadedFrom getLoadedFrom() {
            return loadedFrom;
        }
    }

    /** True when this handler can load the request's image. */
    public abstract boolean canHandleRequest(Request request);

    /** Loads the request's image; networkPolicy carries the loader's network flags. */
    public abstract Result load(Request request, int networkPolicy) throws IOException;
}
