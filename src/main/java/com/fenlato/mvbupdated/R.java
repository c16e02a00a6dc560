package com.fenlato.mvbupdated;

/**
 * Resources named through {@code com.fenlato.mvbupdated.R}: the constants of the aapt-made
 * {@code com.fenlato.R}.
 */
public final class R {

    public static final class string {
        public static final int prompt_email = com.fenlato.R.string.prompt_email;

        private string() {
        }
    }

    private R() {
    }
}
