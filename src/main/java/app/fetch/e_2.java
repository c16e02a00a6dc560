// Glide 3's FileDescriptorLocalUriFetcher under its obfuscated name app.fetch.e_2; the real fetcher
// does the work.
package app.fetch;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

public class e_2 extends FileDescriptorLocalUriFetcher implements o1.c_2<ParcelFileDescriptor> {

    public e_2(Context context, Uri uri) {
        super(context, uri);
    }
}
