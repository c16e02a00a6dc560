/*
 * Turns RecyclerView touch gestures into edits of the calling-sequence list: a long press starts a
 * drag, and the adapter does the reordering or removal by adapter position.
 */
package app.callqueue2;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.mvb_redesign.ui.dradenix.callqueue.CallQueueCallingSequenceAdapter;

public class CallQueueItemTouchCallback extends ItemTouchHelper.Callback {
    private final CallQueueCallingSequenceAdapter adapter;

    public CallQueueItemTouchCallback(CallQueueCallingSequenceAdapter callQueueCallingSequenceAdapter) {
        this.adapter = callQueueCallingSequenceAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // drag: up | down (3), swipe: start | end (48)
        return ItemTouchHelper.Callback.makeMovementFlags(3, 48);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        // Runs each time the dragged row passes another, so dragging row 0 down two slots calls
        // moveItem(0, 1) then moveItem(1, 2); returning true confirms the move.
        this.adapter.moveItem(viewHolder.getAdapterPosition(), viewHolder2.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swipe flags are set, but false stops the helper from starting swipes itself, so onSwiped
        // runs only for swipes begun through startSwipe.
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
