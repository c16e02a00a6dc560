/*
 * Adds a data-set index accessor to the base data-set contract for bar, line and scatter sets.
 */
package chart.dataset;

import chart.data.ChartEntry;

public interface BarLineScatterDataSet<T extends ChartEntry> extends DataSet<T> {
  int getDataSetIndex();
}
