package app.engage;

/**
 * Outcome codes sent with registration broadcasts. toString returns the label, so string
 * conversions give the label, not the constant name.
 */
public enum RegistrationStatus {
    /** Authentication failed <br> */
    AUTHENTICATION_FAILED("AuthenticationFailed"),
    /** Invalid API Key <br> */
    INVALID_API_KEY("InvalidApiKey"),
    /** No connectivity <br> */
    NO_CONNECTION("NoConnection"),
    /** Could not setup a valid SSL connection <br> */
    SSL_HANDSHAKE_FAILED("SSLHandshakeFailed"),
    /** Registration had at least one blacklisted tag <br> */
    BLACKLISTED_TAGS("BlacklistedTags"),
    /** Registration had at least one invalid tag. <br> */
    INVALID_TAGS("InvalidTags"),
    /** Success<br> */
    SUCCESS("Success"),
    /** Error <br> */
    ERROR("Error");

    public String label;

    RegistrationStatus(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
