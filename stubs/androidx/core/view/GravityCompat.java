// Stand-in for androidx.core.view.GravityCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.view;

import android.view.Gravity;

/** Relative gravity constants, the platform's own. */
public final class GravityCompat {

    public static final int START = Gravity.START;

    private GravityCompat() {
    }
}
