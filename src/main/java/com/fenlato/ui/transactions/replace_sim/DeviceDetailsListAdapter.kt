/*
 * Adapts a possibly null list of trade-in label and detail pairs to a RecyclerView, one
 * header-and-subheader row per entry.
 */
package com.fenlato.ui.transactions.replace_sim

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import attrs.ViewIds

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import app.action2.TradeInInfo

class DeviceDetailsListAdapter(private val deviceDetailsList: List<TradeInInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return deviceDetailsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever creates ListViewHolder.
        val view = holder as ListViewHolder

        view.tvHeader.text = deviceDetailsList!![position].label
        view.tvSubHeader.text = deviceDetailsList[position].detail

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_sub_header, parent, false)
        return ListViewHolder(itemView)
    }

    inner class ListViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val tvHeader: MVBTextView = itemView.findViewById(ViewIds.tvHeader)
        val tvSubHeader: MVBTextView = itemView.findViewById(ViewIds.tvSubHeader)
    }
}
