/*
 * Renders a RecyclerView whose first entry is a header built from a String array and whose
 * remaining entries are ReservationOffer objects shown as radio-style rows. Every bind reads the
 * shared offersList by position: position 0 takes the header layout and every later position takes
 * the offer row layout. Tapping a row only reports its position through PromotionalInterface, so
 * the caller must update the offer's selection flag and trigger a rebind. Picking a quantity in a
 * selected row's spinner writes the choice back into that offer and rebinds the whole list, so the
 * offer objects carry the state between binds.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import app.protection.ReservationOffer

import butterknife.ButterKnife

import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomSpinnerSimpleAdapter

import util.ListUtils

/**
 * This adapter is used to show the list of promotional offers from where the user can select any one promotional offer.
 *
 * @param screenModel  Screen model
 */
class EzTrackerOffersListScreenAdapter(
    private var offersList: ArrayList<Any>?,
    private var screenModel: EzTrackerOffersListScreenModel?,
    private var adapterInterface: PromotionalInterface?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes. onCreateViewHolder matches the literal values 0 and 1, so these must stay
     * in step with it.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    /**
     * Interface to handle the events from adapter
     */
    interface PromotionalInterface {
        /**
         * Receives the adapter position of the tapped row. Positions count the header, so the
         * first offer arrives as 1.
         */
        fun onOfferSelected(position: Int)
    }

    /**
     * The count includes the header entry, so a header plus three offers gives 4.
     */
    override fun getItemCount(): Int {
        return offersList?.size!!
    }

    /**
     * Only position 0 is treated as a header. The casts in onBindViewHolder therefore need the
     * first element of offersList to be a String array and all later elements to be
     * ReservationOffer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == TYPE_HEADER) {
            val headerViewHolder = holder as HeaderViewHolder
            // A one-entry array hides the subheader. With two or more entries, the second entry
            // becomes the subheader unless it is empty, for example ["Offers", ""] sets the header
            // and hides subHeader. An empty array changes neither view, so they keep whatever a
            // previous bind set.
            if (ListUtils.isNotEmpty(offersList)) {
                val subHeaderArr = offersList?.get(position) as Array<String>
                when {
                    subHeaderArr.size == 1 -> {
                        headerViewHolder.header.text = subHeaderArr[0]
                        headerViewHolder.subHeader.visibility = View.GONE
                    }
                    subHeaderArr.size > 1 -> {
                        headerViewHolder.header.text = subHeaderArr[0]
                        if (!TextUtils.isEmpty(subHeaderArr[1])) {
                            headerViewHolder.subHeader.visibility = View.VISIBLE
                            headerViewHolder.subHeader.text = subHeaderArr[1]
                        } else {
                            headerViewHolder.subHeader.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            val itemViewHolder = holder as ListItemHolder
            if (ListUtils.isNotEmpty(offersList)) {
                val item = offersList?.get(position) as ReservationOffer
                val item1 = offersList?.get(position) as ReservationOffer
                itemViewHolder.tvOfferCode.text = item1.offerId
                itemViewHolder.tvOfferDescription.text = item1.offerName
                // The label from the screen model is shown with a colon appended.
                itemViewHolder.tvAvailabilityLabel.text = "${screenModel?.availableQuantityLbl}:"
                itemViewHolder.tvAvailabilityValue.text = item1.availableQuantity

                // A selected offer shows the checked icon and, if it has a quantity label, the
                // quantity row. An unselected offer always hides the quantity row.
                if (item1.offerSelected) {
                    itemViewHolder.imgRadioButton
                        .setImageResource(R.drawable.icon_checked_otp)
                    if (!TextUtils.isEmpty(item1.quantityLabel)) {
                        itemViewHolder.lnrQtyContainer.visibility = View.VISIBLE
                        // When qtyList is empty, the container is still shown, but the spinner,
                        // its selection and its label are not rebound here.
                        if (ListUtils.isNotEmpty(item1.qtyList)) {
                            val adapter = CustomSpinnerSimpleAdapter(
                                itemViewHolder.lnrQtyContainer.context
                                , item1.qtyList
                            )
                            // A new adapter is set on every bind. setSelection then restores the
                            // index saved by SpinnerInteractionListener, so the user's choice
                            // survives notifyDataSetChanged.
                            itemViewHolder.spnQuantity.adapter = adapter
                            itemViewHolder.spnQuantity
                                .setSelection(item1.selectedIndex)
                            itemViewHolder.tvQtyLbl.text = item1.quantityLabel
                        }
                    } else {
                        itemViewHolder.lnrQtyContainer.visibility = View.GONE
                    }
                } else {
                    itemViewHolder.imgRadioButton
                        .setImageResource(R.drawable.icon_uncheck_otp)
                    itemViewHolder.lnrQtyContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType. Any value other than 0 or 1 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.header_layout_25dp
                        , parent, false)
            )
            1 -> ListItemHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.ez_tracker_offers_screen_adapter,
                        parent, false
                    )
            )
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    /**
     * Holds list item's view
     */
    inner class ListItemHolder internal constructor(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Each row view is looked up by id in init. containerView is kept only to attach the row
         * click listener.
         */
        private var containerView: LinearLayout

        var imgRadioButton: ImageView
            private set

        var tvOfferCode: MVBTextView
            private set

        var tvOfferDescription: MVBTextView
            private set

        var tvAvailabilityLabel: MVBTextView
            private set

        var tvAvailabilityValue: MVBTextView
            private set

        var lnrQtyContainer: LinearLayout
            private set

        var tvQtyLbl: MVBTextView
            private set

        var spnQuantity: Spinner
            private set

        override fun onClick(v: View?) {
            // Skips clicks that arrive while the holder has no adapter position, such as during a
            // removal animation.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                adapterInterface?.onOfferSelected(adapterPosition)
            }
        }

        /**
         * OnItemSelectedListener and OnTouchListener to handle the events of quantity spinner.
         */
        inner class SpinnerInteractionListener : AdapterView.OnItemSelectedListener, View.OnTouchListener {
            /**
             * Set by any touch on the spinner. This lets onItemSelected tell a user's pick apart
             * from the callbacks fired when binding assigns an adapter or calls setSelection.
             */
            private var userSelect = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                userSelect = true
                return false
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int
                                        , id: Long) {
                // Only a selection that follows a touch is saved, and the flag is cleared so later
                // programmatic selections are ignored. The chosen text and index are stored on the
                // offer at this holder's position, and notifyDataSetChanged then rebinds every
                // row, which reapplies the stored index.
                if (userSelect) {
                    userSelect = false
                    if (ListUtils.isNotEmpty(offersList)) {
                        val item = offersList?.get(adapterPosition) as ReservationOffer
                        val item1 = offersList?.get(adapterPosition) as ReservationOffer
                        item1.selectedQuantity = spnQuantity.selectedItem.toString()
                        item1.selectedIndex = spnQuantity.selectedItemPosition
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        /**
         * One SpinnerInteractionListener instance serves as both the touch and the selection
         * listener, so both callbacks share the same userSelect flag. The click listener on
         * containerView makes the whole row tappable.
         */
        init {
            containerView = itemView.findViewById(R.id.containerView)
            imgRadioButton = itemView.findViewById(R.id.imgRadioButton)
            tvOfferCode = itemView.findViewById(R.id.tvOfferCode)
            tvOfferDescription = itemView.findViewById(R.id.tvOfferDescription)
            tvAvailabilityLabel = itemView.findViewById(R.id.tvAvailabilityLabel)
            tvAvailabilityValue = itemView.findViewById(R.id.tvAvailabilityValue)
            lnrQtyContainer = itemView.findViewById(R.id.lnrQtyContainer)
            tvQtyLbl = itemView.findViewById(R.id.tvQtyLbl)
            spnQuantity = itemView.findViewById(R.id.spnQuantity)
            ButterKnife.bind(this, v)
            containerView.setOnClickListener(this)
            val spnListener = SpinnerInteractionListener()
            spnQuantity.setOnTouchListener(spnListener)
            spnQuantity.onItemSelectedListener = spnListener
        }
    }

    /**
     * Holds header item view
     */
    inner class HeaderViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        var header: MVBTextView
            private set
        var subHeader: MVBTextView
            private set

        init {
            // Both views come from header_layout_25dp. subHeader visibility is set on each bind
            // according to the header array.
            header = itemView.findViewById(R.id.header)
            subHeader = itemView.findViewById(R.id.subHeader)
            ButterKnife.bind(this, v)
        }

    }
}
