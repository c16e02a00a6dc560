/*
 * Shows a list of promotional offers as rows, each with a name, a description made of several
 * paragraphs and a radio image that reflects the item's isOfferSelected flag. The adapter never
 * changes the selection itself. A tap on the radio image is passed on as a row position through
 * PromotionalInterface. PelnoLioPromotionsFragment, as the receiver, clears and sets the flags in
 * this same list object and then calls notifyDataSetChanged so every row redraws.
 */
package com.fenlato.ui.mixed_orders.promotions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.protection.OffersListItem

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import util.ListUtils

class MixedOrderPromotionsAdapter(private var offersList: List<OffersListItem>, private var adapterInterface: PromotionalInterface?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun onBindViewHolder(holderIn: RecyclerView.ViewHolder, position: Int) {
        val holder = holderIn as ListItemHolder
        // Only the first row shows the top divider. The else branch is needed because a recycled
        // holder keeps the visibility set by an earlier binding.
        if (position == 0)
            holder.topDivider.visibility = View.VISIBLE
        else holder.topDivider.visibility = View.GONE
        holder.promotionName.text = offersList[position].offerName ?: ""
        // Description entries are joined with a blank line between them
        var description = ""
        if (ListUtils.isNotEmpty(offersList[position].offerDescription)) {
            for (i in offersList[position].offerDescription!!.indices) {
                // Every entry but the last gets a trailing blank line, so ["A", "B"] becomes
                // "A\n\nB" with nothing after B. A null or empty list leaves the text empty.
                description = if (i != (offersList[position].offerDescription!!.size - 1))
                    description + offersList[position].offerDescription!![i] + "\n\n"
                else description + offersList[position].offerDescription!![i]
            }
        }
        holder.promotionDesc.text = description
        if (offersList[position].isOfferSelected)
            holder.promotionRadioImg.setImageResource(R.drawable.icon_checked_otp)
        else
            holder.promotionRadioImg.setImageResource(R.drawable.icon_uncheck_otp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.mixed_orders_promotions_row, parent, false)
        return ListItemHolder(inflater)
    }

    inner class ListItemHolder : RecyclerView.ViewHolder, View.OnClickListener {
        var promotionRadioImg: ImageView = itemView.findViewById(ViewIds.promotionRadioButton)
        var promotionName: MVBTextView = itemView.findViewById(ViewIds.promotionName)
        var promotionDesc: MVBTextView = itemView.findViewById(ViewIds.promotionDesc)
        var topDivider: View = itemView.findViewById(ViewIds.topDivider)

        init {
            // Only the radio image is clickable, so taps elsewhere on the row do not change the
            // selection.
            promotionRadioImg.setOnClickListener(this)
        }

        constructor(v: View) : super(v) {}

        override fun onClick(v: View?) {
            // -1 is RecyclerView.NO_POSITION, returned for a holder not currently tied to a row,
            // such as one being removed. Such taps are dropped.
            if (adapterPosition != -1) {
                adapterInterface?.onPromotionsSelected(adapterPosition)
            }
        }

    }

    interface PromotionalInterface {
        fun onPromotionsSelected(position: Int)
    }
}
