// Stand-in for MPAndroidChart's BarData under its obfuscated name i3.a_2: u is setValueTextSize, v
// setValueTypeface, t setValueFormatter, x setBarWidth.
package i3;

import android.graphics.Typeface;

import java.util.Arrays;

public class a_2 extends d_2 {

    private float valueTextSize;
    private Typeface valueTypeface;
    private j3.e_2 valueFormatter;
    private float barWidth = 0.85f;

    public a_2(b_2... dataSets) {
        super(Arrays.asList(dataSets));
    }

    /** setValueTextSize. */
    public void u(float size) {
        valueTextSize = size;
    }

    /** setValueTypeface. */
    public void v(Typeface typeface) {
        valueTypeface = typeface;
    }

    /** setValueFormatter. */
    public void t(j3.e_2 formatter) {
        valueFormatter = formatter;
    }

    /** setBarWidth. */
    public void x(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
