package chart.data;

/**
 * One bar of a bar chart.
 */
public class BarEntry extends ChartEntry {

    public BarEntry(float value) {
        super(value);
    }
}
