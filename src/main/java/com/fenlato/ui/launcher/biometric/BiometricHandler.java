/*
 * Turns BiometricPrompt callbacks into the four AuthenticationProcessCallback events, and starts a
 * prompt when a biometric or fingerprint permission is granted. Errors are sorted by code into
 * lockout, cancel or failure, while success and an unrecognised biometric pass straight through.
 * The overrides fire only if this handler is the callback the given prompt was built with.
 */
package com.fenlato.ui.launcher.biometric;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CancellationSignal;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

public class BiometricHandler extends BiometricPrompt.AuthenticationCallback {

    private static final String TAG = "BiometricHandler";

    /**
     * Used without a null check, so it must be non-null.
     */
    private final AuthenticationProcessCallback mCallback;


    private Context context;

    public BiometricHandler(Context context, AuthenticationProcessCallback callback) {
        this.context = context;
        this.mCallback = callback;
    }

    /**
     * Both lockout codes go to onBiometricLocked; timeout, user cancel and the negative button
     * count as cancel; any other code is reported as a failure.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        Logger.d(TAG, "onAuthenticationError: " + errorCode);
        if(errorCode == BiometricPrompt.ERROR_LOCKOUT || errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT){
            mCallback.onBiometricLocked();
        }else if(errorCode == BiometricPrompt.ERROR_TIMEOUT || errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON){
            mCallback.onBiometricAuthCancel();
        }else{
            mCallback.onBiometricAuthFailed();
        }
    }

    /**
     * BiometricPrompt calls this when a biometric is not recognised, without closing the prompt,
     * so onBiometricAuthFailed may fire more than once per attempt.
     */
    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        Logger.d(TAG, "onAuthenticationFailed");
        mCallback.onBiometricAuthFailed();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        Logger.d(TAG, "onAuthenticationSucceeded");
        mCallback.onAuthenticated();
    }

    /**
     * If neither permission is granted or the version check fails, no callback fires and no prompt
     * appears, only a log line; the prompt is started with promptInfo alone.
     */
    public void startAuth(BiometricPrompt fingerprintManager, BiometricPrompt.PromptInfo promptInfo, BiometricPrompt.CryptoObject cryptoObject, CancellationSignal cancellationSignal) {
        // Either the biometric or the fingerprint permission is enough
        boolean isConditionFulfilled = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_BIOMETRIC)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT)
                == PackageManager.PERMISSION_GRANTED;

        if (isConditionFulfilled) {
            if (Utility.isAtLeastMarshamallow())
                fingerprintManager.authenticate(promptInfo);
        } else {
            Logger.d(TAG, " Authentication Error: permission not present ");
        }
    }

}
