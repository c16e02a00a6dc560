package app.chart.components;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal axis of a chart as the renderers see it: its label values, how they are drawn,
 * its grid and axis line, and its limit lines.
 */
public class Legend {

    /** The side of the content area the labels and axis line stand on. */
    public enum XAxisPosition {
        LEFT,
        RIGHT
    }

    /** Whether the labels stand outside or inside the content area. */
    public enum XAxisLabelPlacement {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    /** The label values, filled by the renderer's computeAxis. */
    public float[] entries = new float[0];

    /** How many of {@link #entries} are in use. */
    public int entryCount;

    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawFirstLabel = true;
    private boolean drawLastLabel = true;
    private int labelCount = 6;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;
    private float yOffset = 5f;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float spaceBetweenLabels = 4f;
    private XAxisPosition labelPosition = XAxisPosition.RIGHT;
    private XAxisLabelPlacement labelPlacement = XAxisLabelPlacement.OUTSIDE_CHART;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawFirstLabelEnabled() {
        return drawFirstLabel;
    }

    public boolean isDrawLastLabelEnabled() {
        return drawLastLabel;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The text of label {@code index}: its value, without a fraction when it is whole. */
    public String getFormattedLabel(int index) {
        float value = entries[index];
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getYOffset() {
        return yOffset;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public float getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }

    public XAxisPosition getLabelPosition() {
        return labelPosition;
    }

    public XAxisLabelPlacement getLabelPlacement() {
        return labelPlacement;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
