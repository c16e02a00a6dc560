package html;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns HTML text into styled text for a TextView.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    /** Html.fromHtml with the given flags; null text gives empty text. */
    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source == null ? "" : source, flags);
    }
}
