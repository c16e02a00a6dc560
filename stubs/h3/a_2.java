// Stand-in for MPAndroidChart's AxisBase under its obfuscated name h3.a_2. The charts here draw nothing, so
// an axis only keeps its settings; each obfuscated setter names the real one in its comment.
package h3;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 {

    private final List<LimitLine> limitLines = new ArrayList<>();
    private Object valueFormatter;
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean granularityEnabled;
    private float granularity = 1f;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private float textSize = 10f;
    private int labelCount = 6;
    private boolean forceLabels;
    private Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** setDrawLabels. */
    public void g(boolean enabled) {
        drawLabels = enabled;
    }

    /** setTextSize. */
    public void h(float size) {
        textSize = size;
    }

    /** setTypeface. */
    public void i(Typeface typeface) {
        this.typeface = typeface;
    }

    /** setTextSize. */
    public void k(float size) {
        textSize = size;
    }

    /** setTextSize. */
    public void j(float size) {
        textSize = size;
    }

    /** removeAllLimitLines. */
    public void H() {
        limitLines.clear();
    }

    /** setAxisMaximum. */
    public void I(float max) {
        axisMaximum = max;
    }

    /** setAxisMinimum. */
    public void J(float min) {
        axisMinimum = min;
    }

    /** setDrawGridLines. */
    public void K(boolean enabled) {
        drawGridLines = enabled;
    }

    /** setDrawAxisLine. */
    public void L(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setDrawAxisLine. */
    public void M(boolean enabled) {
        drawAxisLine = enabled;
    }

    /** setGranularity. */
    public void N(float granularity) {
        this.granularity = granularity;
    }

    /** setGranularityEnabled. */
    public void O(boolean enabled) {
        granularityEnabled = enabled;
    }

    /** setLabelCount. */
    public void P(int count) {
        setLabelCount(count, false);
    }

    /** setValueFormatter. */
    public void T(j3.e_2 formatter) {
        valueFormatter = formatter;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Keeps the formatter the code gives; nothing is drawn with it. */
    public void setValueFormatter(Object formatter) {
        valueFormatter = formatter;
    }

    public Object getValueFormatter() {
        return valueFormatter;
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
