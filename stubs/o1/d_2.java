// Stand-in for Glide 3's FileDescriptorAssetPathFetcher under its obfuscated name o1.d_2; the real fetcher
// does the work.
package o1;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;

public class d_2 extends FileDescriptorAssetPathFetcher implements c_2<ParcelFileDescriptor> {

    public d_2(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }
}
