// Stand-in for Glide 3's UriLoader under its obfuscated name u1.q_2; the real loader does the work.
// b(context, assetPath) is getAssetPathFetcher and c(context, uri) getLocalUriFetcher.
package u1;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.UriLoader;

import o1.c_2;

public abstract class q_2<T> extends UriLoader<T> implements l_2<Uri, T> {

    public q_2(Context context, l_2<d_2, T> urlLoader) {
        super(context, (url, width, height) -> urlLoader.getResourceFetcher(
                url instanceof d_2 ? (d_2) url : new d_2(url.toStringUrl()), width, height));
    }

    protected abstract c_2<T> b(Context context, String assetPath);

    protected abstract c_2<T> c(Context context, Uri uri);

    @Override
    protected final DataFetcher<T> getAssetPathFetcher(Context context, String assetPath) {
        return b(context, assetPath);
    }

    @Override
    protected final DataFetcher<T> getLocalUriFetcher(Context context, Uri uri) {
        return c(context, uri);
    }
}
