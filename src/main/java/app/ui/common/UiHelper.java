/*
 * Static view helpers: dp-to-pixel conversion, lenient float parsing, and styling a stripe view
 * and its label from a ChartDataInfo.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.chart.model.ChartDataInfo;
import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.nextbill.stripview.StripeView;

public class UiHelper {

    /**
     * applyDimension returns a float and the cast truncates it; for example, 3 dp at density 1.5
     * gives 4.5 and then 4.
     */
    public static int dpToPx(int dp, Context context) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * Null or empty input gives 0f; text that Float.valueOf cannot parse still throws
     * NumberFormatException.
     */
    public static float parseFloatOrZero(String value) {
        return !TextUtils.isEmpty(value)
                ? Float.valueOf(value)
                : 0f;
    }

    /**
     * Both branches make the label black and bold. Only the strip call differs: a background color
     * when the data is not striped, and a stripe color when it is.
     */
    public static void applyStripeStyle(StripeView strip, ChartDataInfo c, TextView textView) {

        if (!c.isStripe()) {
            strip.setBgColor(c.getColor(), false);
            textView.setTextColor(
                    ContextCompat.getColor(textView.getContext(), R.color.black)
            );
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {

            textView.setTextColor(
                    ContextCompat.getColor(textView.getContext(), R.color.black)
            );
            strip.setStripeColor(c.getColor(), true);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }
}
