/*
 * Glide model loader for String models. StringLoader parses each string into a Uri, treating
 * strings without a scheme as file paths, and delegates to the Uri-to-ParcelFileDescriptor loader
 * that the Factory fetches from GenericLoaderFactory.
 */
package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.StringLoader;

/**
 * A {@link com.bumptech.glide.load.model.ModelLoader} for loading {@link ParcelFileDescriptor}s from {@link String}s.
 */
public class StringParcelFileDescriptorLoader extends StringLoader<ParcelFileDescriptor> {

    /**
     * The factory class for handling {@link String} model loads.
     */
    public static class Factory implements com.bumptech.glide.load.model.ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public com.bumptech.glide.load.model.ModelLoader<String, ParcelFileDescriptor> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            return new StringParcelFileDescriptorLoader(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * The factory keeps nothing between builds, so there is nothing to free.
         */
        @Override
        public void teardown() {
        }
    }

    public StringParcelFileDescriptorLoader(com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor> concreteLoader) {
        super(concreteLoader);
    }
}
