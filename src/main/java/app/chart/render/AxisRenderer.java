/*
 * Holds what every axis renderer shares: the viewport, the legend whose entries it fills, the
 * transformer from values to pixels, four paints, three rectangles and a position buffer.
 * Subclasses supply the drawing steps, the clip rectangle and the transformed positions.
 * computeAxis gives them evenly spaced label values, which it stores in the legend's entries and
 * entryCount.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import app.chart.components.Legend;
import app.chart.util.Transformer;
import app.chart.util.ViewPortHandler;

/**
 * Base of the axis renderers: the paints, clip rectangles and position buffer they share, and the
 * computation of the label values between a minimum and a maximum.
 */
public abstract class AxisRenderer {

    protected final ViewPortHandler viewPortHandler;
    protected final Legend legend;
    protected final Transformer transformer;

    /**
     * The label, axis line and limit label paints are anti-aliased; the grid paint is not.
     */
    protected final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint limitLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final RectF clipRect = new RectF();
    protected final RectF clipRectBuffer = new RectF();
    protected final RectF gridRect = new RectF();

    protected float[] positions = new float[0];

    protected AxisRenderer(ViewPortHandler viewPortHandler, Legend legend, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.legend = legend;
        this.transformer = transformer;

        // The defaults are a gray grid stroke and a black axis stroke, each of width 1.
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(1f);
        gridPaint.setStyle(Paint.Style.STROKE);

        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStrokeWidth(1f);
        axisLinePaint.setStyle(Paint.Style.STROKE);

        // Only the style of the limit label paint is set here; its color and text size keep
        // Paint's defaults.
        limitLabelPaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void computeAxisValues(float min, float max, boolean inverted);

    protected abstract void drawLabels(Canvas c, float pos, float[] anchor, float offset);

    protected abstract void drawZeroLine(Canvas c);

    public abstract RectF getClipRect();

    protected abstract float[] getTransformedPositions();

    protected abstract Path generateLinePath(Path p, int i, float[] positions);

    public abstract void drawAxisLabels(Canvas c);

    public abstract void drawAxisLine(Canvas c);

    public abstract void drawLimitLines(Canvas c);

    /**
     * Fills the legend's entries with evenly spaced values from min to max, as many as its label
     * count (one when the range is empty).
     */
    protected void computeAxis(float min, float max) {
        int labelCount = legend.getLabelCount();
        float range = max - min;

        // A label count of one or less, an empty range, or an infinite or NaN range gives a single
        // entry at min. For example, float overflow in max - min gives an infinite range. This
        // branch also keeps the division below from dividing by zero.
        if (labelCount <= 1 || range == 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            legend.entries = new float[]{min};
            legend.entryCount = 1;
            return;
        }

        // Example: min 0, max 100 and six labels give an interval of 20 and entries 0, 20, 40, 60,
        // 80, 100. A max below min gives a negative interval and falling values.
        float interval = range / (labelCount - 1);
        // The array only grows, so a longer array from an earlier call is reused and may hold
        // stale values past entryCount. Readers must stop at entryCount.
        if (legend.entries.length < labelCount) {
            legend.entries = new float[labelCount];
        }
        for (int i = 0; i < labelCount; i++) {
            legend.entries[i] = min + interval * i;
        }
        legend.entryCount = labelCount;
    }
}
