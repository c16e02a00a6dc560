/*
 * Lists the kinds of change that can apply to a user record, each with a lowercase value string.
 * fromValue maps a string back to a constant and toString returns the value, so the two
 * round-trip.
 */
package app.engage;

/**
 * Enum listing possible updates to a User Record
 */
public enum UserChangeType {

    ANONYMOUS_REGISTRATION("anonymous_registration"),
    NEW_REGISTRATION("new_registration"),
    PUSH_TOKEN_CHANGED("push_token_changed"),
    PUSH_ENABLED("push_enabled"),
    PUSH_DISABLED("push_disabled"),
    APP_VERSION_CHANGED("app_version_changed"),
    SDK_VERSION_CHANGED("sdk_version_changed"),
    OS_VERSION_CHANGED("os_version_changed"),
    LOCALE_CHANGED("locale_changed"),
    STALE_REGISTRATION("stale_registration"),
    EXTERNAL_USER_ID_CHANGED("external_user_id_changed"),
    SECONDARY_EXTERNAL_USER_ID_CHANGED("secondary_external_user_id_changed"),
    LOGOUT("logout"),
    DEREGISTRATION("deregistration"),

    NO_USER("no_user"),
    NO_CHANGE("no_change");

    public String value;

    UserChangeType(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive; null or any unknown string falls back to NO_CHANGE, so
     * the result can't distinguish an unrecognized value from a real NO_CHANGE.
     */
    public static UserChangeType fromValue(String value) {
        for (UserChangeType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return NO_CHANGE;
    }

    @Override
    public String toString() {
        return value;
    }
}
