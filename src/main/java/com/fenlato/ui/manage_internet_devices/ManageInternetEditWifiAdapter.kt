/*
 * Shows a list of WifiItem rows and passes user actions on them to a ClickEvent callback. Each row
 * has a name, an underlined edit label and an on/off toggle. onCreateViewHolder inflates a row,
 * and ListViewHolder looks up its three views. onBindViewHolder fills those views from the item at
 * that position and attaches new listeners every time a holder is bound. The list is only read
 * here and is never changed.
 */
package com.fenlato.ui.manage_internet_devices

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import syvavik.WifiItem

/**
 * wifiList must be non-null before the RecyclerView asks for items, because getItemCount and
 * onBindViewHolder dereference it with !!.
 */
class ManageInternetEditWifiAdapter(private var wifiList: ArrayList<WifiItem>?, clickListener: ClickEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as null and is then set by the init block at the end of the class. That init must
     * stay below this declaration: Kotlin runs initializers in declaration order, so a null
     * initializer placed later would overwrite the listener.
     */
    private var clickListener: ClickEvent? = null
    override fun getItemCount(): Int {
        return wifiList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListViewHolder
        viewHolder.wifiName.text = wifiList!![position].wifiName
        viewHolder.wifiEdit.text = wifiList!![position].editLabel
        // OR-ing adds the underline and keeps any other paint flags. It does no harm when a
        // recycled view already has the flag.
        viewHolder.wifiEdit.paintFlags = viewHolder.wifiEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // toggleEnabled must be non-null or binding throws. Setting the state here can fire a
        // listener left from an earlier bind of this recycled holder, but the isPressed check
        // below makes that call return early.
        viewHolder.wifiToggleBtn.isChecked = wifiList!![position].toggleEnabled!!
        holder.wifiToggleBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to changes made by the user, not to programmatic setChecked calls
            if (!viewHolder.wifiToggleBtn.isPressed) {
                return@setOnCheckedChangeListener
            }
            // The new state is sent as a string, "1" for on and "0" for off. The button itself is
            // passed too, so a dialog listener can set it back.
            if (isChecked) {
                if (clickListener != null) {
                    clickListener!!.uponToggleClicked(wifiList!![position].wifiType,wifiList!![position].enableWifiName, "1",viewHolder.wifiToggleBtn,wifiList!![position].wifiName);
                }
            } else {
                if (clickListener != null) {
                    clickListener!!.uponToggleClicked(wifiList!![position].wifiType,wifiList!![position].enableWifiName, "0",viewHolder.wifiToggleBtn,wifiList!![position].wifiName);
                }
            }
        }

        // This replaces the listener that ListViewHolder's init set, so the holder's empty onClick
        // no longer runs once the row is bound.
        holder.wifiEdit.setOnClickListener {
            // Ignores taps on a row that has been removed from the adapter but is still on screen.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                if (clickListener != null) {
                    clickListener!!.uponEditClicked(wifiList!![position].wifiType,wifiList!![position].editPageLink,wifiList!![position].updateWifiName,wifiList!![position].updateWifiPassword, wifiList!![position].wifiName)
                }
            }
        }

    }

    interface ClickEvent {
        fun uponToggleClicked(wifiType: String?, enableWifiName: String?, stateOfToggle: String?,wifiToggleBtn: ToggleButton,wifiNameOnDialog: String?)
        fun uponEditClicked(wifiType: String?, editAccessPage: String?,updateWifiName: String?, updateWifiPassword: String?,wifiNameOnDialog: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.manage_internet_devices_configure_wifi_on_off,
                    parent,
                    false
                )
        )
    }
    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var wifiName: MVBTextView
            private set

        var wifiEdit: MVBTextView
            private set

        var wifiToggleBtn: ToggleButton
            private set
        override fun onClick(v: View) {}

        init {
            wifiName = itemView.findViewById(R.id.wifiName)
            wifiEdit = itemView.findViewById(R.id.wifiEdit)
            wifiToggleBtn = itemView.findViewById(R.id.wifiToggleBtn)
            ButterKnife.bind(this, v)
            wifiEdit.setOnClickListener(this)
        }
    }

    init {
        this.clickListener = clickListener
    }
}
