/*
 * Callback a row uses to ask that dragging start on its view holder.
 */
package app.dradenix.galderia;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
