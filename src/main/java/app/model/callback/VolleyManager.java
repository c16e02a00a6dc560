/*
 * Owns one started Volley RequestQueue, created in the constructor from the given cache and
 * network. It also lazily creates one image loader on that queue. ApiRequestSender adds its
 * requests here, and MvbImageLoader takes the image loader.
 */
package app.model.callback;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import imageloader.ImageLoader;

public class VolleyManager {

    private Cache cache;
    private Network network;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;

    public VolleyManager(Cache cache, Network network){
        this.cache = cache;
        this.network = network;

        requestQueue = createRequestQueue();
    }

    private RequestQueue createRequestQueue() {
        // The null check makes repeated calls return the same started queue rather than starting a
        // second one.
        if(requestQueue == null){
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        if(imageLoader == null){
            imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
                // android.util.LruCache counts entries unless sizeOf is overridden, so at most 20
                // bitmaps are kept, keyed by the loader's cache key.
                private final LruCache<String, Bitmap> lruCache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String s) {
                    return lruCache.get(s);
                }

                @Override
                public void putBitmap(String s, Bitmap bitmap) {
                    lruCache.put(s, bitmap);
                }
            });
        }

        return imageLoader;
    }

    public void addRequest(Request<?> volleyRequest) {
        requestQueue.add(volleyRequest);
    }
}
