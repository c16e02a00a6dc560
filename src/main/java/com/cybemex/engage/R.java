package com.cybemex.engage;

/**
 * The engage library's resources, as the constants of the aapt-made {@code com.fenlato.R}.
 */
public final class R {

    public static final class string {
        public static final int engage_passive_view_button_accept = com.fenlato.R.string.engage_passive_view_button_accept;
        public static final int engage_passive_view_button_dismiss = com.fenlato.R.string.engage_passive_view_button_dismiss;

        private string() {
        }
    }

    private R() {
    }
}
