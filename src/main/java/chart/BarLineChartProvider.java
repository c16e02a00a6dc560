package chart;

import h3.i_2;

import q3.f_2;

/**
 * Narrows getData to i3.d_2 and adds per-axis transformer and inversion queries.
 */
public interface BarLineChartProvider extends ChartProvider {
    i3.d_2 getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    f_2 getTransformer(i_2.a_2 actual);

    boolean isInverted(i_2.a_2 actual);
}
