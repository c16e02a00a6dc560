/*
 * Displays a header row followed by selectable offer rows in a RecyclerView. Position 0 is
 * expected to hold an Array<String> (title, optional subtitle), and every later position an
 * OffersListItem. getItemViewType decides the row type from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the entry to match. Taps are passed to
 * PromotionalInterface with the adapter position; the adapter never changes selection itself, so
 * the caller must update isOfferSelected and refresh.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.protection.OffersListItem

import butterknife.ButterKnife

import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersModel
import com.fenlato.ui.customcomponent.MVBTextView

import util.ListUtils

/**
 * offersList must be non-null, because getItemCount uses !! on it; screenModel only supplies the
 * optional description colour.
 */
class PromotionalOffersAdapter(private val offersList: ArrayList<Any>?, private val screenModel: PromotionalOffersModel?, private val adapterInterface: PromotionalInterface?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    override fun getItemCount(): Int {
        return offersList!!.size
    }

    /**
     * Only position 0 is a header, so a one-entry list shows just the header.
     */
    override fun getItemViewType(position: Int): Int {
        val itemTYPE = if (position == 0) TYPE_HEADER else TYPE_ITEM
        return itemTYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            val headerHolder = holder as HeaderViewHolder
            if (ListUtils.isNotEmpty(offersList)) {
                // One element sets only the title and hides the subtitle. Two or more show the
                // second element as the subtitle when it is non-empty, and any further elements
                // are ignored. An empty array changes neither view.
                val dataHeader   = offersList?.get(position) as Array<String>
                if(dataHeader.size==1){
                    headerHolder.header.text = dataHeader[0]
                    headerHolder.subHeader.visibility = View.GONE
                }
                else if (dataHeader.size>1){
                    headerHolder.header.text = dataHeader[0]
                    if(!TextUtils.isEmpty(dataHeader[1])) {
                        headerHolder.subHeader.visibility = View.VISIBLE
                        headerHolder.subHeader.text = dataHeader[1]
                    }
                    else headerHolder.subHeader.visibility = View.GONE
                }
            }

        } else {
            val itemHolder = holder as ListItemHolder
            if (ListUtils.isNotEmpty(offersList)) {
                val promotionItem = offersList?.get(position) as OffersListItem
                itemHolder.tvOfferName.text = promotionItem.offerName
                // Each description line is followed by two newlines. For example, ["A","B"]
                // becomes "A\n\nB\n\n", trailing blank lines included.
                var description = ""
                if (promotionItem.offerDescription != null) {
                    for (value in promotionItem.offerDescription!!) {
                        description+="$value\n\n"
                    }
                }
                itemHolder.tvOfferDetails.text = description
                // Color.parseColor throws IllegalArgumentException on a colour string it cannot
                // parse.
                if (!TextUtils.isEmpty(screenModel?.descColorCode)) {
                    itemHolder.tvOfferDetails.setTextColor(Color.parseColor(screenModel?.descColorCode))
                }
                // Both branches set an icon so that a recycled row never keeps the previous row's
                // state.
                if (promotionItem.isOfferSelected) {
                    itemHolder.radioSelectOffer.setImageResource(R.drawable.icon_checked_otp)
                } else {
                    itemHolder.radioSelectOffer.setImageResource(R.drawable.icon_uncheck_otp)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            // The literals 0 and 1 must stay equal to TYPE_HEADER and TYPE_ITEM, or the else
            // branch throws.
            0 -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.device_protection_header_layout, parent, false)
                return HeaderViewHolder(v)
            }
            1 -> {
                val v: View = LayoutInflater.from(parent.context).inflate(R.layout.promotions_offers_adapter, parent, false)
                return ListItemHolder(v)
            }
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }

    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val header: MVBTextView = itemView.findViewById(R.id.header)
        val subHeader: MVBTextView = itemView.findViewById(R.id.subHeader)

        init {
            ButterKnife.bind(this, v)
        }
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        private val lnrAdapterContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.lnrAdapterContainer)
        val tvOfferName: MVBTextView = itemView.findViewById(R.id.tvOfferName)


        val tvOfferDetails: MVBTextView = itemView.findViewById(R.id.tvOfferDetails)


        val radioSelectOffer: ImageView = itemView.findViewById<ImageView>(R.id.radioSelectOffer)

        override fun onClick(v: View) {
            // adapterPosition is -1 while the row has no current position, for example during
            // removal; taps are ignored then.
            if (adapterPosition != -1 && adapterInterface != null) {
                adapterInterface!!.onPromotionsSelected(adapterPosition)
            }
        }

        init {
            ButterKnife.bind(this, v)
            // The whole row container takes clicks, not only the radio image.
            lnrAdapterContainer.setOnClickListener(this)
        }
    }

    /**
     * Receives the tapped adapter position; the header row has no click listener, so it never
     * reports position 0.
     */
    interface PromotionalInterface {
        fun onPromotionsSelected(position: Int)
    }
}
