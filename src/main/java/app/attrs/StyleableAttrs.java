package app.attrs;

/**
 * Styleable attribute sets of the rating bar, the rate tag and the circular text view. Their users
 * read values by index, so the order of each set is fixed in attrs_core-ui.xml.
 */
public final class StyleableAttrs {
    public static final int[] attrIdsT = com.fenlato.R.styleable.CustomRatingBar;
    public static final int[] rateTagAttrs = com.fenlato.R.styleable.RateTag;
    public static final int[] circularTextViewAttrs = com.fenlato.R.styleable.CircularTextView;

    private StyleableAttrs() {
    }
}
