// Stand-in for Glide 3's ModelLoader under its obfuscated name u1.l_2; it is the real interface.
package u1;

import com.bumptech.glide.load.model.ModelLoader;

public interface l_2<T, Y> extends ModelLoader<T, Y> {
}
