/*
 * Holds three ids set in a static initializer, which callers read at run time rather than
 * inlining. It also holds aliases that copy drawable ids from the imported library's R class for
 * the edit-text states and the password visibility icons.
 */
package app.resourceids;

public final class DrawableIds {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131099685;
        secondId = 2131099773;
        thirdId = 2131099804;
    }

    public static final int editTextDefault = com.fenlato.R.drawable.edit_text_default;
    public static final int editTextDisabled = com.fenlato.R.drawable.edit_text_disabled;
    public static final int editTextError = com.fenlato.R.drawable.edit_text_error;
    public static final int editTextFocused = com.fenlato.R.drawable.edit_text_focused;
    public static final int editTextGrey = com.fenlato.R.drawable.edit_text_grey;
    public static final int passwordHiddenIcon = com.fenlato.R.drawable.password_hidden_icon;
    public static final int passwordShownIcon = com.fenlato.R.drawable.password_shown_icon;
}
