/*
 * Pie data-set contract over PieEntry values, adding nothing beyond the base data set.
 */
package chart.dataset;

import chart.data.PieEntry;

public interface PieDataSet extends DataSet<PieEntry> {
}
