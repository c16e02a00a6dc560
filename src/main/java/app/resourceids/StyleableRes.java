/*
 * Copies the attribute arrays of three custom views from com.fenlato.R.styleable, each followed by
 * its fontName index. Pass the array to obtainStyledAttributes and read the font from the returned
 * TypedArray with that index.
 */
package app.resourceids;

/**
 * Styleable attribute sets of the custom text views and buttons.
 */
public final class StyleableRes {
    public static final int[] textViewAttrs = com.fenlato.R.styleable.MVBTextView;
    public static final int fontFamilyAttr = com.fenlato.R.styleable.MVBTextView_fontName;
    public static final int[] customButtonNew = com.fenlato.R.styleable.CustomButtonNew;
    public static final int customButtonNewFont = com.fenlato.R.styleable.CustomButtonNew_fontName;
    public static final int[] CustomKeyButtonNew = com.fenlato.R.styleable.CustomKeyButtonNew;
    public static final int CustomKeyButtonNew_fontName = com.fenlato.R.styleable.CustomKeyButtonNew_fontName;

    private StyleableRes() {
    }
}
