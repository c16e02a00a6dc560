/*
 * Lists the devices of an order under review, one row each with order type, name, colour and
 * device information. Dividers separate the rows and stop before the last one. A null or empty
 * list shows no rows.
 */
package com.fenlato.ui.mixed_orders.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import orderreview.PelnoLioDevice

import util.ListUtils

class PelnoLioReviewDevicesAdapter(private val deviceList: List<PelnoLioDevice>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return if (ListUtils.isNotEmpty(deviceList)) deviceList!!.size else 0
    }

    override fun onBindViewHolder(holderIn: RecyclerView.ViewHolder, position: Int) {
        val holder = holderIn as ListItemHolder
        // Binding only happens for positions below getItemCount, which is 0 for a null list, so
        // the non-null assertion holds here. Missing text fields show as empty.
        holder.orderType.text = deviceList!![position].orderType ?: ""
        holder.deviceName.text = deviceList[position].deviceName ?: ""
        holder.deviceColor.text = deviceList[position].deviceColor ?: ""
        holder.premiumType.text = deviceList[position].deviceInformation ?: ""
        // With three devices, rows 0 and 1 show the divider and row 2 hides it. Both branches are
        // set because holders are recycled.
        if (position == deviceList.size - 1) {
            holder.divider.visibility = View.GONE
        } else holder.divider.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.mixed_orders_review_devices_row, parent, false)
        return ListItemHolder(inflater)
    }

    inner class ListItemHolder : RecyclerView.ViewHolder {
        var orderType: MVBTextView = itemView.findViewById(ViewIds.orderType)
        var deviceName: MVBTextView = itemView.findViewById(ViewIds.deviceName)
        var deviceColor: MVBTextView = itemView.findViewById(ViewIds.deviceColor)
        var premiumType: MVBTextView = itemView.findViewById(ViewIds.premiumType)
        var divider: View = itemView.findViewById(ViewIds.divider)

        /**
         * Throws when given a null view.
         */
        constructor(view: View?) : super(view!!)


    }
}
