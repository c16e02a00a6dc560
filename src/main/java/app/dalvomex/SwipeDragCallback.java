/*
 * Lets a user reorder RecyclerView rows by long-press drag, passing each move to a DragAdapter as
 * from and to adapter positions.
 */
package app.dalvomex;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeDragCallback extends ItemTouchHelper.Callback {
    private final DragAdapter listener;

    public SwipeDragCallback(DragAdapter listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag vertically; swipe directions are declared but swiping itself is disabled
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {
        // Called for each step past a neighbouring row. Returning true tells ItemTouchHelper the
        // move happened, so the drag carries on from the new spot.
        listener.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // Removes the row at its adapter position. A user swipe does not start this on its own,
        // because isItemViewSwipeEnabled returns false.
        listener.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


}
