/*
 * Binds a list of DeviceDetails to RecyclerView rows, each showing a title above a value, and
 * hides either line when its text is empty.
 */
package com.fenlato.ui.transactions.esim_change_device

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.esim.DeviceDetails
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class EsimDeviceDetailsListAdapter(private val deviceDetailsList: List<DeviceDetails>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called and its non-null
        // assertions hold.
        return deviceDetailsList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ListViewHolder instances.
        val listViewHolder: ListViewHolder = holder as ListViewHolder
        // Rows are recycled, so visibility is set on both branches; otherwise a line hidden for
        // one item would stay hidden for the next.
        if (TextUtils.isEmpty(deviceDetailsList!![position].title)) {
            listViewHolder.tvHeader.visibility = View.GONE
        } else {
            listViewHolder.tvHeader.visibility = View.VISIBLE
            listViewHolder.tvHeader.text = deviceDetailsList!![position].title
        }
        if (TextUtils.isEmpty(deviceDetailsList!![position].value)) {
            listViewHolder.tvSubHeader.visibility = View.GONE
        } else {
            listViewHolder.tvSubHeader.visibility = View.VISIBLE
            listViewHolder.tvSubHeader.text = deviceDetailsList!![position].value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_header_sub_header, parent, false)
        return ListViewHolder(itemView)
    }

    /**
     * Looks up both text views once per holder instead of on every bind.
     */
    inner class ListViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val tvHeader: MVBTextView
        val tvSubHeader: MVBTextView

        init {
            tvHeader = itemView.findViewById(ViewIds.tvHeader)
            tvSubHeader = itemView.findViewById(ViewIds.tvSubHeader)
        }
    }

}
