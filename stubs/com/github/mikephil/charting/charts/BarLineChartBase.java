// Stand-in for MPAndroidChart's chart base (com.github.mikephil.charting.charts.BarLineChartBase): a view that
// keeps its data, axes, legend and description but draws nothing. t() is notifyDataSetChanged, f(ms) animateY.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import h3.c_2;
import h3.i_2;
import i3.d_2;

public abstract class BarLineChartBase<T extends d_2> extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(i_2.a_2.LEFT);
    private final YAxis axisRight = new YAxis(i_2.a_2.RIGHT);
    private final Legend legend = new Legend();
    private c_2 description = new c_2();
    private T data;
    private boolean touchEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public c_2 getDescription() {
        return description;
    }

    public void setDescription(c_2 description) {
        this.description = description;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    /** notifyDataSetChanged. */
    public void t() {
        invalidate();
    }

    /** animateY: nothing is drawn, so there is nothing to animate. */
    public void f(int durationMillis) {
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setExtraRightOffset(float offset) {
    }
}
