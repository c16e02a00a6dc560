/*
 * Read-only queries a chart exposes: its data, its value range, and its highlight-distance and
 * visible-count limits.
 */
package chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartProvider {
    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}
