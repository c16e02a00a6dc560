/*
 * Read-only view of a bar data set over BarEntry values. It adds border, shadow, highlight alpha
 * and stack information to the shared data-set contract.
 */
package chart.dataset;

import chart.data.BarEntry;

public interface BarDataSet extends BarLineScatterDataSet<BarEntry> {
  int getBarBorderColor();

  float getBarBorderWidth();

  int getBarShadowColor();

  int getHighlightAlpha();

  int getStackSize();

  String[] getStackLabels();

  boolean isStacked();
}
