package chart;

import chart.data.h_2;

/**
 * These are getters a chart exposes, including its Y bounds.
 */
public interface ChartProvider {
    h_2 getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}
