// Stand-in for Play services' RecaptchaResultData (com.google.android.gms.recaptcha): the token of a check.
package com.google.android.gms.recaptcha;

public class RecaptchaResultData {

    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
