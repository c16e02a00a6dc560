/*
 * RecyclerView adapter that lists filter categories by their categoryName and marks exactly one
 * row with a visible indicator. The marked row starts at index 0. Tapping a different row stores
 * its index, reports it through ClickEvent.uponCategoryClicked, and rebinds every row so only the
 * new row shows the indicator. The CommonFilterFragment passed in is kept only as a ClickEvent, so
 * it must implement that interface for this assignment to compile. A null list yields no rows at
 * all.
 */
package com.fenlato.ui.common.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.filters.model.DeviceFilters
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class FilterCategoryAdapter(deviceFilters: List<DeviceFilters>?, clickListener: CommonFilterFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private var deviceFilters: List<DeviceFilters>? = deviceFilters
    /**
     * Index of the highlighted row. It starts at 0, so the first category is marked before any
     * tap.
     */
    private var selectedPosition = 0
    private val clickListener: ClickEvent = clickListener

    override fun getItemCount(): Int {
        // A null list reports zero rows, so onBindViewHolder is never reached with a null list and
        // its !! stays unreached.
        return if (null != deviceFilters) deviceFilters!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holder = holder as ListViewHolder
        val filterSelectedIndicator: ImageView = holder.filterSelectedIndicator
        val filterListNameText: MVBTextView = holder.filterListNameText

        filterListNameText.text = deviceFilters!![i].categoryName
        // Rows are recycled, so the indicator is reset here before the selection check decides
        // whether to show it.
        holder.filterSelectedIndicator.visibility = View.INVISIBLE

        // Condition for highlighting the adapter item
        if (selectedPosition == i) {
            holder.filterSelectedIndicator.visibility = View.VISIBLE
        } else {
            holder.filterSelectedIndicator.visibility = View.INVISIBLE
        }
        // The listener captures i from this bind. Each tap ends in notifyDataSetChanged, which
        // rebinds every row and refreshes that captured index.
        holder.filterRowMainLayout.setOnClickListener {
            // An adapterPosition of -1 means the holder has no current position, so the tap is
            // ignored. A tap on the already selected row is ignored too. Example: with row 0
            // selected, tapping row 2 sets selectedPosition to 2, calls uponCategoryClicked(2),
            // then redraws with only row 2 marked.
            if (holder.adapterPosition > -1 && selectedPosition != holder.adapterPosition) {
                selectedPosition = i
                holder.filterSelectedIndicator.visibility = View.VISIBLE
                clickListener.uponCategoryClicked(i);
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Inflate and load the view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view: View = (LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_criteria_single_item_list, parent, false))
        return ListViewHolder(view)
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        val filterSelectedIndicator: ImageView = v.findViewById<View>(ViewIds.filterSelectedIndicator) as ImageView
        val filterListNameText: MVBTextView = v.findViewById<View>(ViewIds.filterListNameText) as MVBTextView
        val filterRowMainLayout: LinearLayout = v.findViewById<View>(ViewIds.filterRowMainLayout) as LinearLayout

    }

    interface ClickEvent {
        fun uponCategoryClicked(position: Int)
    }

}
