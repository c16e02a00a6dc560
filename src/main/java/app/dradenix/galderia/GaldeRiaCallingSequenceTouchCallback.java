/*
 * Connects RecyclerView touch gestures to GaldeRiaCallingSequenceAdapter. A long press starts a
 * vertical drag, and each step of the drag is passed to the adapter's moveItem. A swipe calls
 * removeItem, but automatic swipes are turned off.
 */
package app.dradenix.galderia;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.mvb_redesign.ui.dradenix.galderia.GaldeRiaCallingSequenceAdapter;

public class GaldeRiaCallingSequenceTouchCallback extends ItemTouchHelper.Callback {
    private final GaldeRiaCallingSequenceAdapter adapter;

    public GaldeRiaCallingSequenceTouchCallback(GaldeRiaCallingSequenceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Swipe directions are still declared. Because isItemViewSwipeEnabled returns false,
     * ItemTouchHelper starts a swipe only when asked to explicitly.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //drag from down-to-up/up-to-down
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;//swipe from left-to-right or vice-versa
        int horizontalFlags = ItemTouchHelper.START | ItemTouchHelper.END;

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, horizontalFlags);
    }

    /**
     * The dragged and target holders' current adapter positions go to moveItem. Returning true
     * tells ItemTouchHelper the move was accepted, so dragging continues from the new slot.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Returning true lets any row start dragging on a long press, with no separate drag handle
     * needed.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }
}
