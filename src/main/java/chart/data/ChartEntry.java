package chart.data;

/**
 * One value of a chart.
 */
public class ChartEntry {

    private final float value;

    public ChartEntry(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
