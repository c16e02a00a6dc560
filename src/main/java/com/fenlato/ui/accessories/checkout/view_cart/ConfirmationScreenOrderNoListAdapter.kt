/*
 * Shows one row per order on the confirmation screen, each with its order type and, when the order
 * has one, a labelled order number. onCreateViewHolder inflates the row layout and wraps it in
 * ConfirmationRowHolder, which finds its three text views once. onBindViewHolder then fills those
 * views from the list entry at the bound position.
 */
package com.fenlato.ui.accessories.checkout.view_cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import util.StringUtils
import app.action2.OrderItem

class ConfirmationScreenOrderNoListAdapter(private var data: List<OrderItem?>?, private var orderNumberLbl: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty, so no rows are created or bound.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        if (null != data) {
            itemCount = data!!.size
        }
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ConfirmationRowHolder
        viewHolder.orderTypeDetail?.setText(data?.get(position)?.orderType)

        // The label and number are written only when the entry's order number is non-empty.
        if (!StringUtils.isEmpty(data?.get(position)?.orderNumber)) {
            // A null label passed to the constructor falls back to "Order #".
            viewHolder.orderLabel?.setText(if (orderNumberLbl != null) orderNumberLbl else "Order #")
            viewHolder.orderNumberDetail?.setText(data?.get(position)?.orderNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.confirmation_no_row, parent, false)
        return ConfirmationRowHolder(view)
    }

    inner class ConfirmationRowHolder(v: View) : RecyclerView.ViewHolder(v) {
        var orderTypeDetail: MVBTextView?
            private set
        var orderNumberDetail: MVBTextView?
            private set
        var orderLabel: MVBTextView?
            private set

        /**
         * Each lookup is cast to MVBTextView, so the row layout must contain all three ids.
         */
        init {
            orderTypeDetail = itemView.findViewById<View>(ViewIds.orderTypeDetail) as MVBTextView
            orderNumberDetail = itemView.findViewById<View>(ViewIds.orderNumberDetail) as MVBTextView
            orderLabel = itemView.findViewById<View>(ViewIds.orderLabel) as MVBTextView
        }
    }
}
