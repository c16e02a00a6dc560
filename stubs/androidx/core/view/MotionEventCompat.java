// Stand-in for androidx.core.view.MotionEventCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.view;

import android.view.MotionEvent;

/** MotionEvent helpers; each hands on to the event's own method. */
public final class MotionEventCompat {

    private MotionEventCompat() {
    }

    public static int getActionMasked(MotionEvent event) {
        return event.getActionMasked();
    }
}
