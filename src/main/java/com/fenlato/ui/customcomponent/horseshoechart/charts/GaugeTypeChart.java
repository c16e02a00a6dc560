package com.fenlato.ui.customcomponent.horseshoechart.charts;

import androidx.core.content.ContextCompat;

import com.fenlato.ui.customcomponent.horseshoechart.DecoView;

/**
 * The gauge: a wide, faint rim in the background colour with a thinner full track of that colour
 * inside it, under the value arcs.
 */
public class GaugeTypeChart extends ChartDecorator {

    private static final float RIM_FACTOR = 1.6f;
    private static final int RIM_ALPHA = 0x55000000;

    public void addSeries(DecoView decoView, int backgroundColorRes) {
        int color = ContextCompat.getColor(decoView.getContext(), backgroundColorRes);
        decoView.addSeries(new SeriesItem.Builder((color & 0x00FFFFFF) | RIM_ALPHA)
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setInitialVisibility(true)
                .setLineWidth(decoView.getDefaultLineWidth() * RIM_FACTOR)
                .build());
        decoView.addSeries(new SeriesItem.Builder(color)
                .setRange(0, 100, 100)
                .setShowPointWhenEmpty(false)
                .setInitialVisibility(true)
                .setLineWidth(decoView.getDefaultLineWidth())
                .build());
    }
}
