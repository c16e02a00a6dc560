// Stand-in for kotlinx.coroutines' ArrayQueue under its obfuscated name kotlinx.coroutines.internal.a_2:
// a(element) is addLast, c() isEmpty, d() removeFirstOrNull.
package kotlinx.coroutines.internal;

import java.util.ArrayDeque;

public class a_2<T> {

    private final ArrayDeque<T> elements = new ArrayDeque<>();

    /** addLast. */
    public final void a(T element) {
        elements.addLast(element);
    }

    /** isEmpty. */
    public final boolean c() {
        return elements.isEmpty();
    }

    /** removeFirstOrNull. */
    public final T d() {
        return elements.pollFirst();
    }
}
