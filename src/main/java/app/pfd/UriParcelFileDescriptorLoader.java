package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

import com.bumptech.glide.load.model.UriLoader;

/**
 * A class for loading {@link ParcelFileDescriptor}s from {@link Uri}s.
 */
public class UriParcelFileDescriptorLoader extends UriLoader<ParcelFileDescriptor> {

    /**
     * The factory class that handles creating {@link com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor>}
     */
    public static class Factory implements com.bumptech.glide.load.model.ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            // Unlike the other factories here, this one asks multiFactory for a GlideUrl loader
            // rather than a Uri loader.
            return new UriParcelFileDescriptorLoader(context, multiFactory.buildModelLoader(com.bumptech.glide.load.model.GlideUrl.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UriParcelFileDescriptorLoader(Context context, com.bumptech.glide.load.model.ModelLoader<com.bumptech.glide.load.model.GlideUrl, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * Takes the AssetManager from the application context, not from the context passed in, and
     * gives it the model string.
     */
    @Override
    protected com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> getAssetPathFetcher(Context context, String model) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(context.getApplicationContext().getAssets(), model);
    }

    /**
     * The passed context is used as is here, not its application context.
     */
    @Override
    protected com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> getLocalUriFetcher(Context context, Uri uri) {
        return new FileDescriptorLocalUriFetcher(context, uri);
    }

}
