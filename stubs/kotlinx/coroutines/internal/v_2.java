// Stand-in for kotlinx.coroutines' stack-trace recovery (recoverStackTrace) under its obfuscated name
// kotlinx.coroutines.internal.v_2. Recovery is a debugging aid that is off outside debug mode, where the
// exception is returned as it is; the stand-in always does that.
package kotlinx.coroutines.internal;

import kotlin.coroutines.Continuation;

public final class v_2 {

    private v_2() {
    }

    /** recoverStackTrace. */
    public static <E extends Throwable> E a(E exception, Continuation<?> continuation) {
        return exception;
    }
}
