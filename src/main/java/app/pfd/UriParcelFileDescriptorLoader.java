package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.fetch.e_2;

import u1.q_2;

/**
 * A class for loading {@link ParcelFileDescriptor}s from {@link Uri}s.
 */
public class UriParcelFileDescriptorLoader extends q_2<ParcelFileDescriptor> {

    /**
     * The factory class that handles creating {@link u1.l_2<Uri, ParcelFileDescriptor>}
     */
    public static class Factory implements u1.m_2<Uri, ParcelFileDescriptor> {
        @Override
        public u1.l_2<Uri, ParcelFileDescriptor> b(Context context, u1.c_2 multiFactory) {
            // Unlike the other factories here, this one asks multiFactory for a u1.d_2 loader
            // rather than a Uri loader.
            return new UriParcelFileDescriptorLoader(context, multiFactory.a(u1.d_2.class, ParcelFileDescriptor.class));
        }

        @Override
        public void a() {
        }
    }

    public UriParcelFileDescriptorLoader(Context context, u1.l_2<u1.d_2, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * Takes the AssetManager from the application context, not from the context passed in, and
     * gives it the model string.
     */
    @Override
    protected o1.c_2<ParcelFileDescriptor> b(Context context, String model) {
        return new o1.d_2(context.getApplicationContext().getAssets(), model);
    }

    /**
     * The passed context is used as is here, not its application context.
     */
    @Override
    protected o1.c_2<ParcelFileDescriptor> c(Context context, Uri uri) {
        return new e_2(context, uri);
    }

}
