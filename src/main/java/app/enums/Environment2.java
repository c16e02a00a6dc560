package app.enums;

/**
 * Environment values.
 */
public enum Environment2 {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    STAGING,
    PRODUCTION,
}
