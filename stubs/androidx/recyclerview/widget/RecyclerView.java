// Stand-in for androidx.recyclerview.widget.RecyclerView (ships as AAR / not served as a jar).
// A ViewGroup that creates and binds one ViewHolder per adapter item and lays the item views out
// one after another (in rows of spans for a grid), in the layout manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    static final int INVALID_TYPE = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveTouchListener;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mHasFixedSize;
    private int mItemViewCacheSize;
    private boolean mDirty;
    private boolean mFullRebind;
    private boolean mPosted;
    private boolean mPopulating;
    private int mScrollOffset;
    private int mContentExtent;
    private int mPendingScrollPosition = NO_POSITION;
    private int mLastFirst = -2, mLastCount = -2, mLastItemCount = -2;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mFullRebind = true;
            requestPopulate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder != null) holder.mNeedsBind = true;
            }
            requestPopulate();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = 0; i < itemCount && positionStart >= 0 && positionStart < mHolders.size(); i++) {
                ViewHolder holder = mHolders.remove(positionStart);
                if (holder != null) holder.mPosition = NO_POSITION;
            }
            requestPopulate();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (fromPosition >= 0 && fromPosition < mHolders.size() && toPosition >= 0 && toPosition < mHolders.size()) {
                mHolders.add(toPosition, mHolders.remove(fromPosition));
            }
            requestPopulate();
        }
    };

    private final Runnable mPopulateRunnable = new Runnable() {
        @Override
        public void run() {
            mPosted = false;
            // As the real one binds only in a layout pass, a list taken off the screen binds no more.
            if (mDirty && isAttachedToWindow()) {
                populate();
                requestLayout();
                invalidate();
            }
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        clearHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
        mFullRebind = true;
        requestPopulate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * A manager is taken over silently here, even one still attached elsewhere. The library throws
     * IllegalArgumentException when a LayoutManager already attached to another RecyclerView is
     * set.
     */
    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        requestPopulate();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * The flag is only stored and never read, so each adapter notification still goes through
     * requestPopulate and requests a layout. The library skips that relayout for item-level
     * changes on a fixed-size list.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    /** Every item keeps its holder here, so the cache size is only kept. */
    public void setItemViewCacheSize(int size) {
        mItemViewCacheSize = size;
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mDecorations.get(index);
    }

    /**
     * Package-private in this stub, while removeItemDecoration is public in the library.
     */
    void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    /**
     * Package-private in this stub, while removeOnItemTouchListener is public in the library.
     */
    void removeOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.remove(listener);
        if (mActiveTouchListener == listener) mActiveTouchListener = null;
    }

    // ---- positions and holders ----

    ViewHolder getChildViewHolder(View child) {
        // Gives null for a null view or one that no holder owns. The library's getChildViewHolder
        // is public and throws IllegalArgumentException for a view that is not its direct child.
        if (child == null) return null;
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.itemView == child) return holder;
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.mPosition : NO_POSITION;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    // ---- populating ----

    void requestPopulate() {
        mDirty = true;
        if (mPopulating) return;
        requestLayout();
        invalidate();
        if (!mPosted) {
            mPosted = true;
            post(mPopulateRunnable);
        }
    }

    private void clearHolders() {
        for (ViewHolder holder : mHolders) {
            if (holder != null) {
                holder.mPosition = NO_POSITION;
                holder.mOwner = null;
            }
        }
        mHolders.clear();
        removeAllViewsInLayout();
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        mDirty = false;
        if (mPopulating) return;
        mPopulating = true;
        try {
            if (mAdapter == null || mLayout == null) {
                if (!mHolders.isEmpty() || getChildCount() > 0) {
                    for (ViewHolder holder : mHolders) {
                        if (holder != null) holder.mPosition = NO_POSITION;
                    }
                    mHolders.clear();
                    removeAllViewsInLayout();
                }
                mFullRebind = false;
                return;
            }
            int count = Math.max(mAdapter.getItemCount(), 0);
            while (mHolders.size() > count) {
                ViewHolder holder = mHolders.remove(mHolders.size() - 1);
                if (holder != null) holder.mPosition = NO_POSITION;
            }
            while (mHolders.size() < count) mHolders.add(null);
            boolean full = mFullRebind;
            mFullRebind = false;
            // Creates and binds a holder for every adapter position, on screen or not, so
            // onBindViewHolder runs for each item. The library binds only the items it lays out
            // and rebinds recycled holders as they scroll in.
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ViewHolder holder = mHolders.get(i);
                if (holder == null || holder.mItemViewType != type) {
                    if (holder != null) holder.mPosition = NO_POSITION;
                    holder = mAdapter.createViewHolder(this, type);
                    mHolders.set(i, holder);
                    holder.mNeedsBind = true;
                }
                holder.mOwner = this;
                holder.mPosition = i;
                if (full || holder.mNeedsBind) {
                    holder.mNeedsBind = false;
                    mAdapter.bindViewHolder(holder, i);
                }
            }
            // Children follow the holders' order.
            for (int i = 0; i < count; i++) {
                View itemView = mHolders.get(i).itemView;
                if (i < getChildCount() && getChildAt(i) == itemView) continue;
                if (itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) itemView.getParent()).removeViewInLayout(itemView);
                }
                LayoutParams lp = itemView.getLayoutParams() instanceof LayoutParams
                        ? (LayoutParams) itemView.getLayoutParams()
                        : itemView.getLayoutParams() != null
                                ? generateLayoutParams(itemView.getLayoutParams())
                                : generateDefaultLayoutParams();
                addViewInLayout(itemView, i, lp, true);
            }
            while (getChildCount() > count) {
                removeViewsInLayout(count, 1);
            }
            for (ViewHolder holder : mHolders) {
                ((LayoutParams) holder.itemView.getLayoutParams()).mViewHolder = holder;
            }
        } finally {
            mPopulating = false;
        }
    }

    // ---- measuring and laying out ----

    int orientation() {
        return mLayout instanceof LinearLayoutManager ? ((LinearLayoutManager) mLayout).getOrientation() : VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    /**
     * Each item takes one span in this stub. The library asks a GridLayoutManager's
     * SpanSizeLookup, so an item there can fill a wider cell or a whole row.
     */
    private int spanSize(int position) {
        return 1;
    }

    private static int scrollChildSpec(int childDimension, int parentSize, int parentMode) {
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        if (childDimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(Math.max(parentSize, 0), MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private Rect decorInsets(View child) {
        Rect total = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            mTmpRect.set(0, 0, 0, 0);
            decoration.getItemOffsets(mTmpRect, child, this, mState);
            total.left += mTmpRect.left;
            total.top += mTmpRect.top;
            total.right += mTmpRect.right;
            total.bottom += mTmpRect.bottom;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mDirty) populate();
        mState.mItemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        boolean vertical = orientation() == VERTICAL;
        int spans = spanCount();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int scrollSpec = vertical ? heightSpec : widthSpec;
        int scrollAvail = Math.max(0, MeasureSpec.getSize(scrollSpec)
                - (vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight()));
        int scrollMode = MeasureSpec.getMode(scrollSpec);
        int extent = 0;
        int maxCross = 0;
        int rowExtent = 0;
        int rowCross = 0;
        int usedSpans = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = spanSize(lp.layoutPosition());
            if (usedSpans + span > spans) {
                extent += rowExtent;
                maxCross = Math.max(maxCross, rowCross);
                rowExtent = 0;
                rowCross = 0;
                usedSpans = 0;
            }
            Rect insets = decorInsets(child);
            lp.mDecorInsets.set(insets);
            int cellCross = spans > 1 ? crossAvail * span / spans : crossAvail;
            int hMargins = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int vMargins = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int childWidthSpec;
            int childHeightSpec;
            if (vertical) {
                int mode = spans > 1 && crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED
                        : spans > 1 ? MeasureSpec.EXACTLY : crossMode;
                childWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellCross, mode), hMargins,
                        spans > 1 && lp.width == LayoutParams.WRAP_CONTENT ? LayoutParams.MATCH_PARENT : lp.width);
                childHeightSpec = scrollChildSpec(lp.height, scrollAvail - vMargins, scrollMode);
            } else {
                int mode = spans > 1 && crossMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED
                        : spans > 1 ? MeasureSpec.EXACTLY : crossMode;
                childHeightSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellCross, mode), vMargins,
                        spans > 1 && lp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.MATCH_PARENT : lp.height);
                childWidthSpec = scrollChildSpec(lp.width, scrollAvail - hMargins, scrollMode);
            }
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
            int w = child.getVisibility() == GONE ? 0 : child.getMeasuredWidth() + hMargins;
            int h = child.getVisibility() == GONE ? 0 : child.getMeasuredHeight() + vMargins;
            rowExtent = Math.max(rowExtent, vertical ? h : w);
            rowCross += vertical ? w : h;
            usedSpans += span;
        }
        extent += rowExtent;
        maxCross = Math.max(maxCross, rowCross);
        mContentExtent = extent;
        int width;
        int height;
        if (vertical) {
            width = resolveSize(maxCross + crossPadding, widthSpec);
            height = resolveSize(extent + getPaddingTop() + getPaddingBottom(), heightSpec);
        } else {
            width = resolveSize(extent + getPaddingLeft() + getPaddingRight(), widthSpec);
            height = resolveSize(maxCross + crossPadding, heightSpec);
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    private int maxScroll() {
        boolean vertical = orientation() == VERTICAL;
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, mContentExtent - viewport);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mDirty) {
            populate();
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        boolean vertical = orientation() == VERTICAL;
        boolean reverse = mLayout instanceof LinearLayoutManager && ((LinearLayoutManager) mLayout).getReverseLayout();
        int spans = spanCount();
        int width = r - l;
        int height = b - t;
        int crossAvail = vertical ? width - getPaddingLeft() - getPaddingRight() : height - getPaddingTop() - getPaddingBottom();
        if (mPendingScrollPosition != NO_POSITION) {
            mScrollOffset = offsetOf(mPendingScrollPosition);
            mPendingScrollPosition = NO_POSITION;
        }
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, maxScroll()));
        int pos = -mScrollOffset;
        int rowExtent = 0;
        int usedSpans = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int span = spanSize(lp.layoutPosition());
            if (usedSpans + span > spans) {
                pos += rowExtent;
                rowExtent = 0;
                usedSpans = 0;
            }
            Rect insets = lp.mDecorInsets;
            int cellStart = spans > 1 ? crossAvail * usedSpans / spans : 0;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + cellStart + lp.leftMargin + insets.left;
                top = pos + lp.topMargin + insets.top;
                if (reverse) top = height - getPaddingBottom() - pos - lp.bottomMargin - insets.bottom - h;
                else top += getPaddingTop();
                rowExtent = Math.max(rowExtent, child.getVisibility() == GONE ? 0 : h + lp.topMargin + lp.bottomMargin + insets.top + insets.bottom);
            } else {
                top = getPaddingTop() + cellStart + lp.topMargin + insets.top;
                left = pos + lp.leftMargin + insets.left;
                if (reverse) left = width - getPaddingRight() - pos - lp.rightMargin - insets.right - w;
                else left += getPaddingLeft();
                rowExtent = Math.max(rowExtent, child.getVisibility() == GONE ? 0 : w + lp.leftMargin + lp.rightMargin + insets.left + insets.right);
            }
            child.layout(left, top, left + w, top + h);
            usedSpans += span;
        }
        dispatchScrolledAfterLayout();
    }

    private int offsetOf(int position) {
        if (position < 0 || position >= getChildCount()) return mScrollOffset;
        View child = getChildAt(position);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean vertical = orientation() == VERTICAL;
        int start = vertical ? child.getTop() - lp.topMargin - lp.mDecorInsets.top - getPaddingTop()
                : child.getLeft() - lp.leftMargin - lp.mDecorInsets.left - getPaddingLeft();
        return start + mScrollOffset;
    }

    private void dispatchScrolledAfterLayout() {
        int first = mLayout != null ? mLayout.firstVisible() : NO_POSITION;
        int count = mLayout != null ? mLayout.getChildCount() : 0;
        int itemCount = mAdapter != null ? mAdapter.getItemCount() : 0;
        if (first != mLastFirst || count != mLastCount || itemCount != mLastItemCount) {
            mLastFirst = first;
            mLastCount = count;
            mLastItemCount = itemCount;
            dispatchOnScrolled(0, 0);
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    // ---- scrolling ----

    @Override
    public void scrollBy(int x, int y) {
        boolean vertical = orientation() == VERTICAL;
        int delta = vertical ? y : x;
        int target = Math.max(0, Math.min(mScrollOffset + delta, maxScroll()));
        int moved = target - mScrollOffset;
        if (moved == 0) return;
        mScrollOffset = target;
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) getChildAt(i).offsetTopAndBottom(-moved);
            else getChildAt(i).offsetLeftAndRight(-moved);
        }
        invalidate();
        dispatchOnScrolled(vertical ? 0 : moved, vertical ? moved : 0);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Like the library, the list keeps its own offset and ignores absolute scrolling.
    }

    public void scrollToPosition(int position) {
        if (mDirty || isLayoutRequested()) {
            mPendingScrollPosition = position;
            requestLayout();
            return;
        }
        if (getChildCount() == 0) {
            mPendingScrollPosition = position;
            return;
        }
        // Always scrolls the item to the start, clamped by maxScroll. LinearLayoutManager in the
        // library scrolls the least amount needed, so it leaves an item that is already in view
        // where it is.
        int target = Math.max(0, Math.min(offsetOf(position), maxScroll()));
        boolean vertical = orientation() == VERTICAL;
        scrollBy(vertical ? 0 : target - mScrollOffset, vertical ? target - mScrollOffset : 0);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (orientation() != VERTICAL) return false;
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < maxScroll();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return orientation() == VERTICAL ? mScrollOffset : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return orientation() == VERTICAL ? mContentExtent : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return orientation() == HORIZONTAL ? mScrollOffset : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return orientation() == HORIZONTAL ? mContentExtent : super.computeHorizontalScrollRange();
    }

    // ---- touch ----

    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mActiveTouchListener = null;
        for (OnItemTouchListener listener : new ArrayList<>(mTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, e) && action != MotionEvent.ACTION_CANCEL) {
                mActiveTouchListener = listener;
                return true;
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = e.getX();
            mDownY = mLastY = e.getY();
            mDragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float d = orientation() == VERTICAL ? e.getY() - mDownY : e.getX() - mDownX;
            if (Math.abs(d) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                mDragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mActiveTouchListener != null) {
            mActiveTouchListener.onTouchEvent(this, e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mActiveTouchListener = null;
            return true;
        }
        // As the library does, the events after the down are offered to the item touch listeners here too.
        if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
            for (OnItemTouchListener listener : new ArrayList<>(mTouchListeners)) {
                if (listener.onInterceptTouchEvent(this, e) && e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
                    mActiveTouchListener = listener;
                    return true;
                }
            }
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (mLastX - e.getX());
                int dy = (int) (mLastY - e.getY());
                mLastX = e.getX();
                mLastY = e.getY();
                mDragging = true;
                scrollBy(dx, dy);
                return true;
            // Lifting the finger stops the list where it is. There is no fling from the release
            // velocity, unlike the library.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        for (OnItemTouchListener listener : mTouchListeners) {
            listener.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mDecorations) decoration.onDraw(c, this, mState);
    }

    // ---- saved state: as the library, the rows' views are left out ----

    @Override
    protected void dispatchSaveInstanceState(android.util.SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(android.util.SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    // ---- layout params ----

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) return new LayoutParams((LayoutParams) p);
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    // ================= nested types =================

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((ViewGroup.LayoutParams) source);
        }

        int layoutPosition() {
            return mViewHolder != null ? mViewHolder.mPosition : NO_POSITION;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        boolean mNeedsBind = true;
        RecyclerView mOwner;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwner != null ? mPosition : NO_POSITION;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + " type=" + mItemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * createViewHolder and bindViewHolder are public final in the library but package-private
         * in this stub.
         */
        final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        /**
         * A duplicate observer is quietly skipped here, and the unregister below ignores unknown
         * ones. The library's observable throws IllegalStateException in both cases.
         */
        void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservers.contains(observer)) mObservers.add(observer);
        }

        void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void notifyItemRemoved(int position) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(position, 1);
        }
    }

    /**
     * Package-private here with package-private callbacks, while the library's AdapterDataObserver
     * is public and its callbacks can be overridden from any package.
     */
    abstract static class AdapterDataObserver {
        void onChanged() {
        }

        void onItemRangeChanged(int positionStart, int itemCount) {
        }

        void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private boolean mAutoMeasure = true;
        private boolean mItemPrefetchEnabled = true;

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        public final boolean isItemPrefetchEnabled() {
            return mItemPrefetchEnabled;
        }

        public final void setItemPrefetchEnabled(boolean enabled) {
            mItemPrefetchEnabled = enabled;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        private boolean isVisible(View child, boolean completely) {
            RecyclerView rv = mRecyclerView;
            if (rv.getWidth() == 0 && rv.getHeight() == 0) return true;
            boolean vertical = rv.orientation() == VERTICAL;
            int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
            int end = vertical ? rv.getHeight() - rv.getPaddingBottom() : rv.getWidth() - rv.getPaddingRight();
            int childStart = vertical ? child.getTop() : child.getLeft();
            int childEnd = vertical ? child.getBottom() : child.getRight();
            if (child.getVisibility() == View.GONE) return false;
            return completely ? childStart >= start && childEnd <= end : childEnd > start && childStart < end;
        }

        private List<View> visibleChildren() {
            ArrayList<View> list = new ArrayList<>();
            if (mRecyclerView == null) return list;
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View child = mRecyclerView.getChildAt(i);
                if (isVisible(child, false)) list.add(child);
            }
            return list;
        }

        int firstVisible() {
            List<View> list = visibleChildren();
            return list.isEmpty() ? NO_POSITION : mRecyclerView.getChildLayoutPosition(list.get(0));
        }

        int lastVisible() {
            List<View> list = visibleChildren();
            return list.isEmpty() ? NO_POSITION : mRecyclerView.getChildLayoutPosition(list.get(list.size() - 1));
        }

        /** Keeps the first shown position, to scroll back to it on restore. */
        public Parcelable onSaveInstanceState() {
            // The library's base LayoutManager returns null here, and LinearLayoutManager saves
            // its anchor position together with a pixel offset. This stub saves only the first
            // visible position, so a restore aligns that item to the start and loses any partial
            // scroll.
            Bundle state = new Bundle();
            state.putInt("anchorPosition", firstVisible());
            return state;
        }

        public void onRestoreInstanceState(Parcelable state) {
            if (state instanceof Bundle && mRecyclerView != null) {
                int position = ((Bundle) state).getInt("anchorPosition", NO_POSITION);
                if (position != NO_POSITION) mRecyclerView.scrollToPosition(position);
            }
        }

        /** The item views currently shown. */
        public int getChildCount() {
            // Counts only children that overlap the padded viewport. The library's
            // LayoutManager.getChildCount counts every attached child, including ones partly or
            // wholly outside it.
            return visibleChildren().size();
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** Item animations are not run: changes show at once. */
    public abstract static class ItemAnimator {
    }

    /** Holders are not pooled: each item keeps its own. */
    public static class RecycledViewPool {
    }
}
