/*
 * Binds a list of PrisaTiaGroupName items into rows inflated from the group-name list layout, and
 * each row shows its item's dalvoMexName. Every row's two action labels take the same text from
 * the shared DialogScreenModel: primaryButton for the view label and footer for the delete label.
 * Each label is underlined when its text is present. Taps on either label go to the Listener with
 * the row's current adapter position.
 */
package app.dalvomex

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.model.PrisaTiaGroupName
import app.screen8.DialogScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.ViewIds

class PhoneNumberAdapter
    (
    private val items: List<PrisaTiaGroupName>?,

    private val detail: DialogScreenModel?,
    val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: PhoneNumberViewHolder = holder as PhoneNumberViewHolder
        // RecyclerView binds only positions below getItemCount. That count is zero when items is
        // null, so the list is non-null whenever this runs.
        viewHolder.nameText.text = items!![position].dalvoMexName
        // The sub-header is hidden in every bound row, and nothing in this adapter shows it.
        viewHolder.subHeaderText.visibility = View.GONE
        if (!TextUtils.isEmpty(detail?.primaryButton)) {
            viewHolder.viewLabel.text = detail?.primaryButton
            // OR-ing in the underline flag keeps whatever paint flags the view already has.
            viewHolder.viewLabel.paintFlags =
                viewHolder.viewLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // Without a primaryButton the label is blanked, not hidden, so it keeps its place in
            // the layout with no text.
            viewHolder.viewLabel.text = ""
        }
        if (!TextUtils.isEmpty(detail?.footer)) {
            viewHolder.deleteLabel.text = detail?.footer
            viewHolder.deleteLabel.paintFlags =
                viewHolder.deleteLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            viewHolder.deleteLabel.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutAndIdIds.groupNameListItem, parent, false)
        return PhoneNumberViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    // The class is inner so clicks can reach the adapter's listener. The holder itself is the
    // click handler for both labels.
    inner class PhoneNumberViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var nameText: MVBTextView
        var subHeaderText: MVBTextView
        var viewLabel: MVBTextView
        var deleteLabel: MVBTextView

        init {
            nameText = itemView.findViewById(ViewIds.tvGroupName)
            subHeaderText = itemView.findViewById(ViewIds.tvGroupNameSubHeader)
            viewLabel = itemView.findViewById(ViewIds.tvViewLbl)
            deleteLabel = itemView.findViewById(ViewIds.tvDeleteLbl)

            viewLabel.setOnClickListener(this)
            deleteLabel.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener ?: return
            // A holder whose row was removed but not yet laid out reports NO_POSITION, which must
            // not be passed on as an index.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (v.id) {
                ViewIds.tvDeleteLbl -> {
                    listener.onDeleteClicked(adapterPosition)
                }

                ViewIds.tvViewLbl -> {
                    listener.onViewClicked(adapterPosition)
                }
            }
        }
    }

    // Positions index into the adapter's items list as it stood at the time of the tap.
    interface Listener {
        fun onViewClicked(position: Int)
        fun onDeleteClicked(position: Int)
    }

    companion object {
        private val TAG = PhoneNumberAdapter::class.java.simpleName
    }
}
