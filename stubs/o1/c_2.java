// Stand-in for Glide 3's DataFetcher under its obfuscated name o1.c_2; it is the real interface.
package o1;

import com.bumptech.glide.load.data.DataFetcher;

public interface c_2<T> extends DataFetcher<T> {
}
