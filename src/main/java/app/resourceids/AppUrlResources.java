package app.resourceids;

/**
 * String resources for the rating popup and the server down screen.
 */
public final class AppUrlResources {
    public static final int ratingPopupTitle = com.fenlato.R.string.rating_popup_title;
    public static final int ratingPopupMessage = com.fenlato.R.string.rating_popup_message;
    public static final int serverDownMessage = com.fenlato.R.string.server_down_message;

    private AppUrlResources() {
    }
}
