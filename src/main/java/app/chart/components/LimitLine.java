/*
 * Holds one limit line's value and label, fixed when it is built, together with the drawing
 * settings a renderer reads. These are the line width and color, an optional dash effect, the
 * label's text style, color, typeface and size, two label offsets and the label's corner.
 */
package app.chart.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A line drawn across the chart at a given value, with an optional label.
 */
public class LimitLine {

    /** Where the label stands beside the line. */
    public enum LimitLabelPosition {
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    private boolean enabled = true;
    private float lineWidth = 2f;
    /**
     * The default line color is a red, rgb(237, 91, 91).
     */
    private int lineColor = Color.rgb(237, 91, 91);
    /**
     * Left null unless set, so code reading it must allow for no dash effect.
     */
    private DashPathEffect dashPathEffect;
    /**
     * FILL_AND_STROKE makes label text both filled and outlined.
     */
    private Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    private int textColor = Color.BLACK;
    private Typeface typeface;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;
    /**
     * The label starts in the RIGHT_TOP corner.
     */
    private LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    /**
     * Both values are final, so a different limit needs a new LimitLine. The label is stored as
     * given, null included.
     */
    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
