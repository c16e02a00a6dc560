/*
 * Lists OrderRequest devices, showing each device's name and a checkbox checked from its ready
 * flag. A tap anywhere on a row's root layout passes the whole list and that row's position to
 * OnDeviceSelected. The adapter never changes ready itself: the checkbox state changes only when
 * the receiver updates the items and the list is rebound.
 */
package com.fenlato.ui.digital_prospect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.order2.OrderRequest
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.data.digital_prospect.DPGeneratedNoListScreenModel
import com.fenlato.ui.customcomponent.MVBTextView

class DPGeneratedNoDeviceListScreenAdapter(private val deviceListNew: ArrayList<OrderRequest>?, private val screenModel: DPGeneratedNoListScreenModel?, private val adapterInterface: OnDeviceSelected?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // deviceListNew must be non-null, because !! throws otherwise.
        return deviceListNew!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ListItemHolder
        itemHolder.tvDeviceName.text = deviceListNew?.get(position)?.deviceName
        // ready must be non-null; the checkbox only reflects it.
        itemHolder.rdDeviceName.isChecked = deviceListNew?.get(position)?.ready!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.digital_prospect_device_list_adapter, parent, false)
        return ListItemHolder(view)
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private val lnrRootLayout: LinearLayout = itemView.findViewById(ViewIds.lnrRootLayout)
        val tvDeviceName: MVBTextView = itemView.findViewById(ViewIds.tvDeviceName)
        val rdDeviceName: CheckBox = itemView.findViewById(ViewIds.rdDeviceName)

        init {
            ButterKnife.bind(this, v)
            // The whole row is the click target, not just the checkbox.
            lnrRootLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Ignores taps on rows that currently have no adapter position.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Passes the full list so the receiver can change any item's ready flag. When
            // adapterInterface is null, the tap is silently ignored.
            adapterInterface?.onDeviceSelected(deviceListNew, adapterPosition)
        }

    }

    /**
     * Receives the shared device list and the tapped index, which is always a valid adapter
     * position.
     */
    interface OnDeviceSelected {

        fun onDeviceSelected(deviceList: ArrayList<OrderRequest>?, position: Int)
    }
}
