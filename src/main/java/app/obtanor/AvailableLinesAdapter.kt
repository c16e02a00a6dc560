/*
 * Shows each available line as a row with its phone number, user name and icon, and sends taps
 * back to the owning fragment. The fragment passes in its own list and changes it in place, so the
 * row count and contents follow that list. A tap on a row hands that row's item to the fragment's
 * addRemoveLine.
 */
package app.obtanor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.address911.AvailableLinesItem
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Utility
import resources.LayoutAndIdIds
import resources.ViewIds

class AvailableLinesAdapter(
    private val lines: List<AvailableLinesItem>?,
    private val userItemEvent: SelneVelLinesFragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list yields zero rows instead of failing.
     */
    override fun getItemCount(): Int = lines?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableLinesViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(LayoutAndIdIds.availableLineItem, parent, false)
        return AvailableLinesViewHolder(view)
    }

    /**
     * The click listener captures the position at bind time, so a tapped row reports the index it
     * was last bound to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holderT = holder as AvailableLinesViewHolder
        if (i > -1) {
            holderT.lineNumber.text = lines!![i].phoneNumber
            holderT.subtitle.text = lines[i].userName
            holderT.icon.setImageResource(Utility.getDrawableId(lines[i].iconId))
            holderT.container.setOnClickListener { handleItemClick(i, this, it) }

        }
    }

    /**
     * Forwards the item at the given index to the fragment; an index of -1 is ignored.
     */
    private fun handleItemClick(i: Int, adapter: AvailableLinesAdapter, view: View) {
        if (i != -1) {
            adapter.userItemEvent.addRemoveLine(adapter.lines!![i])
        }
    }

    inner class AvailableLinesViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val lineNumber: MVBTextView = itemView.findViewById(ViewIds.line_number_title)
        val subtitle: MVBTextView = itemView.findViewById(ViewIds.username_sub_title)
        val container: ConstraintLayout = itemView.findViewById(ViewIds.availableSelneVelLinesMainContainer)
        val icon: ImageView = itemView.findViewById(ViewIds.mtnListDeviceIcon)
    }
}
