package chart;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.utils.Transformer;

/**
 * Narrows getData to BarLineScatterCandleBubbleData and adds per-axis transformer and inversion queries.
 */
public interface BarLineChartProvider extends ChartProvider {
    com.github.mikephil.charting.data.BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();

    Transformer getTransformer(YAxis.AxisDependency actual);

    boolean isInverted(YAxis.AxisDependency actual);
}
