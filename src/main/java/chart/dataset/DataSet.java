/*
 * Contract for a chart data set whose entries are of type T. It covers entry access by index or by
 * x and y, minimum and maximum bounds, colors and value text styling, legend form settings and
 * highlight lookup. Implementations supply the read accessors and a few setters for the formatter,
 * typeface, text size, icons and offsets.
 */
package chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import chart.component.Description;
import chart.component.Legend;

import chart.data.ChartEntry;
import chart.data.Rounding;
import chart.formatter.ValueFormatter;

import app.util2.IntPair;

import java.util.List;

import app.galmelio.ChartPoint;

public interface DataSet<T extends ChartEntry> {

  //
  // Data
  //

  int getEntryIndex(T entry);

  int getEntryCount();

  float getMinX();

  float getMaxX();

  float getMinY();

  float getMaxY();

  IntPair getHighlightAt(int index);

  void setValueFormatter(ValueFormatter formatter);

  ValueFormatter getValueFormatter();

  boolean needsValueFormatter();

  ChartPoint getValueTransformer();

  void calcMinMax();

  //
  // Appearance
  //

  int getColor();

  int getColorAt(int index);

  List<Integer> getColors();

  boolean isDrawValues();

  boolean isVisible();

  Description.Position getDescription();

  String getLabel();

  boolean isHighlightEnabled();

  float getValueTextSize();

  Typeface getValueTypeface();

  int getValueColorAt(int index);

  void setDrawIcons(boolean enabled);

  boolean isDrawIcons();

  void setValueTypeface(Typeface typeface);

  void setValueTextSize(float size);

  void setOffsets(float offsetX, float offsetY);

  Legend.XAxisPosition getLegendForm();

  float getFormSize();

  float getFormLineWidth();

  DashPathEffect getDashPathEffect();

  //
  // Highlights
  //

  List<IntPair> getHighlights();

  IntPair getMaxHighlight();

  // others
  List<T> getEntriesForXValue(float xValue);

  T getEntryForXY(float x, float y);

  /**
   * Works like getEntryForXY but takes a Rounding.Mode argument that the implementation applies to
   * the lookup.
   */
  T getEntryForXYRounding(float x, float y, Rounding.Mode mode);

  T getEntryForIndex(int index);
}
