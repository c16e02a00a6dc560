package app.enums;

/**
 * Render modes, i.e. either native or html page or both.
 */
public enum RenderMode {
    NATIVE,
    HTML,
    /**
     * BOTH covers native and HTML rendering together.
     */
    BOTH
}
