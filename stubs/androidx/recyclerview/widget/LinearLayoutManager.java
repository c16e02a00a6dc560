// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (ships as AAR / not served as a jar).
// Holds the orientation and direction; RecyclerView lays the items out from them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    public static final int INVALID_OFFSET = Integer.MIN_VALUE;

    private int mOrientation;
    private boolean mReverseLayout;
    private boolean mStackFromEnd;
    private boolean mSmoothScrollbarEnabled = true;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
        mReverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, VERTICAL, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        requestLayout();
    }

    public boolean getReverseLayout() {
        return mReverseLayout;
    }

    public void setReverseLayout(boolean reverseLayout) {
        mReverseLayout = reverseLayout;
        requestLayout();
    }

    public boolean getStackFromEnd() {
        return mStackFromEnd;
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        mStackFromEnd = stackFromEnd;
        requestLayout();
    }

    public void setSmoothScrollbarEnabled(boolean enabled) {
        mSmoothScrollbarEnabled = enabled;
    }

    public boolean isSmoothScrollbarEnabled() {
        return mSmoothScrollbarEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    public int findFirstVisibleItemPosition() {
        return firstVisible(false);
    }

    public int findFirstCompletelyVisibleItemPosition() {
        return firstVisible(true);
    }

    public int findLastVisibleItemPosition() {
        return lastVisible(false);
    }

    public int findLastCompletelyVisibleItemPosition() {
        return lastVisible(true);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollToPosition(position);
        if (mRecyclerView != null && offset != 0) {
            mRecyclerView.scrollBy(mOrientation == HORIZONTAL ? -offset : 0, mOrientation == VERTICAL ? -offset : 0);
        }
    }

    @Override
    public View findViewByPosition(int position) {
        return super.findViewByPosition(position);
    }

    /** Same as {@link #getChildCount()}. */
    public int K() {
        return getChildCount();
    }

    /** Same as {@link #getItemCount()}. */
    public int Z() {
        return getItemCount();
    }

    /** Same as {@link #findFirstVisibleItemPosition()}. */
    public int a2() {
        return findFirstVisibleItemPosition();
    }
}
