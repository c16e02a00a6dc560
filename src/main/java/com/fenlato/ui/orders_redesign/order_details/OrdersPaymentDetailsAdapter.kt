/*
 * Shows a list of OrderSummaryItem rows, each inflated from orders_payment_summary_row with a
 * label, a detail text and a divider. RecyclerView asks getItemCount for the row count, creates
 * holders in onCreateViewHolder and fills them in onBindViewHolder.
 */
package com.fenlato.ui.orders_redesign.order_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import cart.model.OrderSummaryItem
import util.ListUtils

class OrdersPaymentDetailsAdapter(private var listItem: List<OrderSummaryItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.orders_payment_summary_row, parent, false)
        return ListItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListItemHolder
        if (!ListUtils.isEmpty(listItem)) {
            listHolder.label.setText(listItem!![position].label ?: "")
            listHolder.detail.setText(listItem!![position].detail ?: "")
            // The divider is hidden only on the final row. Other rows set it back to visible
            // because a recycled holder keeps its previous visibility. With three items, only
            // position 2 hides it.
            if (position == (listItem!!.size - 1)) {
                listHolder.divider.visibility = View.GONE
            } else {
                listHolder.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return listItem!!.size
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val label: MVBTextView = itemView.findViewById(ViewIds.label)
        val detail: MVBTextView = itemView.findViewById(ViewIds.detail)
        val divider: View = itemView.findViewById(ViewIds.divider)
    }
}
