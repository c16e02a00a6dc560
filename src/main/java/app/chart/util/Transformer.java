package app.chart.util;

import android.graphics.Matrix;

/**
 * Turns chart values into pixels on the screen and touch points back into values.
 */
public class Transformer {

    protected final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();
    private final float[] point = new float[2];

    /** Maps the interleaved x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        valueToPixel.mapPoints(pts);
    }

    /** The pixel position of the given values. */
    public PointD getPixelForValues(float x, float y) {
        point[0] = x;
        point[1] = y;
        pointValuesToPixel(point);
        return PointD.getInstance(point[0], point[1]);
    }

    /** The values under the given touch point. */
    public PointD getValuesByTouchPoint(float x, float y) {
        point[0] = x;
        point[1] = y;
        valueToPixel.invert(pixelToValue);
        pixelToValue.mapPoints(point);
        return PointD.getInstance(point[0], point[1]);
    }
}
