// Stand-in for butterknife.internal.DebouncingOnClickListener (ships as AAR / not served as a jar).
// A click that arrives while an earlier one is still being handled in the same main-loop pass is
// dropped; clicks are let through again once the main looper has run.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {

    private static final Runnable ENABLE_AGAIN = () -> enabled = true;
    private static Handler mainHandler;

    static boolean enabled = true;

    private static Handler mainHandler() {
        Looper main = Looper.getMainLooper();
        if (mainHandler == null || mainHandler.getLooper() != main) {
            mainHandler = new Handler(main);
        }
        return mainHandler;
    }

    @Override
    public final void onClick(View v) {
        Handler handler = mainHandler();
        if (!enabled && !handler.hasCallbacks(ENABLE_AGAIN)) {
            // The pending re-enable was dropped with its queue (a looper reset), so let clicks in.
            enabled = true;
        }
        if (enabled) {
            enabled = false;
            handler.post(ENABLE_AGAIN);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
