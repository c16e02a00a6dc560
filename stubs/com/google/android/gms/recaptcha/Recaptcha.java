// Stand-in for Play services' Recaptcha entry point (com.google.android.gms.recaptcha); see RecaptchaClient.
package com.google.android.gms.recaptcha;

import android.app.Activity;

public final class Recaptcha {

    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient();
    }
}
