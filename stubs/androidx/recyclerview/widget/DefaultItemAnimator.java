// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator (ships as AAR / not served as a jar).
// Changes show at once, without animation.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
