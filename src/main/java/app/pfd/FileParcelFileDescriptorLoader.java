/*
 * Glide model loader that turns a File into a ParcelFileDescriptor. FileLoader converts the File
 * to a Uri and hands it to a Uri loader. The Factory gets that Uri-to-ParcelFileDescriptor loader
 * from Glide's GenericLoaderFactory at build time, so the result depends on which Uri loader is
 * registered there.
 */
package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * A {@link com.bumptech.glide.load.model.ModelLoader} for loading {@link ParcelFileDescriptor}s from {@link File}s.
 */
public class FileParcelFileDescriptorLoader extends com.bumptech.glide.load.model.FileLoader<ParcelFileDescriptor> {

    /**
     * The factory class for handling {@link File} model loads
     */
    public static class Factory implements com.bumptech.glide.load.model.ModelLoaderFactory<File, ParcelFileDescriptor> {
        @Override
        public com.bumptech.glide.load.model.ModelLoader<File, ParcelFileDescriptor> build(Context context, com.bumptech.glide.load.model.GenericLoaderFactory multiFactory) {
            return new FileParcelFileDescriptorLoader(multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Left empty because the factory holds no state to release.
         */
        @Override
        public void teardown() {
        }
    }

    public FileParcelFileDescriptorLoader(com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }
}
