/*
 * Receives biometric prompt outcomes: success, cancellation, failure or lockout.
 */
package com.fenlato.ui.launcher.biometric;

public interface AuthenticationProcessCallback {
    void onAuthenticated();

    void onBiometricAuthCancel();

    void onBiometricAuthFailed();

    void onBiometricLocked();

}
