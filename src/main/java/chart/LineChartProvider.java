package chart;

import chart.data.k_2;

/**
 * Adds line data on top of the bar-line queries.
 */
public interface LineChartProvider extends BarLineChartProvider {
    k_2 getLineData();
}
