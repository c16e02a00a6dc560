package app.engage;

import androidx.annotation.StringRes;

import com.cybemex.engage.R;

/**
 * Label resources for the passive view's accept and dismiss buttons.
 */
public final class StringResourceIds {
    @StringRes
    public static final int primaryResourceId = R.string.engage_passive_view_button_accept;

    @StringRes
    public static final int secondaryResourceId = R.string.engage_passive_view_button_dismiss;
}
