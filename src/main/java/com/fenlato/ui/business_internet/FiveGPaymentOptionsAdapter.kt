/*
 * Lists PlanOption payment choices, showing each option's name, description and secondary
 * description. Selection is kept in the options themselves: a tap writes "false" to every option's
 * selected string and "true" to the tapped one, changing the caller's objects in place. It then
 * reports the position to OnOptionClicked and redraws all rows.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import app.device4.PlanOption
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

/**
 * The caller's PlanOption objects are changed in place, so the caller sees every change to
 * selected.
 */
class FiveGPaymentOptionsAdapter(private val listData: List<PlanOption>?, private val listener:OnOptionClicked) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface OnOptionClicked {
        /**
         * Receives the position of the newly selected option.
         */
        fun onPaymentSelected(pos: Int)
    }

    inner class FiveGPaymentOptionsVH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener{
        val paymentName: MVBTextView = itemView.findViewById(ViewIds.paymentName)
        val paymentDesc: MVBTextView = itemView.findViewById(ViewIds.paymentDesc)
        val paymentSecDesc: MVBTextView = itemView.findViewById(ViewIds.paymentSecDesc)
        private val rightArrow: ImageView = itemView.findViewById(ViewIds.rightArrow)
        private val paymentLinearLayout:LinearLayout=itemView.findViewById(ViewIds.paymentLinearLayout)

        init {
            paymentLinearLayout.setOnClickListener(this)
        }

        // Makes the tapped option the only selected one
        override fun onClick(view: View?) {
            // Tapping the option that is already selected does nothing and sends no callback.
            if (adapterPosition > -1 && listData != null && listData[adapterPosition].selected != "true") {
                val size = listData.size
                // For example, with three options and index 1 selected, a tap on index 2 sets all
                // three to "false" and then sets index 2 to "true".
                for (i in 0 until size) {
                    listData[i].selected = "false"
                }
                if (adapterPosition > -1) {
                    listData[adapterPosition].selected = "true"
                    // The listener runs after the data has been updated, so it can read the new
                    // selection.
                    listener.onPaymentSelected(adapterPosition)
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem: View =
            LayoutInflater.from(parent.context).inflate(R.layout.fiveg_payment_item, parent, false)
        return FiveGPaymentOptionsVH(viewItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderPayment=holder as FiveGPaymentOptionsVH
        // The !! holds here because a null list gives zero items, so no bind ever runs; missing
        // strings show as empty text.
        holderPayment.paymentName.text=listData!![position].name ?: ""
        holderPayment.paymentDesc.text=listData[position].description ?: ""
        holderPayment.paymentSecDesc.text=listData[position].secondaryDescription ?: ""
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }
}
