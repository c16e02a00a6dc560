package chart.utils;

import android.content.res.Resources;

/**
 * Unit conversions for drawing charts.
 */
public final class ChartUtils {

    private ChartUtils() {
    }

    /** Density-independent pixels to pixels of the screen. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
