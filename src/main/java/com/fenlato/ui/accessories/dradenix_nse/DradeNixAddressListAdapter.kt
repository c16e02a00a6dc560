/*
 * Shows a list of shipping addresses as radio rows where only one row can be checked, and reports
 * the chosen index to an AddressPosition callback. Each bind checks a row's radio only when its
 * index equals selectedPosition, and reports that index to the callback again. Tapping a row's
 * container stores the new index, reports it and rebinds every row, so the old row is unchecked.
 */
package com.fenlato.ui.accessories.dradenix_nse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.action2.ShippingAddress
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class DradeNixAddressListAdapter(private val listData: List<ShippingAddress>?,
                                private val addressPosition: AddressPosition?, private var selectedPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = DradeNixAddressListAdapter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ItemViewHolder
        // The callback fires on every bind of the selected row, not only on taps. For example, if
        // the adapter is built with selectedPosition 0, the first bind of row 0 calls
        // setPosition(0) before any tap.
        if (selectedPosition == position) {
            holder.addressSelectionBtn.isChecked = true
            addressPosition?.setPosition(position)
        } else {
            holder.addressSelectionBtn.isChecked = false
        }
        // The listener keeps the position from this bind. notifyDataSetChanged rebinds all rows,
        // so each listener is replaced with one holding the current index.
        holder.addressContainer.setOnClickListener {
            if (position > -1) {
                selectedPosition = position
                addressPosition?.setPosition(position)
                notifyDataSetChanged()
            }
        }
        // A missing address shows as empty text instead of leaving the recycled row's old text.
        holder.addressDesc.text = listData?.get(position)?.address ?: ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.dradenix_address_item, parent, false)
        return ItemViewHolder(v)
    }

    interface AddressPosition {
        fun setPosition(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val addressSelectionBtn: RadioButton = v.findViewById(ViewIds.addressSelectionBtn)
        val addressDesc: MVBTextView = v.findViewById(ViewIds.addressDesc)
        val addressContainer: LinearLayout = v.findViewById(ViewIds.addressContainer)
    }
}
