/*
 * Binds each IvrDetails entry of a fixed list to one row showing its name, its timings, and either
 * offline-hours text or an estimated hold-time label and value. onCreateViewHolder inflates the
 * row, ItemViewHolder looks up its four text views once, and onBindViewHolder sets text and
 * visibility for each of them by position. Every bind sets the visibility of all four views, so
 * recycled rows keep no state from an earlier item.
 */
package com.fenlato.ui.launcher

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import app.config.IvrDetails
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import text.StringUtils

/**
 * Adapter showing the ivr details of the call us screen.
 */
class CallUsScreenIvrOptionsAdapter(private val itemList: List<IvrDetails>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row count is the size of the list given at construction; the adapter never changes it.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        val title = itemList[position]?.name
        // A name that fails hasText hides the title view instead of leaving blank space.
        if (StringUtils.hasText(title)) {
            viewHolder.tvSubHeaderTitle.visibility = View.VISIBLE
            viewHolder.tvSubHeaderTitle.text = title
        } else {
            viewHolder.tvSubHeaderTitle.visibility = View.GONE
        }
        val subTitle = itemList[position]?.timings
        if (StringUtils.hasText(subTitle)) {
            viewHolder.tvSubHeaderValue.visibility = View.VISIBLE
            viewHolder.tvSubHeaderValue.text = subTitle
        } else {
            viewHolder.tvSubHeaderValue.visibility = View.GONE
        }
        val offlineHoursTxt = itemList[position]?.offlineHoursTxt
        // Offline-hours text takes precedence: when present, it fills the hold-time value view,
        // the label is hidden, and the hold-time fields are ignored, so an entry with both set
        // shows only the offline text.
        if (StringUtils.hasText(offlineHoursTxt)) {
            viewHolder.tvEstimatedHoldTimeLbl.visibility = View.GONE
            viewHolder.tvEstimatedHoldTimeValue.visibility = View.VISIBLE
            viewHolder.tvEstimatedHoldTimeValue.text = offlineHoursTxt
        } else {
            val estimatedHoldTimeLbl = itemList[position]?.estimatedHoldTimeLbl
            // Label and value are checked separately, so either can show without the other.
            if (!TextUtils.isEmpty(estimatedHoldTimeLbl)) {
                viewHolder.tvEstimatedHoldTimeLbl.text = estimatedHoldTimeLbl
                viewHolder.tvEstimatedHoldTimeLbl.visibility = View.VISIBLE
            } else {
                viewHolder.tvEstimatedHoldTimeLbl.visibility = View.GONE
            }
            val estimatedHoldTime = itemList[position]?.estimatedHoldTime
            if (!TextUtils.isEmpty(estimatedHoldTime)) {
                viewHolder.tvEstimatedHoldTimeValue.visibility = View.VISIBLE
                viewHolder.tvEstimatedHoldTimeValue.text = estimatedHoldTime
            } else {
                viewHolder.tvEstimatedHoldTimeValue.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.call_us_screen_ivr_options_adapter, parent, false)
        return ItemViewHolder(itemView)
    }


    /**
     * Holds the views for adapting the data to the RecyclerView.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvSubHeaderTitle: MVBTextView = itemView.findViewById(ViewIds.tvSubHeaderTitle)
        val tvSubHeaderValue: MVBTextView = itemView.findViewById(ViewIds.tvSubHeaderValue)
        val tvEstimatedHoldTimeLbl: MVBTextView = itemView.findViewById(ViewIds.tvEstimatedHoldTimeLbl)
        val tvEstimatedHoldTimeValue: MVBTextView = itemView.findViewById(ViewIds.tvEstimatedHoldTimeValue)
    }

}
