package text;

import android.text.Html;
import android.text.Spanned;

/**
 * The HTML-to-text helper under the name the app calls it by (AndroidX's HtmlCompat): hands on to
 * the framework's Html.fromHtml with the given flags.
 */
public final class HtmlUtil {

    private HtmlUtil() {
    }

    public static Spanned fromHtml(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
