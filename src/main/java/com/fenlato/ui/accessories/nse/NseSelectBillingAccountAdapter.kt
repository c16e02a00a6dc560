/*
 * Lists billing accounts by account number and reports the tapped row's position through
 * ClickEvent.
 */
package com.fenlato.ui.accessories.nse

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.model6.AccountItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class NseSelectBillingAccountAdapter(private val accountsList: ArrayList<AccountItem>, private var clickListener: ClickEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return accountsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ListItemHolder

        // Only accountNumber is bound from each AccountItem.
        itemHolder.deviceTypeTxt.text = accountsList[position].accountNumber

        // The listener is set again on each bind but reads adapterPosition at click time, so it
        // reports the row's current place. NO_POSITION, as while a row is being removed, is
        // ignored.
        itemHolder.rowContainer.setOnClickListener { _ ->
            if (itemHolder.adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.uponItemClicked(itemHolder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.nse_add_a_device_screen_row_item, parent, false)
        return ListItemHolder(layoutView)
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val rowContainer: LinearLayout = itemView.findViewById(ViewIds.rowContainer)
        val deviceTypeTxt: MVBTextView = itemView.findViewById(ViewIds.deviceTypeTxt)
    }

    interface ClickEvent {
        fun uponItemClicked(clickedPosition: Int)
    }
}
