// Stand-in for Kotlin's IntIterator under its obfuscated name hv.v_2: b() is nextInt. It is the real class.
package hv;

import kotlin.collections.IntIterator;

public abstract class v_2 extends IntIterator {

    /** nextInt. */
    public abstract int b();

    @Override
    public final int nextInt() {
        return b();
    }
}
