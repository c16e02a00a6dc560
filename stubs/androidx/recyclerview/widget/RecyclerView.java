// Stand-in for androidx.recyclerview.widget.RecyclerView (ships as AAR / not served as a jar).
// A ViewGroup that creates and binds one ViewHolder per adapter item and lays the item views out
// one after another (in rows of spans for a grid), in the layout manager's orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    private final ArrayList<ItemDecoration> mDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<OnItemTouchListener> mTouchListeners = new ArrayList<>();
    private OnItemTouchListener mActiveTouchListener;
    private OnScrollListener mScrollListener;
    private ItemAnimator mItemAnimator = new DefaultItemAnimator();
    private RecycledViewPool mPool;
    private final State mState = new State();
    private final Rect mTmpRect = new Rect();
    private boolean mHasFixedSize;
    private boolean mDirty;
    private boolean mFullRebind;
    private boolean mPosted;
    private boolean mPopulating;
    private int mScrollOffset;
    private int mContentExtent;
    private int mPendingScrollPosition = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mLastFirst = -2, mLastCount = -2, mLastItemCount = -2;

    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mFullRebind = true;
            requestPopulate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = positionStart; i < positionStart + itemCount && i < mHolders.size(); i++) {
                ViewHolder holder = mHolders.get(i);
                if (holder != null) holder.mNeedsBind = true;
            }
            requestPopulate();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            int start = Math.min(Math.max(positionStart, 0), mHolders.size());
            for (int i = 0; i < itemCount; i++) mHolders.add(start, null);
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
            if (mDirty) {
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
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        clearHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mFullRebind = true;
        requestPopulate();
    }

    public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        requestPopulate();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public boolean hasFixedSize() {
        return mHasFixedSize;
    }

    public void setItemViewCacheSize(int size) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        mPool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        if (mPool == null) mPool = new RecycledViewPool();
        return mPool;
    }

    public boolean isComputingLayout() {
        return mPopulating;
    }

    // ---- decorations and listeners ----

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) mDecorations.add(decor);
        else mDecorations.add(index, decor);
        requestLayout();
        invalidate();
    }

    /** Same as {@link #addItemDecoration(ItemDecoration)}. */
    public void h(ItemDecoration decor) {
        addItemDecoration(decor);
    }

    public void removeItemDecoration(ItemDecoration decor) {
        mDecorations.remove(decor);
        requestLayout();
        invalidate();
    }

    public int getItemDecorationCount() {
        return mDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return mDecorations.get(index);
    }

    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /** Same as {@link #addOnScrollListener(OnScrollListener)}. */
    public void l(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        mTouchListeners.remove(listener);
        if (mActiveTouchListener == listener) mActiveTouchListener = null;
    }

    // ---- positions and holders ----

    public ViewHolder getChildViewHolder(View child) {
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
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    /** Same as {@link #getChildAdapterPosition(View)}. */
    public int f0(View child) {
        return getChildAdapterPosition(child);
    }

    /** Same as {@link #getChildAdapterPosition(View)}. */
    public int g0(View child) {
        return getChildAdapterPosition(child);
    }

    /** Same as {@link #getChildLayoutPosition(View)}. */
    public int h0(View child) {
        return getChildLayoutPosition(child);
    }

    public long getChildItemId(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getItemId() : NO_ID;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        if (mDirty) populate();
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    public ViewHolder findViewHolderForLayoutPosition(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public ViewHolder findViewHolderForItemId(long id) {
        for (ViewHolder holder : mHolders) {
            if (holder != null && holder.getItemId() == id) return holder;
        }
        return null;
    }

    public View findContainingItemView(View view) {
        View current = view;
        while (current != null && current.getParent() != this) {
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return current;
    }

    public ViewHolder findContainingViewHolder(View view) {
        return getChildViewHolder(findContainingItemView(view));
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
                if (mAdapter != null) mAdapter.onViewRecycled(holder);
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
                mAdapter.onViewAttachedToWindow(mHolders.get(i));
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

    private int spanSize(int position) {
        if (!(mLayout instanceof GridLayoutManager)) return 1;
        GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) mLayout).getSpanSizeLookup();
        int size = lookup != null ? lookup.getSpanSize(position) : 1;
        return Math.max(1, Math.min(size, spanCount()));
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
            int span = spanSize(lp.getViewLayoutPosition());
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
            int span = spanSize(lp.getViewLayoutPosition());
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
        int first = mLayout != null ? mLayout.firstVisible(false) : NO_POSITION;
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
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (mScrollState == state) return;
        mScrollState = state;
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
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

    public void smoothScrollBy(int dx, int dy) {
        scrollBy(dx, dy);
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
        int target = Math.max(0, Math.min(offsetOf(position), maxScroll()));
        boolean vertical = orientation() == VERTICAL;
        scrollBy(vertical ? 0 : target - mScrollOffset, vertical ? target - mScrollOffset : 0);
    }

    /** Same as {@link #scrollToPosition(int)}. */
    public void n1(int position) {
        scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (orientation() != VERTICAL) return false;
        return direction < 0 ? mScrollOffset > 0 : mScrollOffset < maxScroll();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (orientation() != HORIZONTAL) return false;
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
                setScrollState(SCROLL_STATE_DRAGGING);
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
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy(dx, dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setScrollState(SCROLL_STATE_IDLE);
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

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : mDecorations) decoration.onDrawOver(c, this, mState);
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

        public int getViewAdapterPosition() {
            return mViewHolder != null ? mViewHolder.getAdapterPosition() : NO_POSITION;
        }

        public int getViewLayoutPosition() {
            return mViewHolder != null ? mViewHolder.getLayoutPosition() : NO_POSITION;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        boolean mNeedsBind = true;
        boolean mRecyclable = true;
        RecyclerView mOwner;

        public ViewHolder(@NonNull View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        @Deprecated
        public final int getAdapterPosition() {
            return mOwner != null ? mPosition : NO_POSITION;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getOldPosition() {
            return NO_POSITION;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        public final long getItemId() {
            return mItemId;
        }

        public final void setIsRecyclable(boolean recyclable) {
            mRecyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return mRecyclable;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + " type=" + mItemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final AdapterDataObservable mObservable = new AdapterDataObservable();
        private boolean mHasStableIds;

        @NonNull
        public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(@NonNull VH holder, int position);

        public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            mHasStableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return mHasStableIds;
        }

        @NonNull
        public final VH createViewHolder(@NonNull ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created. "
                        + "Ensure that you are not passing 'true' to the attachToRoot parameter of LayoutInflater.inflate(..., boolean attachToRoot)");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(@NonNull VH holder, int position) {
            holder.mPosition = position;
            if (mHasStableIds) holder.mItemId = getItemId(position);
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewRecycled(@NonNull VH holder) {
        }

        public boolean onFailedToRecycleView(@NonNull VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(@NonNull VH holder) {
        }

        public void onViewDetachedFromWindow(@NonNull VH holder) {
        }

        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return !mObservable.mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservable.mObservers.contains(observer)) mObservable.mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : mObservable.snapshot()) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : mObservable.snapshot()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : mObservable.snapshot()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : mObservable.snapshot()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : mObservable.snapshot()) o.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        List<AdapterDataObserver> snapshot() {
            return new ArrayList<>(mObservers);
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;
        private boolean mAutoMeasure = true;
        private boolean mItemPrefetchEnabled = true;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public boolean isAutoMeasureEnabled() {
            return mAutoMeasure;
        }

        public void setAutoMeasureEnabled(boolean enabled) {
            mAutoMeasure = enabled;
        }

        /** Same as {@link #setAutoMeasureEnabled(boolean)}. */
        public void A1(boolean enabled) {
            setAutoMeasureEnabled(enabled);
        }

        public final void setItemPrefetchEnabled(boolean enabled) {
            mItemPrefetchEnabled = enabled;
        }

        public final boolean isItemPrefetchEnabled() {
            return mItemPrefetchEnabled;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        /** Same as {@link #requestLayout()}. */
        public void t0() {
            requestLayout();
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

        private List<View> visibleChildren(boolean completely) {
            ArrayList<View> list = new ArrayList<>();
            if (mRecyclerView == null) return list;
            for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
                View child = mRecyclerView.getChildAt(i);
                if (isVisible(child, completely)) list.add(child);
            }
            return list;
        }

        int firstVisible(boolean completely) {
            List<View> list = visibleChildren(completely);
            return list.isEmpty() ? NO_POSITION : mRecyclerView.getChildLayoutPosition(list.get(0));
        }

        int lastVisible(boolean completely) {
            List<View> list = visibleChildren(completely);
            return list.isEmpty() ? NO_POSITION : mRecyclerView.getChildLayoutPosition(list.get(list.size() - 1));
        }

        /** The item views currently shown. */
        public int getChildCount() {
            return visibleChildren(false).size();
        }

        public View getChildAt(int index) {
            List<View> list = visibleChildren(false);
            return index >= 0 && index < list.size() ? list.get(index) : null;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        public View findViewByPosition(int position) {
            ViewHolder holder = mRecyclerView != null ? mRecyclerView.findViewHolderForAdapterPosition(position) : null;
            return holder != null ? holder.itemView : null;
        }

        public int getPosition(View view) {
            return mRecyclerView != null ? mRecyclerView.getChildLayoutPosition(view) : NO_POSITION;
        }

        public void scrollToPosition(int position) {
            if (mRecyclerView != null) mRecyclerView.scrollToPosition(position);
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            recyclerView.scrollToPosition(position);
        }

        public int getWidth() {
            return mRecyclerView != null ? mRecyclerView.getWidth() : 0;
        }

        public int getHeight() {
            return mRecyclerView != null ? mRecyclerView.getHeight() : 0;
        }

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public int getPaddingTop() {
            return mRecyclerView != null ? mRecyclerView.getPaddingTop() : 0;
        }

        public int getPaddingBottom() {
            return mRecyclerView != null ? mRecyclerView.getPaddingBottom() : 0;
        }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }

        public boolean isPreLayout() {
            return false;
        }

        public boolean willRunPredictiveAnimations() {
            return false;
        }
    }

    public abstract static class ItemDecoration {
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            onDraw(c, parent);
        }

        @Deprecated
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
        }

        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            onDrawOver(c, parent);
        }

        @Deprecated
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent) {
        }

        @Deprecated
        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            getItemOffsets(outRect, ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), parent);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class SimpleOnItemTouchListener implements OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Item animations are not run: changes show at once. */
    public abstract static class ItemAnimator {
        private long mAddDuration = 120;
        private long mRemoveDuration = 120;
        private long mMoveDuration = 250;
        private long mChangeDuration = 250;

        public long getAddDuration() {
            return mAddDuration;
        }

        public void setAddDuration(long addDuration) {
            mAddDuration = addDuration;
        }

        public long getRemoveDuration() {
            return mRemoveDuration;
        }

        public void setRemoveDuration(long removeDuration) {
            mRemoveDuration = removeDuration;
        }

        public long getMoveDuration() {
            return mMoveDuration;
        }

        public void setMoveDuration(long moveDuration) {
            mMoveDuration = moveDuration;
        }

        public long getChangeDuration() {
            return mChangeDuration;
        }

        public void setChangeDuration(long changeDuration) {
            mChangeDuration = changeDuration;
        }

        public boolean isRunning() {
            return false;
        }

        public void endAnimations() {
        }
    }

    /** Holders are not pooled here; the pool only keeps its settings. */
    public static class RecycledViewPool {
        private final android.util.SparseIntArray mMax = new android.util.SparseIntArray();

        public void setMaxRecycledViews(int viewType, int max) {
            mMax.put(viewType, max);
        }

        public void clear() {
        }
    }
}
