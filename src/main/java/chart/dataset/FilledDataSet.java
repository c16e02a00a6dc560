/*
 * Data-set contract for sets that can draw a fill. It exposes the fill drawable, fill color, line
 * width, an enable flag and a highlight color.
 */
package chart.dataset;

import android.graphics.drawable.Drawable;

import chart.data.ChartEntry;

public interface FilledDataSet<T extends ChartEntry> extends LineScatterCandleRadarDataSet<T> {
  Drawable getFillDrawable();

  float getFillLineWidth();

  int getFillColor();

  boolean isFillEnabled();

  int getHighlightColor();
}
