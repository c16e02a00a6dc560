package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * A {@link u1.l_2} for loading {@link ParcelFileDescriptor}s from {@link File}s.
 */
public class FileParcelFileDescriptorLoader extends u1.b_2<ParcelFileDescriptor> {

    /**
     * The factory class for handling {@link File} model loads
     */
    public static class Factory implements u1.m_2<File, ParcelFileDescriptor> {
        @Override
        public u1.l_2<File, ParcelFileDescriptor> b(Context context, u1.c_2 multiFactory) {
            // The File loader is built on the Uri-to-ParcelFileDescriptor loader that multiFactory
            // returns when the factory is created.
            return new FileParcelFileDescriptorLoader(multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Empty because this factory keeps no state of its own.
         */
        @Override
        public void a() {
        }
    }

    public FileParcelFileDescriptorLoader(u1.l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }
}
