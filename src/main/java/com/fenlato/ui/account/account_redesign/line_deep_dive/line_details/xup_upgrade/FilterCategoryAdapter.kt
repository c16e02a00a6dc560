/*
 * Shows a list of filter category names with one row marked as selected, and tells the click
 * listener which category index the user picks. The selection is held only in selectedPosition.
 * Each tap on a different row updates it, rebinds every row so the indicator moves to that row
 * alone, then calls uponCategoryClicked with the row index.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade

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

/**
 * The listener parameter is a ShopFilterFragment stored as a ClickEvent, so that fragment type
 * must implement the nested interface for this assignment to compile.
 */
class FilterCategoryAdapter(private var deviceFilters: List<DeviceFilters>?, clickListener: ShopFilterFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ClickEvent {
        fun uponCategoryClicked(index: Int)
    }

    private var clickListener: ClickEvent = clickListener

    /**
     * Starts at 0, so the first category shows its indicator before any tap.
     */
    private var selectedPosition = 0

    /**
     * A null list yields zero rows, so onBindViewHolder, which dereferences the list with !!, is
     * never asked to bind in that case.
     */
    override fun getItemCount(): Int {
        return if (deviceFilters != null) deviceFilters!!.size
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        listHolder.filterSelectedIndicator
        listHolder.filterListNameText.text = deviceFilters!![position].categoryName
        listHolder.filterSelectedIndicator.visibility = View.INVISIBLE

        if (selectedPosition == position) {
            listHolder.filterSelectedIndicator.visibility = View.VISIBLE
        } else {
            listHolder.filterSelectedIndicator.visibility = View.INVISIBLE
        }
        listHolder.filterRowMainLayout.setOnClickListener {
            // adapterPosition is -1 when the holder is no longer bound to an item, so taps on such
            // rows are ignored. Tapping the row that is already selected does nothing, so the
            // listener is not called again for the same category. For example, with row 0
            // selected, tapping row 2 sets selectedPosition to 2, rebinds all rows so only row 2
            // shows the indicator, and reports 2.
            if (listHolder.adapterPosition > -1) {
                if (selectedPosition != listHolder.adapterPosition) {
                    selectedPosition = position
                    listHolder.filterSelectedIndicator.visibility = View.VISIBLE
                    notifyDataSetChanged()
                    clickListener.uponCategoryClicked(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.filter_criteria_single_item_list, parent, false)
        return ListViewHolder(itemLayoutView)
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val filterSelectedIndicator: ImageView = v.findViewById(ViewIds.filterSelectedIndicator)
        val filterListNameText: MVBTextView = v.findViewById(ViewIds.filterListNameText)
        val filterRowMainLayout: LinearLayout = v.findViewById(ViewIds.filterRowMainLayout)
    }
}
