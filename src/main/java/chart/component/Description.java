package chart.component;

/**
 * The description text of a chart.
 */
public final class Description {

    private Description() {
    }

    /** Where the description is drawn. */
    public enum Position {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
