// Stand-in for Glide 3's ResourceLoader under its obfuscated name u1.n_2; the real loader does the work.
package u1;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ResourceLoader;

public class n_2<T> extends ResourceLoader<T> implements l_2<Integer, T> {

    public n_2(Context context, l_2<Uri, T> uriLoader) {
        super(context, uriLoader);
    }
}
