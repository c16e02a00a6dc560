// Stand-in for androidx.core.widget.PopupWindowCompat (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.core.widget;

import android.widget.PopupWindow;

/** PopupWindow helpers; each hands on to the window's own method. */
public final class PopupWindowCompat {

    private PopupWindowCompat() {
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
        popupWindow.setWindowLayoutType(layoutType);
    }
}
