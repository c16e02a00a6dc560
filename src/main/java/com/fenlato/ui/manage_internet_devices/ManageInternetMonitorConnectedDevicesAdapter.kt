/*
 * Lists connected device names as plain strings, one row per entry; each row is inflated from the
 * simple header layout and shows its string in the text1 view.
 */
package com.fenlato.ui.manage_internet_devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import java.util.ArrayList

class ManageInternetMonitorConnectedDevicesAdapter(private var connectedDevicesList: ArrayList<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        // The list given to the constructor must be non-null, and the row count is its size.
        return connectedDevicesList!!.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val sectionView = LayoutInflater.from(parent.context)
            .inflate(R.layout.manage_internet_device_simple_header, parent, false)
        return ListViewHolder(sectionView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Every holder comes from onCreateViewHolder, so the cast always yields a ListViewHolder.
        val holder1 = holder as ListViewHolder?
        holder1?.title?.setText(connectedDevicesList!![position])
    }

    inner class ListViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        val title: MVBTextView = itemView.findViewById(ViewIds.text1)

        init {
            ButterKnife.bind(this, v)
        }
    }
}
