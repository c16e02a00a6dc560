/*
 * Binds a list of connected Wi-Fi devices to RecyclerView rows, each showing a name, an IP address
 * and a signal icon. onCreateViewHolder inflates one row layout into a HeaderViewHolder.
 * onBindViewHolder fills that row from deviceList at the given position and picks the icon from
 * the signalStrength text.
 */
package com.fenlato.ui.wifi_analyser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import wifidevices.ConnectedWifiDevice

class ConnectedDevicesAdapter(private var deviceList: ArrayList<ConnectedWifiDevice>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // deviceList must be non-null whenever the RecyclerView asks for a count, since the !!
        // throws otherwise; the bind code instead falls back to empty text.
        return deviceList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns HeaderViewHolder.
        holder as HeaderViewHolder

        // binding components ui
        holder.tvDeviceName.text = deviceList?.get(position)?.deviceName ?: ""
        holder.tvIpAddressDetails.text = deviceList?.get(position)?.deviceIp ?: ""
        // Only "green", "amber" and "red" set an icon. Any other value or null leaves the image as
        // it was, so a recycled row keeps the icon it last showed.
        when (deviceList?.get(position)?.signalStrength) {
            "green" ->
                holder.wifiStrengthImg.setImageDrawable(
                    holder.wifiStrengthImg.context.getDrawable(
                        R.drawable.wifi_strong
                    )
                )

            "amber" ->
                holder.wifiStrengthImg.setImageDrawable(
                    holder.wifiStrengthImg.context.getDrawable(
                        R.drawable.wifi_amber
                    )
                )

            "red" ->
                holder.wifiStrengthImg.setImageDrawable(
                    holder.wifiStrengthImg.context.getDrawable(
                        R.drawable.wifi_red
                    )
                )

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.connected_devices_wifi_rows, parent, false)
        return HeaderViewHolder(view)
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Field initialisers run before the init block, so these lookups by ViewIds happen before
         * ButterKnife.bind is applied.
         */
        val tvDeviceName: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.tvDeviceName)
        val tvIpAddressDetails: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.tvIpAddressDetails)
        val wifiStrengthImg: ImageView = itemView.findViewById(ViewIds.wifiStrengthImg)
        init {
            ButterKnife.bind(this, view)
        }
    }

}
