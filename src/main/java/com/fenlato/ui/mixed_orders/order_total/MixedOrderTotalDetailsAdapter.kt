/*
 * Lists the per-device charge lines of a mixed order as two kinds of row: a heading row with a
 * device name, and a charge row with a title, monthly and today amounts and an optional subtitle.
 * An entry counts as a heading when its titleOnly text is non-empty. The view type is the layout
 * resource id itself, so onCreateViewHolder inflates that layout and onBindViewHolder picks the
 * matching holder. Each charge row's divider colour depends on whether the next entry starts a new
 * device group.
 */
package com.fenlato.ui.mixed_orders.order_total

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import attrs.ViewIds

import devices.DevicesTotalListItem

import util.ListUtils

import text.StringUtils

class MixedOrderTotalDetailsAdapter(private val deviceTotalList: List<DevicesTotalListItem?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return if (ListUtils.isNotEmpty(deviceTotalList)) {
            // Any entry that is null or has an empty titleOnly uses the charge row layout.
            if ((deviceTotalList[position] != null) && StringUtils.isNotEmpty(deviceTotalList[position]!!.titleOnly))
                R.layout.mixedordertotaldevicetitlerow
            else
                R.layout.mixedordertotaldeviceitemsrow
        } else {
            // Only reached for an empty list, where getItemCount is 0, so no row asks for this
            // type.
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.mixedordertotaldeviceitemsrow -> {
                val orderTotalDetailVH = holder as OrderTotalDetailVH
                val currentItme = deviceTotalList[position]
                // Null amounts and titles are shown as empty text, not the word "null".
                orderTotalDetailVH.orderCharge.setText(if(currentItme!!.title != null) currentItme!!.title else "")
                orderTotalDetailVH.dueMonthly.setText(if(currentItme!!.dueMonthlyTotal != null) currentItme!!.dueMonthlyTotal else "")
                orderTotalDetailVH.dueToday.setText(if(currentItme!!.dueTodayTotal != null) currentItme!!.dueTodayTotal else "")
                // Visibility is set both ways because holders are reused, and a recycled row could
                // still show an earlier subtitle.
                if (!TextUtils.isEmpty(currentItme!!.subTitle)) {
                    orderTotalDetailVH.tvDescription.setVisibility(View.VISIBLE)
                    orderTotalDetailVH.tvDescription.setText(currentItme!!.subTitle)
                } else {
                    orderTotalDetailVH.tvDescription.setVisibility(View.GONE)
                }


                var nextItem : DevicesTotalListItem? = null
                // On the last row there is no next entry, so nextItem stays null.
                if((position != (deviceTotalList.size -1)))
                {
                    // The next item is within bound.
                    nextItem = deviceTotalList[position+1]
                }

                // Example with [heading A, item1, item2, heading B, item3]: item1 is followed by a
                // charge row and gets the divider colour, item2 is followed by a heading and gets
                // black, and item3 is last and gets black. Black lines therefore close each device
                // group and the whole list.
                if(position != (deviceTotalList.size -1) && (nextItem == null || !StringUtils.isNotEmpty(nextItem!!.titleOnly))) {
                    orderTotalDetailVH.divider.setBackgroundColor(orderTotalDetailVH.divider.getResources().getColor(R.color.rebranding_divider_color))
                } else {
                    orderTotalDetailVH.divider.setBackgroundColor(orderTotalDetailVH.divider.getResources().getColor(R.color.black))
                }
            }
            R.layout.mixedordertotaldevicetitlerow -> {
                val orderDeviceVH =holder as OrderDeviceVH
                orderDeviceVH.deviceName.setText(if(deviceTotalList[position]!!.titleOnly != null) deviceTotalList[position]!!.titleOnly else "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view : View? = null
        when (viewType) {
            R.layout.mixedordertotaldeviceitemsrow -> {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mixedordertotaldeviceitemsrow, parent, false)
                return OrderTotalDetailVH(view)
            }
            R.layout.mixedordertotaldevicetitlerow -> {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mixedordertotaldevicetitlerow, parent, false)
                return OrderDeviceVH(view)
            }

        }
        // Any view type other than the two layouts ends here.
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        return deviceTotalList.size
    }

    /**
     * Holder for heading rows; the name view is looked up once, when the holder is created.
     */
    inner class OrderDeviceVH(v : View): RecyclerView.ViewHolder(v){
        var deviceName : MVBTextView
            private set
         init {
             deviceName = itemView.findViewById(ViewIds.deviceNameTxt)
        }
    }
    /**
     * Holder for charge rows; its views are looked up once here and then reused for every bind.
     */
    inner  class OrderTotalDetailVH(v : View) : RecyclerView.ViewHolder(v){
        var  orderCharge: MVBTextView
            private set
        var  dueMonthly: MVBTextView
            private set
        var  dueToday: MVBTextView
            private set
        var  tvDescription: MVBTextView
            private set
        var  divider : View
            private set


        init {
            orderCharge = itemView.findViewById(ViewIds.orderCharge)
            dueMonthly = itemView.findViewById(ViewIds.dueMonthly)
            dueToday = itemView.findViewById(ViewIds.dueToday)
            tvDescription = itemView.findViewById(ViewIds.tvDescription)
            divider = itemView.findViewById(ViewIds.divider)
        }


    }

}
