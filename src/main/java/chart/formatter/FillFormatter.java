package chart.formatter;

import chart.LineChartProvider;
import chart.dataset.LineDataSet;

/**
 * Gives the y position down to which the area under a line is filled.
 */
public interface FillFormatter {
    float getFillLinePosition(LineDataSet dataSet, LineChartProvider chart);
}
