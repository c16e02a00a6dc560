// Stand-in for kotlinx.coroutines' Cancellable.kt (startCoroutineCancellable) under its obfuscated name
// cw.a_2: c(continuation, completion) resumes the created coroutine through its dispatcher; a failure to
// start it is reported to the completion, as the real function does.
package cw;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {

    private a_2() {
    }

    /** startCoroutineCancellable(fatalCompletion). */
    public static void c(Continuation<Unit> continuation, Continuation<?> completion) {
        try {
            IntrinsicsKt.intercepted(continuation).resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(kotlin.ResultKt.createFailure(e));
            throw e;
        }
    }
}
