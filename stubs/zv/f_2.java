// Stand-in for Kotlin's string functions (kotlin.text.StringsKt) under the obfuscated name zv.f_2, in the
// form the code calls: g(...) is contains$default; it hands on to the Kotlin function.
package zv;

import kotlin.text.StringsKt;

public final class f_2 {

    private f_2() {
    }

    /** contains(other, ignoreCase) with default arguments: bit 2 of mask means ignoreCase was left out (false). */
    public static boolean g(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(receiver, other, ignoreCase);
    }
}
