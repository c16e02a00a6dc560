/*
 * Resolves image requests whose URI points into the app's bundled assets. canHandleRequest accepts
 * file URIs whose first path segment is android_asset. load opens that asset through the
 * AssetManager taken from the context at construction and reports it as loaded from disk.
 */
package imageloader;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

class AssetRequestHandler extends RequestHandler {
    // Length of the "file:///android_asset/" prefix.
    private static final int ASSET_PATH_PREFIX_LENGTH = 22;
    private final AssetManager assets;

    public AssetRequestHandler(Context context) {
        this.assets = context.getAssets();
    }

    static String getAssetPath(Request request) {
        return request.uri.toString().substring(ASSET_PATH_PREFIX_LENGTH);
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request request, int i) throws IOException {
        InputStream stream = this.assets.open(getAssetPath(request));
        return new RequestHandler.Result(stream, ImageLoader.LoadedFrom.DISK);
    }
}
