package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import u1.p_2;

/**
 * A {@link u1.l_2} for loading {@link ParcelFileDescriptor}s from {@link String}s.
 */
public class StringParcelFileDescriptorLoader extends p_2<ParcelFileDescriptor> {

    /**
     * The factory class for handling {@link String} model loads.
     */
    public static class Factory implements u1.m_2<String, ParcelFileDescriptor> {
        @Override
        public u1.l_2<String, ParcelFileDescriptor> b(Context context, u1.c_2 multiFactory) {
            // The String loader is built on the Uri-to-ParcelFileDescriptor loader that
            // multiFactory returns when the factory is created.
            return new StringParcelFileDescriptorLoader(multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Empty because this factory keeps no state of its own.
         */
        @Override
        public void a() {
        }
    }

    public StringParcelFileDescriptorLoader(u1.l_2<Uri, ParcelFileDescriptor> concreteLoader) {
        super(concreteLoader);
    }
}
