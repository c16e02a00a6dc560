/*
 * Shows a list of LinkedTitleItem rows, each with a bold header, an optional subheader and a right
 * arrow that appears only when the item has a page link. Binding and tap handling both read the
 * list by position, so the list given to the constructor is the only data source. A tap on a row's
 * container is passed to the OnItemClick listener as a position, and only for items whose pageLink
 * is non-empty.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.fiveg.model.LinkedTitleItem

class FiveGOrderDetailScreenAdapter(
    val orderDetailsList: List<LinkedTitleItem>?,
    val listener: OnItemClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list gives zero rows, so no holder is ever bound against it.
     */
    override fun getItemCount(): Int {
        return orderDetailsList?.size ?: 0
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {
        /**
         * The inner container, not the whole item view, is the tap target.
         */
        private val lnrContainer: LinearLayout = v.findViewById(R.id.lnrContainer)
        val tvHeader: MVBTextView = v.findViewById(R.id.tvHeader)
        val tvTitleDescription: MVBTextView = v.findViewById(R.id.tvTitleDescription)
        val tvSubHeader: MVBTextView = v.findViewById(R.id.tvSubHeader)
        val imgArrowRight: ImageView = v.findViewById(R.id.imgArrowRight)
        val lineSeparator: View = v.findViewById(R.id.lineSeparator)

        init {
            lnrContainer.setOnClickListener(this)
        }

        /**
         * The position is read when the tap happens rather than saved at bind time, so it follows
         * any moves of the row.
         */
        override fun onClick(view: View) {
            // Only rows that carry a link react to a tap
            val pageLink = orderDetailsList?.get(adapterPosition)?.pageLink
            if (!pageLink.isNullOrEmpty()) {
                // Only the position is passed on, so the listener must index the same list this
                // adapter holds.
                listener.onItemSelected(adapterPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ItemViewHolder = holder as ItemViewHolder
        // Both views are hidden on every bind; INVISIBLE keeps their space in the layout, unlike
        // GONE.
        viewHolder.tvTitleDescription.visibility = View.INVISIBLE
        viewHolder.lineSeparator.visibility = View.INVISIBLE
        viewHolder.tvHeader.text = orderDetailsList?.get(position)?.title
        val subHeaderText = orderDetailsList?.get(position)?.subTitle
        // Both branches set visibility because holders are recycled; an empty or null subtitle
        // collapses the subheader.
        if (!subHeaderText.isNullOrEmpty()) {
            viewHolder.tvSubHeader.visibility = View.VISIBLE
            viewHolder.tvSubHeader.text = subHeaderText
        } else {
            viewHolder.tvSubHeader.visibility = View.GONE
        }
        val pageLink = orderDetailsList?.get(position)?.pageLink
        // The arrow matches the tap rule, so only rows that react to taps show it; INVISIBLE keeps
        // its space when hidden.
        if (!pageLink.isNullOrEmpty()) {
            viewHolder.imgArrowRight.visibility = View.VISIBLE
        } else {
            viewHolder.imgArrowRight.visibility = View.INVISIBLE
        }
    }

    /**
     * There is a single view type, so every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewitem: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.bold_header_normal_bottom_subheader_with_right_arrow, parent, false)
        return ItemViewHolder(viewitem)
    }

    /**
     * Gets the adapter position of a tapped row that has a link.
     */
    interface OnItemClick {
        fun onItemSelected(position: Int)
    }

    companion object {
        private val TAG: String = FiveGOrderDetailScreenAdapter::class.java.simpleName
    }
}
