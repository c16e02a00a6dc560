/*
 * Connects ItemTouchHelper gestures to a BlfMoniteredLinesAdapter. A long press starts a vertical
 * drag, and each move during the drag asks the adapter to shift the item from its own position to
 * the target's position.
 */
package normenia;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.mvb_redesign.ui.dradenix.blf.BlfMoniteredLinesAdapter;

/**
 * An implementation of {@link ItemTouchHelper.Callback} to have drag & swipe
 * functionalities.
 */
public class MonitoredLinesTouchCallback extends ItemTouchHelper.Callback {


    private final BlfMoniteredLinesAdapter adapter;

    public MonitoredLinesTouchCallback(BlfMoniteredLinesAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Enables drag when user long presses the item.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // disable swipe actions
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe directions are declared here, but a swipe started by touch only begins when
        // isItemViewSwipeEnabled returns true, which it does not.
        int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a layout is pending.
        // Returning true tells ItemTouchHelper that the move took place, so it keeps dragging from
        // the new position, and a long drag may arrive as several calls.
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
