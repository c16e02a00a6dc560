package app.chart.util;

import android.graphics.RectF;

/**
 * The content area of a chart and its horizontal zoom.
 */
public class ViewPortHandler {

    protected final RectF contentRect = new RectF();
    protected float scaleX = 1f;
    protected float minScaleX = 1f;

    public RectF contentRect() {
        return contentRect;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float getScaleX() {
        return scaleX;
    }

    /** True when the chart is not zoomed in horizontally beyond its smallest scale. */
    public boolean isFullyZoomedOut() {
        return scaleX <= minScaleX;
    }
}
