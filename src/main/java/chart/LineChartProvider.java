/*
 * Adds typed access to line data on top of the bar and line chart queries.
 */
package chart;

import chart.data.LineData;

public interface LineChartProvider extends BarLineChartProvider {
    LineData getLineData();
}
