package connectivity;

import android.content.Context;

/**
 * Runs the SPC check that would authenticate the device's line over the carrier network. The
 * carrier service is not reachable from this build, so every check answers that the line was not
 * verified and the caller falls back to the regular login.
 */
public class ConnectivityChecker {

    /** Receives the outcome of an SPC check. */
    public interface SPCAuthListener {
        void onSpcAuthComplete(boolean status, String message);
    }

    private final Context context;
    private final SPCAuthListener listener;

    public ConnectivityChecker(Context context, SPCAuthListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Starts the check; the listener hears that nothing was verified. */
    public void startCheck() {
        if (listener != null) {
            listener.onSpcAuthComplete(false, "SPC authentication not available");
        }
    }
}
