package app.resources2;

/**
 * Resource ids used in the app.
 */
public final class ResourceIds {

    /**
     * A compile-time constant, so callers inline this value when built.
     */
    public static final int resId = 2131366118;
}
