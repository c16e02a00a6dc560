package chart.formatter;

import chart.axis.AxisBase;
import chart.data.BarEntry;
import chart.data.ChartEntry;

/**
 * Class that allows custom formatting of all values inside the chart before they are
 * drawn to the screen.
 */
public abstract class ValueFormatter {

    /**
     * Every label method below falls back to formatValue, so overriding formatValue alone changes
     * axis, value, bar and pie labels together.
     */
    public ValueFormatter() {
    }

    /**
     * Called when drawing any label, used to change numbers into formatted strings.
     *
     * @param value        float to be formatted
     * @param axisBase axis being labeled
     */
    public String getAxisLabel(float value, AxisBase axisBase) {
        // The axis is ignored by default; override this to label per axis.
        return formatValue(value);
    }

    /**
     * Called when drawing a value inside the chart, uses {@link #formatValue(float)} by default.
     * Override this if you need more information about the entry or need to format
     * the value depending on Entry or Dataset.
     *
     * @param value the value to be formatted
     * @param entry the entry the value belongs to
     */
    public String getLabelForValue(float value, BarEntry entry) {
        // The entry is ignored by default; only the float reaches formatValue.
        return formatValue(value);
    }

    /**
     * Called when drawing any label, used to change numbers into formatted strings.
     *
     * @param value float to be formatted
     */
    public String formatValue(float value)
    {
        // String.valueOf keeps the float form, so 5 is drawn as "5.0".
        return String.valueOf(value);
    }

    /**
     * Called when drawing a value inside the chart, uses {@link #formatValue(float)} by default.
     * Override this if you need more information about the Bar entry label to be formatted the value depending on Entry.
     *
     */
    public String getBarLabel(BarEntry barEntry) {
        return formatValue(barEntry.getValue());
    }

    /**
     * Called when drawing a value inside the chart, uses {@link #formatValue(float)} by default.
     * Override this if you need more information about the entry label to be formatted the value depending on Entry.
     *
     */
    public String getPieLabel(ChartEntry chartEntry) {
        return formatValue(chartEntry.getValue());
    }
}
