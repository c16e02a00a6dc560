// Stand-in for Glide 3's GenericLoaderFactory under its obfuscated name u1.c_2: a(model, resource) is
// buildModelLoader, handed on to the real factory.
package u1;

import android.content.Context;

import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

public class c_2 extends GenericLoaderFactory {

    public c_2(Context context) {
        super(context);
    }

    /** buildModelLoader; null when no loader is registered for the pair. */
    @SuppressWarnings("unchecked")
    public <T, Y> l_2<T, Y> a(Class<T> modelClass, Class<Y> resourceClass) {
        ModelLoader<T, Y> loader = buildModelLoader(modelClass, resourceClass);
        if (loader == null || loader instanceof l_2) {
            return (l_2<T, Y>) loader;
        }
        return loader::getResourceFetcher;
    }
}
