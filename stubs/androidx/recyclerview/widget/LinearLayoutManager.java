// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (ships as AAR / not served as a jar).
// Holds the orientation and direction; RecyclerView lays the items out from them.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mOrientation;
    private final boolean mReverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    int getOrientation() {
        return mOrientation;
    }

    boolean getReverseLayout() {
        return mReverseLayout;
    }

    public int findFirstVisibleItemPosition() {
        return firstVisible();
    }

    public int findLastVisibleItemPosition() {
        return lastVisible();
    }
}
