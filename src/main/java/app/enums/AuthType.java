package app.enums;

/**
 * Authentication types.
 */
public enum AuthType {
    OTP,
    SINGLE_SELECT,
    MULTI_SELECT,
    OOB,
    /**
     * Same name as RenderMode.HTML, but a distinct enum constant.
     */
    HTML// Html page
}
