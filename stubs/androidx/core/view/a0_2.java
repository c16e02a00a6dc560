// Stand-in for androidx.core.view.ViewCompat under its obfuscated name a0_2 (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.view;

import android.view.View;

/** Reached as a0_2.C0(view, enabled); hands on to ViewCompat. */
public class a0_2 extends ViewCompat {

    protected a0_2() {
    }

    /** Obfuscated name of setNestedScrollingEnabled(View, boolean). */
    public static void C0(View view, boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
