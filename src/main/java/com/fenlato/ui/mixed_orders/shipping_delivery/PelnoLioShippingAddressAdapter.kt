/*
 * Shows the customer's saved shipping addresses as rows with a radio button, where only one row
 * can be checked at a time. The adapter keeps the chosen row in selectedPosition. Binding reads
 * that field, and on first display it sets the field from the address marked as the default. A tap
 * on a row goes through the inner holder: it updates selectedPosition, rebinds every row so the
 * old choice unchecks, and then reports the index to the AdapterItemInterface callback.
 */
package com.fenlato.ui.mixed_orders.shipping_delivery

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import app.attrs.ViewIds
import app.action2.ShippingAddress
import com.fenlato.ui.customcomponent.MVBTextView

class PelnoLioShippingAddressAdapter(
     private val savedAddressList: List<ShippingAddress>,
     private val adapterItemInterface: AdapterItemInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The value -1 means no row is chosen yet. It changes when a row is tapped, or when binding
     * meets a default address while nothing is chosen.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return savedAddressList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh: ListItemHolder = holder as ListItemHolder

        // An empty or null name hides the name view, so the row shows only the address.
        if(!TextUtils.isEmpty(savedAddressList[position].name)){
            vh.savedNameTextView.text = savedAddressList[position].name
            vh.savedNameTextView.visibility = View.VISIBLE
        }else{
            vh.savedNameTextView.text = ""
            vh.savedNameTextView.visibility = View.GONE
        }

        if(!TextUtils.isEmpty(savedAddressList[position].address)){
            vh.savedAddressTextView.text = savedAddressList[position].address
        }else{
            vh.savedAddressTextView.text = ""
        }

        // Once a row is chosen, every bound row is checked only if its position equals
        // selectedPosition. Before that, the defaultShipAddr flag decides, and an empty flag
        // leaves the radio button untouched.
        if (selectedPosition != -1) {
            vh.addressOptionRadioButton.isChecked = selectedPosition == position
        } else if (!TextUtils.isEmpty(savedAddressList[position].defaultShipAddr)) {
            // Nothing selected yet: preselect the default shipping address
            if (savedAddressList[position].defaultShipAddr.equals("Y", true)) {
                vh.addressOptionRadioButton.isChecked = true
                selectedPosition = position
            } else {
                vh.addressOptionRadioButton.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutView = LayoutInflater.from(parent.context).inflate(R.layout.ship_saved_address_options_row, parent, false)
        return ListItemHolder(itemLayoutView)
    }

    inner class ListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val addressOptionRadioButton: RadioButton
        private val savedAddressOptionsLayout: LinearLayout
        val savedNameTextView: MVBTextView
        val savedAddressTextView: MVBTextView

        init {
            addressOptionRadioButton = itemView.findViewById<View>(ViewIds.addressOptionRadioButton) as RadioButton
            savedNameTextView = itemView.findViewById(ViewIds.saved_name_textview)
            savedAddressTextView = itemView.findViewById(ViewIds.saved_address_textview)
            savedAddressOptionsLayout = itemView.findViewById<View>(ViewIds.savedAddressOptions_layout) as LinearLayout
            // The click listener sits on the whole row layout, not on the radio button, so a tap
            // anywhere in the row selects it.
            savedAddressOptionsLayout.setOnClickListener(this)
        }

        private fun updateList(position: Int) {
            // Tapping the row that is already chosen does nothing. A different row triggers
            // notifyDataSetChanged, which rebinds every row so that only the new position stays
            // checked.
            if (selectedPosition == -1 || selectedPosition != position) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }

        override fun onClick(v: View) {
            updateList(adapterPosition)
            // By this point selectedPosition equals the tapped row's adapterPosition, and the
            // callback gets it even when the row was already chosen.
            adapterItemInterface.itemClick(selectedPosition)
        }

    }

    /**
     * The host implements this callback to receive the index of the tapped address in
     * savedAddressList.
     */
    interface AdapterItemInterface {

        fun itemClick(index: Int)

    }

}
