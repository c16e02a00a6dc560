/*
 * Shows one row per NameDescriptionItem, with the item's name in the title view and its
 * description in the description view. The row count equals the size of the list passed in, and
 * the list is only read, never changed.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.fiveg.model.NameDescriptionItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class FiveGEquipmentSelectionOrderDetailsAdapter(private val listData: List<NameDescriptionItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        itemHolder.tvTitle.text = listData[position].name
        itemHolder.tvDescription.text = listData[position].description
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.five_g_equipment_selection_order_details_adapter,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    /**
     * Finds both text views once per holder, so recycled rows only need new text on bind.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvTitle: MVBTextView = itemView.findViewById(ViewIds.tvTitle)
            private set
        val tvDescription: MVBTextView = itemView.findViewById(ViewIds.tvDescription)

    }


    companion object {
        private val TAG = FiveGEquipmentSelectionOrderDetailsAdapter::class.java.simpleName
    }

}
