package chart.data;

/**
 * How a position between two entries is rounded to one of them.
 */
public final class Rounding {

    private Rounding() {
    }

    public enum Mode {
        UP,
        DOWN,
        CLOSEST
    }
}
