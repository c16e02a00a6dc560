/*
 * Shows a list of GaldeRia entries as tappable rows, each with the entry's name as the title, its
 * phone number in the sub-header and an icon that reflects the entry's selected flag. Each view
 * holder listens only to its row container and reports a tap to OnChoiceListener with the position
 * and the phone number. Taps on a row that is already selected are ignored. The adapter never
 * changes the selected flags itself, so the caller must update the list and notify the adapter
 * before the icons change.
 */
package app.dalvomex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.model.GaldeRia
import app.screen8.ListScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.ViewIds

class ChoiceAdapter(
    private val items: List<GaldeRia>?,
    private val config: ListScreenModel?,
    private val listener: ChoiceAdapter.OnChoiceListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = ChoiceAdapter::class.java.simpleName
    }

    /**
     * Receives taps on unselected rows; itemName is filled with the entry's phoneNumber, not its
     * galdeRiaName.
     */
    interface OnChoiceListener {
        fun onOptionSelected(position: Int, itemName: String)
    }

    fun getItems(): List<GaldeRia>? {
        return items
    }

    fun getListener(): OnChoiceListener? {
        return listener
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder, which dereferences items with !!, is
     * only reached when a list exists.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChoiceViewHolder -> {
                // The item_option layout is shared with OptionAdapter, so here the sub-header row
                // is always forced visible and the right-side label is always hidden.
                holder.subHeaderRow.visibility = View.VISIBLE
                holder.headerTitle.text = items!![position].galdeRiaName
                // Every bound entry must have a non-null selected flag; true shows the selected
                // icon and false shows the unselected one.
                if (items[position].selected!!) {
                    holder.imgSelect.setImageResource(DrawableIds.ic_option_selected)
                } else {
                    holder.imgSelect.setImageResource(DrawableIds.ic_option_unselected)
                }
                holder.tvRightSide.visibility = View.GONE
                holder.tvSubHeader.text = items[position].phoneNumber
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChoiceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutAndIdIds.item_option,
                parent,
                false
            )
        )
    }

    /**
     * Inner so that onClick can read the adapter's items and listener directly.
     */
    inner class ChoiceViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {

        val lnrOption = itemView.findViewById<LinearLayout>(ViewIds.lnrOptionAdapter)
        val imgSelect = itemView.findViewById<ImageView>(ViewIds.imgSelectOption)
        val headerTitle = itemView.findViewById<MVBTextView>(ViewIds.headerTitle)
        val subHeaderRow = itemView.findViewById<TableRow>(ViewIds.tbRwSubHeader)
        val tvSubHeader = itemView.findViewById<MVBTextView>(ViewIds.tvSubHeader)
        val tvRightSide = itemView.findViewById<MVBTextView>(ViewIds.tvRightSideLbl)

        override fun onClick(view: View?) {
            if (listener == null) {
                return
            }
            // adapterPosition is NO_POSITION while the row is being removed or is not yet laid
            // out, so the tap is dropped rather than indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            if (view!!.id == ViewIds.lnrOptionAdapter && adapterPosition != RecyclerView.NO_POSITION) {
                // Only an entry whose selected flag is false fires the callback, so tapping the
                // current choice again does nothing; that entry's phoneNumber must be non-null.
                if (items != null && items[adapterPosition] != null && items[adapterPosition].selected == false) {
                    listener.onOptionSelected(adapterPosition, items[adapterPosition].phoneNumber!!)
                }
            }
        }

        /**
         * Only the row container is registered, so the id check in onClick matches every click
         * this holder receives.
         */
        init {
            lnrOption.setOnClickListener(this)
        }
    }
}
