/*
 * Picks the y value that a line data set's fill area extends to. The choice depends on the data
 * set's line spacing and circle radius, and on the chart's data range and axis bounds.
 */
package chart.formatter;

import chart.LineChartProvider;
import chart.data.LineData;
import chart.dataset.LineDataSet;

/*
    Default fill formatter for the chart.
    Places the filling position at zero or at the chart's minimum/maximum.
 */
public class DefaultFillFormatter implements FillFormatter {

    @Override
    public float getFillLinePosition(LineDataSet dataSet, LineChartProvider chart) {
        float fillMin = 0f;
        float chartMaxY = chart.getYChartMax();
        float chartMinY = chart.getYChartMin();
        LineData data = chart.getLineData();

        if (dataSet.getLineSpacing() > 0f && dataSet.getCircleRadius() < 0)
            fillMin = 0;
        else {
            float max, min;

            if (data.getYMax() > 0f)
                max = 0;
            else
                max = chartMaxY;
            if (data.getYMin() < 0f)
                min = 0;
            else
                min = chartMinY;

            // For example, with circle radius 2 and data minimum 5, min is chartMinY, so the fill
            // reaches the chart's lowest y. With a data minimum of -3, the fill goes to 0 instead.
            fillMin = dataSet.getCircleRadius() >= 0 ? min : max;
        }

        return fillMin;
    }
}
