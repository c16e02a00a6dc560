package chart.data;

import java.util.List;

/**
 * The values of a line chart with their lowest and highest value.
 */
public class LineData {

    private float yMin = Float.MAX_VALUE;
    private float yMax = -Float.MAX_VALUE;

    public LineData(List<? extends ChartEntry> entries) {
        if (entries != null) {
            for (ChartEntry entry : entries) {
                yMin = Math.min(yMin, entry.getValue());
                yMax = Math.max(yMax, entry.getValue());
            }
        }
    }

    /** The highest value; -Float.MAX_VALUE when there are no values. */
    public float getYMax() {
        return yMax;
    }

    /** The lowest value; Float.MAX_VALUE when there are no values. */
    public float getYMin() {
        return yMin;
    }
}
