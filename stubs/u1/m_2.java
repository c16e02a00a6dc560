// Stand-in for Glide 3's ModelLoaderFactory under its obfuscated name u1.m_2: b(context, factories) is
// build, a() teardown.
package u1;

import android.content.Context;

public interface m_2<T, Y> {

    l_2<T, Y> b(Context context, c_2 factories);

    void a();
}
