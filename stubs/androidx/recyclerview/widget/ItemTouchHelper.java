// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (ships as AAR / not served as a jar).
// Drag (started by startDrag or a long press) moves the held item over the items it is dragged
// across via Callback.onMove; a sideways swipe past the threshold ends in Callback.onSwiped.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    /**
     * LEFT and RIGHT are private in this stub, while the library makes them public flags like UP
     * and DOWN.
     */
    private static final int LEFT = 1 << 2;
    private static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;

    private static final int ACTION_STATE_IDLE = 0;
    private static final int ACTION_STATE_SWIPE = 1;
    private static final int ACTION_STATE_DRAG = 2;

    static final int DIRECTION_FLAG_COUNT = 8;
    private static final int ACTION_MODE_IDLE_MASK = (1 << DIRECTION_FLAG_COUNT) - 1;

    final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private int mActionState = ACTION_STATE_IDLE;
    private float mInitialX, mInitialY, mDx, mDy;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) return;
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(this);
            select(null, ACTION_STATE_IDLE);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(this);
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    if (mSelected != null || !mCallback.isLongPressDragEnabled()) return;
                    View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                    RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                    if (holder != null && hasDragFlag(holder)) {
                        mInitialX = e.getX();
                        mInitialY = e.getY();
                        mDx = mDy = 0;
                        select(holder, ACTION_STATE_DRAG);
                    }
                }
            });
        }
    }

    public void startDrag(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView || !hasDragFlag(viewHolder)) return;
        mDx = mDy = 0;
        select(viewHolder, ACTION_STATE_DRAG);
    }

    private int flags(RecyclerView.ViewHolder holder) {
        return mCallback.getMovementFlags(mRecyclerView, holder);
    }

    private boolean hasDragFlag(RecyclerView.ViewHolder holder) {
        return (flags(holder) & (ACTION_MODE_IDLE_MASK << (ACTION_STATE_DRAG * DIRECTION_FLAG_COUNT))) != 0;
    }

    private int swipeFlags(RecyclerView.ViewHolder holder) {
        return (flags(holder) >> (ACTION_STATE_SWIPE * DIRECTION_FLAG_COUNT)) & ACTION_MODE_IDLE_MASK;
    }

    private void select(RecyclerView.ViewHolder selected, int actionState) {
        if (selected == mSelected && actionState == mActionState) return;
        RecyclerView.ViewHolder previous = mSelected;
        if (previous != null) {
            previous.itemView.setTranslationX(0);
            previous.itemView.setTranslationY(0);
        }
        mSelected = selected;
        mActionState = selected == null ? ACTION_STATE_IDLE : actionState;
        mCallback.onSelectedChanged(selected, mActionState);
        if (mRecyclerView != null) mRecyclerView.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
            mDx = mDy = 0;
        } else if (action == MotionEvent.ACTION_MOVE && mSelected == null && mCallback.isItemViewSwipeEnabled()) {
            float dx = e.getX() - mInitialX;
            float dy = e.getY() - mInitialY;
            int slop = android.view.ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            // Only sideways swipes start here. The library also swipes up or down when those swipe
            // flags are set, and it lets a fast fling finish a swipe.
            if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)) {
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.findChildViewUnder(mInitialX, mInitialY));
                if (holder != null && (swipeFlags(holder) & (dx > 0 ? (RIGHT | END) : (LEFT | START))) != 0) {
                    select(holder, ACTION_STATE_SWIPE);
                }
            }
        }
        return mSelected != null;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (mGestureDetector != null) mGestureDetector.onTouchEvent(e);
        if (mSelected == null) return;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            mDx = e.getX() - mInitialX;
            mDy = e.getY() - mInitialY;
            if (mActionState == ACTION_STATE_SWIPE) {
                mSelected.itemView.setTranslationX(mDx);
            } else {
                // A drag moves the item only vertically here, while the library translates the
                // held item along both axes.
                mSelected.itemView.setTranslationY(mDy);
                moveIfNeeded(rv, e.getX(), e.getY());
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = mSelected;
            if (mActionState == ACTION_STATE_SWIPE && action == MotionEvent.ACTION_UP
                    && Math.abs(mDx) >= holder.itemView.getWidth() * mCallback.getSwipeThreshold(holder)) {
                int direction = mDx > 0 ? RIGHT : LEFT;
                int allowed = swipeFlags(holder);
                if ((allowed & direction) == 0) direction = mDx > 0 ? END : START;
                select(null, ACTION_STATE_IDLE);
                // The item snaps back and onSwiped runs at once, while the library first animates
                // the item off the list and calls onSwiped after that.
                mCallback.onSwiped(holder, direction);
            } else {
                select(null, ACTION_STATE_IDLE);
            }
        }
    }

    private void moveIfNeeded(RecyclerView rv, float x, float y) {
        View over = rv.findChildViewUnder(x, y);
        RecyclerView.ViewHolder target = rv.getChildViewHolder(over);
        if (target == null || target == mSelected) return;
        int from = mSelected.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) return;
        // The result of onMove is ignored here, while the library calls onMoved only when onMove
        // returns true.
        mCallback.onMove(rv, mSelected, target);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) select(null, ACTION_STATE_IDLE);
    }

    public abstract static class Callback {

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags)
                    | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        private static int makeFlag(int actionState, int directions) {
            return directions << (actionState * DIRECTION_FLAG_COUNT);
        }

        public abstract int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                @NonNull RecyclerView.ViewHolder target);

        public abstract void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            return .5f;
        }

        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        }
    }
}
