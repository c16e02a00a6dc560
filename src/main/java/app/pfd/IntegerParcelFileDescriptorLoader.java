package app.pfd;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import u1.n_2;

/**
 * A {@link u1.l_2} for loading {@link ParcelFileDescriptor}s from application resource IDs.
 */
public class IntegerParcelFileDescriptorLoader extends n_2<ParcelFileDescriptor> {

    /**
     * The factory class that handles creating {@link u1.l_2<Integer, ParcelFileDescriptor>}.
     */
    public static class Factory implements u1.m_2<Integer, ParcelFileDescriptor> {
        @Override
        public u1.l_2<Integer, ParcelFileDescriptor> b(Context context, u1.c_2 multiFactory) {
            // Unlike the File and String factories, this one also hands the context to the
            // superclass along with the Uri loader.
            return new IntegerParcelFileDescriptorLoader(context, multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Empty because this factory keeps no state of its own.
         */
        @Override
        public void a() {
        }
    }

    public IntegerParcelFileDescriptorLoader(Context context, u1.l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }
}
