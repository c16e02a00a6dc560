package app.engage;

/**
 * Resources the engage classes name through their own {@code R}: the constants of the aapt-made
 * {@code com.fenlato.R}.
 */
public final class R {

    /**
     * String resources holding the names of manifest meta-data entries about permissions.
     */
    public static final class permission {
        public static final int ENGAGE_SDK_BROADCAST_PERMISSION = com.fenlato.R.string.engage_sdk_broadcast_permission_key;

        private permission() {
        }
    }

    private R() {
    }
}
