// Stand-in for androidx.biometric.BiometricPrompt (AndroidX ships as AAR; not on Maven Central as a jar).
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

/**
 * The system biometric prompt. This device has no biometric hardware, so authenticate answers,
 * on the given executor, with ERROR_HW_NOT_PRESENT; no user is ever verified.
 */
public class BiometricPrompt {

    public static final int ERROR_TIMEOUT = 3;
    public static final int ERROR_LOCKOUT = 7;
    public static final int ERROR_LOCKOUT_PERMANENT = 9;
    public static final int ERROR_USER_CANCELED = 10;
    public static final int ERROR_HW_NOT_PRESENT = 12;
    public static final int ERROR_NEGATIVE_BUTTON = 13;

    private final Executor mExecutor;
    private final AuthenticationCallback mCallback;

    /**
     * The activity argument is ignored and no argument is checked for null, unlike AndroidX, whose
     * constructor throws IllegalArgumentException for a null activity, executor or callback.
     */
    public BiometricPrompt(FragmentActivity activity, Executor executor, AuthenticationCallback callback) {
        mExecutor = executor;
        mCallback = callback;
    }

    public void authenticate(PromptInfo info) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mCallback.onAuthenticationError(ERROR_HW_NOT_PRESENT, "No biometric hardware");
            }
        });
    }

    /** Hears how an authentication ended. */
    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    /** The outcome of a successful authentication. */
    public static class AuthenticationResult {
        private final CryptoObject mCryptoObject;

        AuthenticationResult(CryptoObject cryptoObject) {
            mCryptoObject = cryptoObject;
        }

        public CryptoObject getCryptoObject() {
            return mCryptoObject;
        }
    }

    /** A cipher bound to an authentication. */
    public static class CryptoObject {
        private final Cipher mCipher;

        public CryptoObject(Cipher cipher) {
            mCipher = cipher;
        }

        public Cipher getCipher() {
            return mCipher;
        }
    }

    /** What the prompt shows. */
    public static class PromptInfo {
        private final CharSequence mTitle;
        private final CharSequence mSubtitle;
        private final CharSequence mDescription;
        private final CharSequence mNegativeButtonText;
        private final boolean mConfirmationRequired;

        PromptInfo(Builder builder) {
            mTitle = builder.mTitle;
            mSubtitle = builder.mSubtitle;
            mDescription = builder.mDescription;
            mNegativeButtonText = builder.mNegativeButtonText;
            mConfirmationRequired = builder.mConfirmationRequired;
        }

        /** Builds a PromptInfo. */
        public static class Builder {
            private CharSequence mTitle;
            private CharSequence mSubtitle;
            private CharSequence mDescription;
            private CharSequence mNegativeButtonText;
            private boolean mConfirmationRequired = true;

            public Builder() {
            }

            public Builder setConfirmationRequired(boolean confirmationRequired) {
                mConfirmationRequired = confirmationRequired;
                return this;
            }

            public Builder setDescription(CharSequence description) {
                mDescription = description;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence negativeButtonText) {
                mNegativeButtonText = negativeButtonText;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                mSubtitle = subtitle;
                return this;
            }

            public Builder setTitle(CharSequence title) {
                mTitle = title;
                return this;
            }

            /**
             * No field is checked here, unlike AndroidX, whose build throws
             * IllegalArgumentException when the title is empty, or when the negative button text
             * is empty and device credentials are not allowed.
             */
            public PromptInfo build() {
                return new PromptInfo(this);
            }
        }
    }
}
