/*
 * Draws a chart's horizontal axis: its value labels, the axis line along the top or bottom content
 * edge, a vertical line at value zero, and vertical limit lines with optional labels. Axis
 * settings come from the Legend given to the constructor, value-to-pixel mapping comes from the
 * Transformer, and content edges and clipping come from the ViewPortHandler. computeAxisValues
 * picks the value range before the inherited computeAxis runs, and drawAxisLabels fetches pixel
 * positions through getTransformedPositions and hands them to drawLabels. Paths, point buffers,
 * rectangles and paints are fields reused across calls, so each method resets or reconfigures them
 * before drawing.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import app.chart.components.Legend;
import app.chart.components.LimitLine;
import chart.utils.ChartUtils;
import app.chart.util.PointD;
import app.chart.util.Transformer;
import app.chart.util.ViewPortHandler;

public class HorizontalAxisRenderer extends AxisRenderer {
    /**
     * Reused by drawZeroLine, which resets it before building the zero line.
     */
    protected Path linePath = new Path();
    /**
     * Reused for every limit line; drawLimitLines empties it after each line so one line's segment
     * never carries into the next.
     */
    protected Path limitLinePath = new Path();
    /**
     * Holds one segment as x0, y0, x1, y1 for the limit line being drawn.
     */
    protected float[] limitPoints = new float[4];

    public HorizontalAxisRenderer(ViewPortHandler viewPortHandler, Legend legend,
                                  Transformer transformer) {
        super(viewPortHandler, legend, transformer);

        // Only a starting alignment: drawLimitLines sets its own alignment for each label it
        // draws.
        this.limitLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void computeAxisValues(float min, float max, boolean inverted) {

        float yMin = min;
        float yMax = max;

        // Whenever the chart is not fully zoomed out, the range is taken from the visible content
        // edges, so labels follow what is on screen rather than min and max.
        if (!this.viewPortHandler.isFullyZoomedOut()) {
            // Converts the left and right content edges back to chart values; only the x of each
            // result is used.
            PointD p1 = this.transformer.getValuesByTouchPoint(this.viewPortHandler.contentLeft(), this.viewPortHandler.contentTop());
            PointD p2 = this.transformer.getValuesByTouchPoint(this.viewPortHandler.contentRight(), this.viewPortHandler.contentTop());
            // Inverted swaps the two edges, e.g. p1.x = 10 and p2.x = 40 give (10, 40) normally
            // and (40, 10) when inverted.
            if (!inverted) {
                yMin = (float)p1.x;
                yMax = (float)p2.x;
            } else {
                yMin = (float)p2.x;
                yMax = (float)p1.x;
            }

            // Both points go back through recycleInstance once their x values are copied, so they
            // must not be read afterwards.
            PointD.recycleInstance(p1);
            PointD.recycleInstance(p2);
        }

        // The full or visible range goes to the inherited computeAxis.
        this.computeAxis(yMin, yMax);
    }

    /**
     * draws the x-labels on the specified y-position
     */
    @Override
    protected void drawLabels(Canvas c, float pos, float[] anchor, float offset) {

        axisLabelPaint.setTypeface(legend.getTypeface());
        axisLabelPaint.setTextSize(legend.getTextSize());
        axisLabelPaint.setColor(legend.getTextColor());

        // First and last flags work on indices: with entryCount 5 and both flags off, i runs from
        // 1 to 3, so entries 0 and 4 are not drawn.
        final int from = legend.isDrawFirstLabelEnabled() ? 0 : 1;
        final int to = legend.isDrawLastLabelEnabled()
                ? legend.entryCount
                : (legend.entryCount - 1);

        for (int i = from; i < to; i ++) {
            String label = legend.getFormattedLabel(i);
            // anchor holds x, y pairs, so entry i's x is at i * 2; every label shares the y of pos
            // minus offset.
            c.drawText(label, anchor[i * 2], pos - offset, axisLabelPaint);
        }
    }

    @Override
    protected void drawZeroLine(Canvas c) {

        final int clipRestoreCount = c.save();
        clipRectBuffer.set(viewPortHandler.contentRect());
        // The negative inset widens the clip left and right by the grid line width, so a line at a
        // content edge is not cut in half.
        clipRectBuffer.inset(-legend.getGridLineWidth(), 0.f);
        c.clipRect(clipRectBuffer);

        // Pixel position of value 0; only its x is used, giving a line that spans the content
        // height.
        PointD p = transformer.getPixelForValues(0f, 0f);

        gridPaint.setColor(legend.getGridColor());
        gridPaint.setStrokeWidth(legend.getGridLineWidth());

        Path zeroLinePath = linePath;
        zeroLinePath.reset();

        // linePath is shared, so it is reset first to drop segments from earlier calls.
        zeroLinePath.moveTo((float)p.x - 1.f, viewPortHandler.contentTop());
        zeroLinePath.lineTo((float)p.x - 1.f, viewPortHandler.contentBottom());

        c.drawPath(zeroLinePath, gridPaint);

        // Restores the canvas to the state saved above, removing this method's clip.
        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public RectF getClipRect() {

        // Writes into the shared gridRect and returns it, so a caller sees it change on the next
        // call; the content rectangle is widened horizontally by the label spacing.
        gridRect.set(viewPortHandler.contentRect());
        gridRect.inset(-legend.getSpaceBetweenLabels(), 0.f);
        return gridRect;
    }

    /**
     * Transforms the entry positions to pixels.
     */
    @Override
    protected float[] getTransformedPositions() {

        // Reallocates only when the entry count has changed; otherwise the array from the previous
        // call is refilled.
        if (this.positions.length != legend.entryCount * 2) {
            this.positions = new float[legend.entryCount * 2];
        }

        float[] positions = this.positions;

        // Only even slots get entry values: with 3 entries the array has 6 floats and entries go
        // to 0, 2 and 4, the odd slots being the y parts.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = legend.entries[i / 2];
        }

        // Converts in place, so the returned array is the same one kept in this.positions.
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    /**
     * draws the grid line at the specified position using the provided path.
     */
    @Override
    protected Path generateLinePath(Path p, int i, float[] positions) {

        // Reads positions[i] as an x pixel and appends a top-to-bottom segment; p is not reset
        // here, so earlier segments remain in it.
        p.moveTo(positions[i], viewPortHandler.contentTop());
        p.lineTo(positions[i], viewPortHandler.contentBottom());

        return p;
    }

    /**
     * Draws the axis labels on the Chart to represent the X values
     *
     * @param c Canvas object to render to
     */
    @Override
    public void drawAxisLabels(Canvas c) {

        if (!legend.isEnabled() || !legend.isDrawLabelsEnabled())
            return;

        float yoffset = legend.getYOffset();

        float[] positions = getTransformedPositions();

        this.axisLabelPaint.setTypeface(legend.getTypeface());
        this.axisLabelPaint.setTextSize(legend.getTextSize());
        this.axisLabelPaint.setColor(legend.getTextColor());
        // Centered alignment puts each label's middle on its entry's x.
        this.axisLabelPaint.setTextAlign(Paint.Align.CENTER);

        // A 2.5 dp gap between the labels and the content edge; the height of "Q" stands for one
        // line of label text.
        float sizeSpace = ChartUtils.convertDpToPixel(2.5f);
        float textHeight = ChartUtils.calcTextHeight(axisLabelPaint, "Q");

        Legend.XAxisPosition position = legend.getLabelPosition();

        Legend.XAxisLabelPlacement placement = legend.getLabelPlacement();

        float yPos = 0.f;

        // For LEFT the baseline sits sizeSpace above the content top; otherwise it sits one text
        // height plus sizeSpace below the bottom, so the whole text clears the edge.
        if (position == Legend.XAxisPosition.LEFT) {
            if (placement == Legend.XAxisLabelPlacement.OUTSIDE_CHART)
                yPos = this.viewPortHandler.contentTop() - sizeSpace;
            else
                yPos = this.viewPortHandler.contentTop() - sizeSpace;
        } else {
            if (placement == Legend.XAxisLabelPlacement.OUTSIDE_CHART)
                yPos = this.viewPortHandler.contentBottom() + textHeight + sizeSpace;
            else
                yPos = this.viewPortHandler.contentBottom() + textHeight + sizeSpace;
        }

        // drawLabels then subtracts the legend's y offset from yPos.
        drawLabels(c, yPos, positions, yoffset);
    }

    /**
     * Draws the x-axis line on the chart
     */
    @Override
    public void drawAxisLine(Canvas c) {

        if (!legend.isEnabled() || !legend.isDrawAxisLineEnabled())
            return;

        axisLinePaint.setColor(legend.getAxisLineColor());
        axisLinePaint.setStrokeWidth(legend.getAxisLineWidth());

        // LEFT puts the line along the content top; any other position puts it along the bottom.
        if (legend.getLabelPosition() == Legend.XAxisPosition.LEFT) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
        } else {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    @Override
    public void drawLimitLines(Canvas c) {
        List<LimitLine> limitLines = legend.getLimitLines();

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Clears the shared buffer so no value from a previous call survives.
        float[] pts = limitPoints;
        pts[0] = 0.f;
        pts[1] = 0.f;
        pts[2] = 0.f;
        pts[3] = 0.f;

        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            // Disabled lines are skipped before any save, which keeps each save paired with the
            // restore at the end of the loop.
            if (!l.isEnabled())
                continue;

            // Each line gets its own save and clip, widened by that line's width and undone at the
            // end of the iteration.
            int clipRestoreCount = c.save();
            clipRect.set(viewPortHandler.contentRect());
            clipRect.inset(-l.getLineWidth(), 0);
            c.clipRect(clipRect);

            // Only x is a chart value; the y slots are overwritten with the content top and bottom
            // after the transform, so the line always spans the full height.
            pts[0] = l.getLimit();
            pts[2] = l.getLimit();

            transformer.pointValuesToPixel(pts);

            pts[1] = viewPortHandler.contentTop();
            pts[3] = viewPortHandler.contentBottom();

            limitLinePath.moveTo(pts[0], pts[1]);
            limitLinePath.lineTo(pts[2], pts[3]);

            // The limit-label paint also strokes the line itself, so style, color, dash effect and
            // width are set here and replaced below before any text is drawn.
            limitLabelPaint.setStyle(Paint.Style.STROKE);
            limitLabelPaint.setColor(l.getLineColor());
            limitLabelPaint.setPathEffect(l.getDashPathEffect());
            limitLabelPaint.setStrokeWidth(l.getLineWidth());
            c.drawPath(limitLinePath, limitLabelPaint);
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                limitLabelPaint.setStyle(l.getTextStyle());
                // Clears the dash effect set for the line so it does not apply to the text.
                limitLabelPaint.setPathEffect(null);
                limitLabelPaint.setColor(l.getTextColor());
                limitLabelPaint.setTypeface(l.getTypeface());
                limitLabelPaint.setStrokeWidth(0.5f);
                limitLabelPaint.setTextSize(l.getTextSize());

                // Horizontal gap from the line is the line width plus the line's x offset, e.g.
                // width 1 and offset 4 put the text 5 px from the line.
                final float xOffset = l.getLineWidth() + l.getXOffset();
                // Vertical gap is 2 dp plus the line's own y offset.
                final float yOffset =  ChartUtils.convertDpToPixel(2f) + l.getYOffset();

                final LimitLine.LimitLabelPosition position = l.getLabelPosition();

                // RIGHT_TOP: left-aligned to the right of the line, baseline one text height plus
                // yOffset below the top, so the text hangs inside the content.
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {

                    final float labelLineHeight = ChartUtils.calcTextHeight(limitLabelPaint, label);
                    limitLabelPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, this.viewPortHandler.contentTop() + yOffset + labelLineHeight, limitLabelPaint);
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLabelPaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, pts[0] + xOffset, this.viewPortHandler.contentBottom() - yOffset, limitLabelPaint);
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {

                    // LEFT_TOP: right-aligned, so the text ends xOffset to the left of the line.
                    limitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    final float labelLineHeight = ChartUtils.calcTextHeight(limitLabelPaint, label);
                    c.drawText(label, pts[0] - xOffset, this.viewPortHandler.contentTop() + yOffset + labelLineHeight, limitLabelPaint);
                } else {
                    // Any other position is drawn right-aligned at the bottom, to the left of the
                    // line.
                    limitLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, pts[0] - xOffset, this.viewPortHandler.contentBottom() - yOffset, limitLabelPaint);
                }

            }

            // Restores the clip saved for this line before the next one is handled.
            c.restoreToCount(clipRestoreCount);
        }
    }
}
