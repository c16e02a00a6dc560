/*
 * Holds resource ids for the engage UI: the accept and dismiss button labels, an alert dialog
 * theme and a popup animation style.
 */
package app.engage;

import androidx.annotation.StringRes;

import com.cybemex.engage.R;

public final class StringResourceIds {
    @StringRes
    public static final int primaryResourceId = R.string.engage_passive_view_button_accept;

    @StringRes
    public static final int secondaryResourceId = R.string.engage_passive_view_button_dismiss;

    public static final int ALERT_DIALOG_THEME = com.fenlato.R.style.EngageAlertDialogTheme;
    public static final int POPUP_ANIMATION = com.fenlato.R.style.EngagePopupAnimation;
    /**
     * Same style id as POPUP_ANIMATION.
     */
    public static final int popupAnimation = com.fenlato.R.style.EngagePopupAnimation;
}
