package app.injection;

import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;

/**
 * Provides the horseshoe-chart plotter of the data-usage screens from the fragment module; every
 * call hands out a new plotter.
 */
public final class EngageSession {

    private EngageSession() {
    }

    public static ChartPlotter create(AppModule module) {
        return provideChartPlotter(module);
    }

    public static ChartPlotter provideChartPlotter(AppModule module) {
        return new ChartPlotter();
    }
}
