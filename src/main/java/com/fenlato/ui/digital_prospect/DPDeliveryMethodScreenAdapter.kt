/*
 * Shows one row per delivery method with its name, description and a radio button that is checked
 * when the method's isDefaultShipping flag is set, and reports taps on that radio button to
 * OnAdapterItemSelected by adapter position. The adapter keeps no selection state of its own. The
 * callback owner changes the flags and refreshes the list, and binding reads the flags back, so
 * the checked state always mirrors the model.
 */
package com.fenlato.ui.digital_prospect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.order2.DeliveryMethod
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class DPDeliveryMethodScreenAdapter(private val deliveryMethodList: List<DeliveryMethod>?, private val adapterInterface: OnAdapterItemSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // deliveryMethodList must be non-null, because !! throws here on the first layout pass.
        return deliveryMethodList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ListItemHolder
        itemHolder.tvHeader.text = deliveryMethodList?.get(position)?.name
        itemHolder.tvSubHeader.text = deliveryMethodList?.get(position)?.description
        // Checked state comes straight from the model, so after notifyDataSetChanged a row that
        // lost its flag is unchecked. isDefaultShipping must be non-null.
        itemHolder.rdButtonLineList.isChecked = deliveryMethodList?.get(position)?.isDefaultShipping!!


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.shop_checkout_shipment_method_adapter, parent, false)
        return ListItemHolder(view)
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        val tvHeader: MVBTextView = itemView.findViewById(ViewIds.tvHeader)
        val tvSubHeader: MVBTextView = itemView.findViewById(ViewIds.tvSubHeader)
        val rdButtonLineList: RadioButton = itemView.findViewById(ViewIds.rdButtonLineList)

        init {
            ButterKnife.bind(this, v)
            // Only the radio button listens for clicks, so tapping the text of a row does not
            // select it.
            rdButtonLineList.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being removed
            // or rebound, and the receiver has to ignore that value.
            adapterInterface.onAdapterItemClicked(adapterPosition)
        }

    }
}
