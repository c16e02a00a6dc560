package chart.data;

/**
 * One slice of a pie chart.
 */
public class PieEntry extends ChartEntry {

    public PieEntry(float value) {
        super(value);
    }
}
