/*
 * Sets up a DecoView as a horseshoe chart: plotChart stores the view, clears it, sets its angles,
 * lets a gauge or horseshoe chart type add series, then resets it and queues an immediate show
 * event. addGraph and addGraphMax build hidden series ranged from 0 to maxValue at the view's
 * default line width and return what addSeries returns. Both read the view stored by plotChart, so
 * plotChart must run first.
 */
package com.fenlato.ui.customcomponent.horseshoechart.charts;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.horseshoechart.DecoView;
import com.fenlato.ui.customcomponent.horseshoechart.events.DecoEvent;

public class ChartPlotter {
    DecoView horseShoeChart;

    public int addGraph(int graphColor, float maxValue) {
        SeriesItem seriesItem = new SeriesItem.Builder(graphColor)
                .setRange(0, maxValue, 0)
                .setShowPointWhenEmpty(false)
                .setInitialVisibility(false)
                .setLineWidth(horseShoeChart.getDefaultLineWidth())
                .build();
        return horseShoeChart.addSeries(seriesItem);
    }

    /**
     * Differs from addGraph only in passing maxValue rather than 0 as the range's third argument.
     */
    public int addGraphMax(int graphColor, float maxValue) {
        SeriesItem seriesItem = new SeriesItem.Builder(graphColor)
                .setRange(0, maxValue, maxValue)
                .setShowPointWhenEmpty(false)
                .setInitialVisibility(false)
                .setLineWidth(horseShoeChart.getDefaultLineWidth())
                .build();
        return horseShoeChart.addSeries(seriesItem);
    }

    public void plotChart(DecoView chart, int bannerBackgroundColor) {
        if (chart == null)
            return;

        // Zero or negative input falls back to a color resource id.
        if (bannerBackgroundColor <= 0)
            bannerBackgroundColor = R.color.dh_graph_background_progress;

        this.horseShoeChart = chart;

        chart.deleteAll();
        chart.configureAngles(300, 90);
        if (horseShoeChart.isWithGauge())
            new GaugeTypeChart().addSeries(horseShoeChart, bannerBackgroundColor);
        else
            new HorseShoeChart().addSeries(horseShoeChart, bannerBackgroundColor);

        // Checked after the chart type has added its series, since events cannot be added to an
        // empty view.
        if (chart.isEmpty()) {
            throw new IllegalStateException("Unable to add events to empty DecoView");
        }

        chart.executeReset();

        chart.addEvent(new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(0)
                .setDuration(0)
                .build());
    }
}
