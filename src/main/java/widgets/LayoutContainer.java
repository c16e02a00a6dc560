/*
 * Holds four anchors, one per side, each created once and returned by type, so repeated lookups
 * give the same anchor and its solver variable.
 */
package widgets;

/**
 * A laid-out box with its four anchors.
 */
public class LayoutContainer {
    private final LayoutAnchor left = new LayoutAnchor(LayoutAnchor.AnchorType.LEFT);
    private final LayoutAnchor top = new LayoutAnchor(LayoutAnchor.AnchorType.TOP);
    private final LayoutAnchor right = new LayoutAnchor(LayoutAnchor.AnchorType.RIGHT);
    private final LayoutAnchor bottom = new LayoutAnchor(LayoutAnchor.AnchorType.BOTTOM);

    public LayoutAnchor getAnchor(LayoutAnchor.AnchorType type) {
        switch (type) {
            case LEFT:
                return left;
            case TOP:
                return top;
            case RIGHT:
                return right;
            // Every type not matched above, which among the four types is BOTTOM, lands here; a
            // null type throws NullPointerException at the switch.
            default:
                return bottom;
        }
    }
}
