package com.fenlato.ui.util;

import android.util.Patterns;

/**
 * Checks on text the user typed.
 */
public final class Validations {

    private Validations() {
    }

    /** True when the text is an e-mail address; false for null or empty text. */
    public static boolean isValidEmailText(CharSequence text) {
        return text != null && text.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
