/*
 * Binds a list of DeviceItem entries to rows that show a header, a subheader and an optional
 * colour value. onCreateViewHolder inflates the row layout, and ListItemHolder looks up the three
 * text views. onBindViewHolder then copies the item's labels into them.
 */
package com.fenlato.ui.digital_prospect

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.order2.DeviceItem

class DPConfirmationScreenAdapter(private var deviceList: List<DeviceItem>?) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list throws here instead of giving an empty list.
        return deviceList!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val holder = holder as ListItemHolder
        // Empty or null labels are set to "" explicitly so that a recycled holder does not keep
        // the previous row's text.
        if (!TextUtils.isEmpty(deviceList?.get(position)?.headerLabel())) {
            holder.tvHeaderLabel.text = deviceList?.get(position)?.headerLabel()
        } else {
            holder.tvHeaderLabel.text = ""
        }
        if (!TextUtils.isEmpty(deviceList?.get(position)?.subHeaderLabel())) {
            holder.tvSubHeaderLabel.text = deviceList?.get(position)?.subHeaderLabel()
        } else {
            holder.tvSubHeaderLabel.text = ""
        }

        // An empty colour value hides its view with GONE so it takes no space. A non-empty one
        // sets VISIBLE again, because a recycled holder may have been hidden for an earlier row.
        if (!TextUtils.isEmpty(deviceList?.get(position)?.colorValue())) {
            holder.tvSubHeaderColorValue.visibility = View.VISIBLE
            holder.tvSubHeaderColorValue.text =
                deviceList?.get(position)?.colorValue()
        } else {
            holder.tvSubHeaderColorValue.visibility = View.GONE
            holder.tvSubHeaderColorValue.text = ""
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.digital_prospect_confirmation_screen_adapter, parent, false
        )
        return ListItemHolder(view)
    }

    inner class ListItemHolder(v: View) : ViewHolder(v) {
        val tvHeaderLabel: MVBTextView

        val tvSubHeaderLabel: MVBTextView

        val tvSubHeaderColorValue: MVBTextView

        /**
         * The fields are assigned by findViewById before ButterKnife.bind runs on the holder.
         */
        init {
            tvHeaderLabel = itemView.findViewById(R.id.tvHeaderLabel)
            tvSubHeaderLabel = itemView.findViewById(R.id.tvSubHeaderLabel)
            tvSubHeaderColorValue = itemView.findViewById(R.id.tvSubHeaderColorValue)
            ButterKnife.bind(this, v)
        }
    }
}
