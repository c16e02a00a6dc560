package chart.component;

/**
 * The legend of a chart.
 */
public final class Legend {

    private Legend() {
    }

    /** Where the legend stands along the x axis. */
    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }
}
