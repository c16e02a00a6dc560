// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data): the data of a chart (its data
// sets); the chart kinds narrow it.
package com.github.mikephil.charting.data;

public abstract class ChartData {
}
