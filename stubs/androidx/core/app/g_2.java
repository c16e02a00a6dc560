// Stand-in for androidx.core.app.JobIntentService under its obfuscated name g_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.app;

import android.content.Intent;

/** A JobIntentService whose work handler goes by the obfuscated name g(Intent). */
public abstract class g_2 extends JobIntentService {

    @Override
    protected void onHandleWork(Intent intent) {
        g(intent);
    }

    /** Obfuscated name of onHandleWork(Intent). */
    public abstract void g(Intent intent);
}
