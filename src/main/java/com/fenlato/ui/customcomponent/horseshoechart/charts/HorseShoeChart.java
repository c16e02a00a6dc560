package com.fenlato.ui.customcomponent.horseshoechart.charts;

import androidx.core.content.ContextCompat;

import com.fenlato.ui.customcomponent.horseshoechart.DecoView;

/**
 * The plain horseshoe: one full-length track in the background colour, under the value arcs.
 */
public class HorseShoeChart extends ChartDecorator {

    public void addSeries(DecoView decoView, int backgroundColorRes) {
        decoView.addSeries(new SeriesItem.Builder(ContextCompat.getColor(decoView.getContext(), backgroundColorRes))
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setInitialVisibility(true)
                .setLineWidth(decoView.getDefaultLineWidth())
                .build());
    }
}
