/*
 * Shows the options of one filter category as a list with a check icon and stores the user's
 * choices directly in each item's isChecked flag, in either multi-select or single-select mode.
 * Nothing is reported through a callback; the caller reads the selection back from the same
 * SortList objects it passed in. In single-select mode selectedPosition records the last tapped
 * row, and binding uses it to clear stale checks.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade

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

/**
 * A null multiSelect is treated as single-select, both when binding and when handling taps.
 */
class FilterSubCategoryAdapter(private var subCategoryList: List<SortList>?, clickListener: ShopFilterFragment, private var multiSelect: Boolean?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ClickEvent {

    }

    private var clickListener: ClickEvent = clickListener

    /**
     * -1 means no row has been tapped yet. Until then, single-select rows show whatever isChecked
     * values the items arrived with.
     */
    private var selectedPosition = -1

    override fun getItemCount(): Int {
        return if (subCategoryList != null) subCategoryList!!.size
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        listHolder.filterSubCategoryTextView.text = subCategoryList!!.get(position).name
        if (multiSelect != null && multiSelect == true) {
            // In multi-select mode the icon simply mirrors the item's flag.
            if (subCategoryList!!.get(position).isChecked) {
                listHolder.filterSubCategoryCheckedIcon.visibility = View.VISIBLE
            } else {
                listHolder.filterSubCategoryCheckedIcon.visibility = View.INVISIBLE
            }
        }
        else {
            // In single select, once a row is tapped, binding any other row clears its isChecked
            // in the shared list. A tap also clears every other item, so the model holds at most
            // one checked item.
            if (selectedPosition != -1 && selectedPosition != position) {
                subCategoryList!![position].isChecked = false
                listHolder.filterSubCategoryCheckedIcon.visibility = View.INVISIBLE
            } else {
                if (subCategoryList!!.get(position).isChecked) {
                    listHolder.filterSubCategoryCheckedIcon.visibility = View.VISIBLE
                } else {
                    listHolder.filterSubCategoryCheckedIcon.visibility = View.INVISIBLE
                }
            }
        }
        // A tap toggles the tapped item rather than setting it, so in single-select mode tapping
        // the checked row again leaves no item checked. For example, with items A (checked), B and
        // C, tapping C clears A and checks C, and tapping C again unchecks C. notifyDataSetChanged
        // then rebinds every row so the icons follow the flags.
        listHolder.filterSubCategoryRL.setOnClickListener {
            if (listHolder.adapterPosition > -1) {
                selectedPosition = position
                if (multiSelect != true) {
                    subCategoryList!!.forEachIndexed { i, item -> if (i != position) item.isChecked = false }
                }
                subCategoryList!![position].isChecked =!subCategoryList!!.get(position).isChecked
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.filter_sub_cateogory_item, parent, false)
        return ListViewHolder(itemLayoutView)
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val filterSubCategoryCheckedIcon: ImageView = v.findViewById(ViewIds.filterSubCategoryCheckedIcon)
        val filterSubCategoryTextView: MVBTextView = v.findViewById(ViewIds.filterSubCategoryTextView)
        val filterSubCategoryRL: RelativeLayout = v.findViewById(ViewIds.filterSubCategoryRL)
    }
}
