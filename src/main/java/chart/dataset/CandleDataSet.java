/*
 * Candle data set over ChartEntry values that exposes a shadow color and a decreasing color.
 */
package chart.dataset;

import chart.data.ChartEntry;

public interface CandleDataSet extends LineScatterCandleRadarDataSet<ChartEntry> {
  int getShadowColor();

  int getDecreasingColor();
}
