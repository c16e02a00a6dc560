/*
 * Line-specific extension of the filled data set over ChartEntry values. It adds cubic intensity
 * and line mode, circle colors and radii, a fill formatter, and dash settings for both the line
 * and the circles.
 */
package chart.dataset;

import android.graphics.DashPathEffect;

import chart.data.ChartEntry;
import chart.data.LineMode;
import chart.formatter.FillFormatter;

public interface LineDataSet extends FilledDataSet<ChartEntry> {

  float getCubicIntensity();

  LineMode.Mode getMode();

  int getCircleHoleColor();

  int getCircleColorAt(int index);

  FillFormatter getFillFormatter();

  boolean isDashedLine();

  float getCircleRadius();

  float getLineSpacing();

  boolean isDrawCubic();

  boolean isDrawFilled();

  int getCircleColorCount();

  float getCircleHoleRadius();

  DashPathEffect getDashPathEffectCircle();
}
