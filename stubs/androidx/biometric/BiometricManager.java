// Stand-in for androidx.biometric.BiometricManager (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.biometric;

import android.content.Context;

/** Tells whether biometric authentication can be used: this device has no biometric hardware. */
public class BiometricManager {

    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    private BiometricManager() {
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager();
    }

    public int canAuthenticate() {
        return BIOMETRIC_ERROR_NO_HARDWARE;
    }
}
