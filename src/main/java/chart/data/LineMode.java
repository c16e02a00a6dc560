package chart.data;

/**
 * How a line chart draws the line between its values.
 */
public final class LineMode {

    private LineMode() {
    }

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }
}
