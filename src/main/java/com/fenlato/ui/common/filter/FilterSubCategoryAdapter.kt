/*
 * RecyclerView adapter for the options of one filter category, where each row's check icon mirrors
 * the isChecked flag of its SortList item. The adapter writes selection state straight into those
 * items, so the list passed in carries the result. In multi-select mode each tap toggles only the
 * tapped item. Otherwise a tap clears every other item before toggling, which leaves at most one
 * item checked.
 */
package com.fenlato.ui.common.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.filters.model.SortList
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class FilterSubCategoryAdapter(subCategoryList: List<SortList>?,
                               clickListener: CommonFilterFragment, multiSelect: Boolean?) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private var subCategoryList: List<SortList>? = subCategoryList
    private val clickListener: ClickEvent = clickListener
    /**
     * -1 means no row has been tapped since the adapter was built. Until then, every row shows its
     * stored isChecked flag.
     */
    private var selectedPosition = -1

    private var multiSelect: Boolean? = multiSelect

    interface ClickEvent {
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the !! accesses in binding are never reached with null.
        return if (null != subCategoryList) subCategoryList!!.size else 0
    }

    private fun showFilterSubCategoryCheckedIcon(holder: ListViewHolder, i: Int) {
        if (subCategoryList!![i].isChecked)
            holder.filterSubCategoryCheckedIcon.visibility = View.VISIBLE
        else
            holder.filterSubCategoryCheckedIcon.visibility = View.INVISIBLE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val holder = holder as ListViewHolder

        holder.filterSubCategoryTextView.text = subCategoryList!![i].name
        // A null multiSelect is treated the same as false, meaning single-select.
        if (null != multiSelect && multiSelect!!) {
            showFilterSubCategoryCheckedIcon(holder, i)
        } else {
            // In single-select mode, before any tap every row shows its stored state, so
            // preselected items appear. After a tap, only the tapped row keeps its state.
            if (selectedPosition == -1 || selectedPosition == i) {
                showFilterSubCategoryCheckedIcon(holder, i)
            } else {
                // Binding itself clears the flag on untapped rows, so the data changes as rows are
                // drawn, not only on taps.
                subCategoryList!![i].isChecked = false
                holder.filterSubCategoryCheckedIcon.visibility = View.INVISIBLE
            }

        }

        holder.filterSubCategoryRL.setOnClickListener {
            // Taps on a holder without a current position (-1) are ignored.
            if (holder.adapterPosition > -1) {
                selectedPosition = i
                if (!(null != multiSelect && multiSelect!!)) {
                    // Single-select clears all other items first. Example: item 1 is checked and
                    // the user taps item 3. Item 1 becomes false and item 3 becomes true. Tapping
                    // item 3 again toggles it off and leaves nothing checked.
                    subCategoryList!!.forEachIndexed { j, item -> if (j != i) item.isChecked = false }
                }
                subCategoryList!![i].isChecked = !subCategoryList!![i].isChecked
                // A full rebind is needed because a tap can change flags on rows other than the
                // tapped one.
                notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.filter_sub_cateogory_item, parent, false)
        return ListViewHolder(view)
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val filterSubCategoryCheckedIcon: ImageView = v.findViewById<View>(ViewIds.filterSubCategoryCheckedIcon) as ImageView
        val filterSubCategoryTextView: MVBTextView = v.findViewById<View>(ViewIds.filterSubCategoryTextView) as MVBTextView
        val filterSubCategoryRL: RelativeLayout = v.findViewById<View>(ViewIds.filterSubCategoryRL) as RelativeLayout
    }
}
