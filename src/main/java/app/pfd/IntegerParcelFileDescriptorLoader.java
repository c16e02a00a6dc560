/*
 * Glide model loader for Android resource ids. ResourceLoader uses the Context's resources to turn
 * an integer id into a resource Uri, then delegates to a Uri-to-ParcelFileDescriptor loader. The
 * Factory supplies its Context and the Uri loader it obtains from GenericLoaderFactory, so both
 * must be available when build is called.
 */
package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ResourceLoader;

/**
 * A {@link com.bumptech.glide.load.model.ModelLoader} for loading {@link ParcelFileDescriptor}s from application resource IDs.
 */
public class IntegerParcelFileDescriptorLoader extends ResourceLoader<ParcelFileDescriptor> {

    /**
     * The factory class that handles creating {@link com.bumptech.glide.load.model.ModelLoader<Integer, ParcelFileDescriptor>}.
     */
    public static class Factory implements com.bumptech.glide.load.model.ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        @Override
        public com.bumptech.glide.load.model.ModelLoader<Integer, ParcelFileDescriptor> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            return new IntegerParcelFileDescriptorLoader(context, multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Empty because build keeps no reference to the loaders it creates.
         */
        @Override
        public void teardown() {
        }
    }

    public IntegerParcelFileDescriptorLoader(Context context, com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }
}
