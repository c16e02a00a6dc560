/*
 * Gathers the layout ids in one place so views can refer to them by constant name.
 */
package app.engage;

// Layout resource ids used for notifications.
public final class ResourceIds {
    /**
     * These four are literal values, so they do not follow R when the resource build regenerates
     * it and must be kept in step by hand; the entries below track R directly.
     */
    public static final int topLayout = 2131558505;
    public static final int bottomLayout = 2131558993;
    public static final int ltrLayout = 2131558994;
    public static final int rtlLayout = 2131558995;

    public static final int bannerLayout = com.fenlato.R.layout.banner_layout;
    public static final int imageOverlayLayout = com.fenlato.R.layout.image_overlay_layout;
    public static final int imagePopupLayout = com.fenlato.R.layout.image_popup_layout;
    public static final int LAYOUT_FULL_SCREEN_BACKGROUND_IMAGE_MESSAGE = com.fenlato.R.layout.layout_full_screen_background_image_message;
    public static final int LAYOUT_FULL_SCREEN_MESSAGE = com.fenlato.R.layout.layout_full_screen_message;
}
