// Stand-in for androidx.core.view.ViewCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** View helpers; on this platform level each hands on to the View's own method. */
public class ViewCompat {

    protected ViewCompat() {
    }

    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
