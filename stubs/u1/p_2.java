// Stand-in for Glide 3's StringLoader under its obfuscated name u1.p_2; the real loader does the work.
package u1;

import android.net.Uri;

import com.bumptech.glide.load.model.StringLoader;

public class p_2<T> extends StringLoader<T> implements l_2<String, T> {

    public p_2(l_2<Uri, T> uriLoader) {
        super(uriLoader);
    }
}
