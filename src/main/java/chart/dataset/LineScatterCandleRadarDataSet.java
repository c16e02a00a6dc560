/*
 * Adds highlight line settings to the bar, line and scatter contract: line width, dash effect, and
 * separate horizontal and vertical highlight flags.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import chart.data.ChartEntry;

public interface LineScatterCandleRadarDataSet<T extends ChartEntry> extends BarLineScatterDataSet<T> {
  float getHighlightLineWidth();

  DashPathEffect getDashPathEffectHighlight();

  boolean isDrawHorizontalHighlight();

  boolean isDrawVerticalHighlight();

}
