// Stand-in for androidx.core.app.JobIntentService's static enqueueWork under the obfuscated class name h_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

/** Reached as h_2.d(context, cls, jobId, work); hands on to JobIntentService.enqueueWork. */
public final class h_2 {

    private h_2() {
    }

    /** Obfuscated name of enqueueWork(Context, Class, int, Intent). */
    public static void d(Context context, Class<?> cls, int jobId, Intent work) {
        JobIntentService.enqueueWork(context, cls, jobId, work);
    }
}
