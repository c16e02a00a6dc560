/*
 * Backs a reorderable list of LineMember rows, each showing a phone number and a user name
 * alongside drag and delete icons. The list passed in is changed in place: moveItem reorders it by
 * adjacent swaps and removeItem deletes from it, and both send the matching RecyclerView
 * notification. A long press on a row arms a touch listener, and a later touch-down asks
 * dragListener to start dragging that holder. Delete taps only report the position to
 * ItemActionListener; the row stays in the list until the caller invokes removeItem.
 */
package app.dalvomex

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.RecyclerView
import app.galderia.LineMember
import app.dradenix.galderia.ItemTouchStartDragListener
import app.screen8.GaldeRiaScreenModel
import com.android.volley.toolbox.NetworkImageView
import com.fenlato.ui.customcomponent.MVBTextView
import java.util.Collections
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.ViewIds

class DragAdapter(
    private val items: MutableList<LineMember>?,
    private val config: GaldeRiaScreenModel?,
    private val listener: ItemActionListener?,
    private val dragListener: ItemTouchStartDragListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = DragAdapter::class.java.simpleName
    }
    
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun getListener(): ItemActionListener? {
        return listener
    }

    /**
     * removeAt runs before notifyItemRemoved so the recycler animates against the updated list;
     * the index must be in range, or removeAt throws.
     */
    fun removeItem(index: Int) {
        items?.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Moves one item through adjacent swaps so every row in between shifts one step, matching
     * notifyItemMoved. Example: [A,B,C,D] with from 0 and to 2 gives swap(0,1) → [B,A,C,D], then
     * swap(1,2) → [B,C,A,D].
     */
    fun moveItem(from: Int, to: Int): Boolean {
        // Either index at or beyond the size leaves the list unchanged and still returns true;
        // only the upper bound is checked.
        if (from >= items!!.size || to >= items!!.size) {
            return true
        }
        if (from < to) {
            for (index in from until to) {
                Collections.swap(items, index, index+1)
            }
        } else {
            // Moving upward, for example from 3 to 1, swaps (3,2) and then (2,1), carrying the
            // item down to index 1.
            for (index in from downTo to + 1) {
                Collections.swap(items, index, index-1)
            }
        }
        // The notification follows the swaps so the recycler reads the new order; the listener
        // learns only the destination position.
        notifyItemMoved(from, to)
        listener?.onItemMoved(to)
        return true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DragViewHolder -> {
                // items must be non-null whenever rows are bound.
                holder.tvHeader.text = items!![position].phoneNumber
                holder.tvSubHeader.text = items!![position].userName
                holder.iconDrag.setDefaultImageResId(DrawableIds.ic_drag)
                holder.imgDelete.setDefaultImageResId(DrawableIds.ic_delete)
                // A long press arms the row; the next touch-down then starts the drag.
                val touchListener = View.OnTouchListener { _, event ->
                    if (MotionEvent.ACTION_DOWN == MotionEventCompat.getActionMasked(event)) {
                        // Passes this row's holder so the drag helper knows which item to pick up.
                        dragListener?.onStartDrag(holder)
                    }
                    // Returning false leaves the event unconsumed, so clicks and long presses on
                    // the row still work.
                    return@OnTouchListener false

                }
                // Nothing in this adapter removes the touch listener once it is attached, so after
                // the first long press every touch-down on that row view starts a drag.
                holder.layout?.setOnLongClickListener(View.OnLongClickListener { v ->
                    v.setOnTouchListener(touchListener)
                    // Returning true consumes the long press so no click follows it.
                    return@OnLongClickListener true
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DragViewHolder(LayoutInflater.from(parent.context).inflate(LayoutAndIdIds.item_drag, parent, false))
    }

    /**
     * Only the delete icon is wired for clicks; taps elsewhere on the row do nothing here.
     */
    inner class DragViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {

        val layout = itemView.findViewById<LinearLayout>(ViewIds.lnrDragItem)
        val tvHeader = itemView.findViewById<MVBTextView>(ViewIds.tvHeader)
        val tvSubHeader = itemView.findViewById<MVBTextView>(ViewIds.tvSubHeader)
        val iconDrag = itemView.findViewById<NetworkImageView>(ViewIds.iconDrag)
        val imgDelete = itemView.findViewById<NetworkImageView>(ViewIds.imgDelete)

        override fun onClick(view: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            when(view!!.id) {
                ViewIds.imgDelete -> {
                    // Reports the position only; the caller must call removeItem to take the row
                    // out.
                    listener?.onDeleteClick(adapterPosition)
                }
            }
        }

        init {
            imgDelete.setOnClickListener(this)
        }
    }
}
