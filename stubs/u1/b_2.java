// Stand-in for Glide 3's FileLoader under its obfuscated name u1.b_2; the real loader does the work.
package u1;

import android.net.Uri;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;

public class b_2<T> extends FileLoader<T> implements l_2<File, T> {

    public b_2(l_2<Uri, T> uriLoader) {
        super(uriLoader);
    }
}
