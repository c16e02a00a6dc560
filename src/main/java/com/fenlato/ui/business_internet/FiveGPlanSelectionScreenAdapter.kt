/*
 * Renders one card per InternetPlan in a RecyclerView. Plan text comes from each list item, while
 * the button title, the selected label and the highlight colour come from the shared screen model.
 * onBindViewHolder shows or hides each optional section depending on whether its text is empty.
 * For the plan flagged as selected, it highlights the card, disables its button and passes that
 * plan's pageLink to FiveGPlanSelectionScreenFragment. ItemViewHolder sends taps on the select
 * button and on the limited-offer info icon to a ListItemClickListener, along with the row's
 * adapter position.
 */
package com.fenlato.ui.business_internet

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ids.ViewIds
import app.fiveg.model.InternetPlan
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGPlanSelectionScreenModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew

/**
 * listData may be null; getItemCount then returns 0, so onBindViewHolder is not called and its !!
 * is never reached. The listener may also be null, in which case taps are dropped.
 */
class FiveGPlanSelectionScreenAdapter(private val listData:List<InternetPlan>?,private var screenModel: FiveGPlanSelectionScreenModel?, val listener: ListItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.five_g_plan_selection_screen_adapter, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val itemHolder = holder as ItemViewHolder
        if(TextUtils.isEmpty(listData!![position].promo)){
            // INVISIBLE keeps the banner's layout space when there is no promo, whereas the
            // recommended label below uses GONE and collapses.
            itemHolder.discountBannerTxt.visibility = View.INVISIBLE
        }else{
            itemHolder.discountBannerTxt.visibility = View.VISIBLE
            itemHolder.discountBannerTxt.text = listData[position].promo
        }

        if(!TextUtils.isEmpty(listData[position].recommendedPlanLbl)){
            itemHolder.tvRecommendedLbl.visibility = View.VISIBLE
            itemHolder.tvRecommendedLbl.text = listData[position].recommendedPlanLbl
        }else{
            itemHolder.tvRecommendedLbl.visibility = View.GONE
        }


        itemHolder.tvPlanTitle.text = listData[position].planTitle
        itemHolder.tvMarketingText.text = listData[position].marketingText
        itemHolder.tvMonthlyPaymentPlan.text = listData[position].monthlyPaymentPlan
        itemHolder.tvMonthlyPaymentPlanUnit.text = listData[position].monthlyPaymentPlanUnit
        itemHolder.tvTaxAndFeeChargeLbl.text = listData[position].taxAndFeeChargeLbl
        itemHolder.tvPlanDetailsLbl.text = listData[position].planDetailsLbl

        if(!TextUtils.isEmpty(listData[position].planDetails)) {
            // On API 24 (N) and above, the two-argument fromHtml is used in compact mode; older
            // versions fall back to the single-argument form.
            itemHolder.tvPlanDetails.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                listData[position].planDetails,
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(listData[position].planDetails)
        } else {
            // Cleared explicitly because holders are recycled and would otherwise keep a previous
            // row's details.
            itemHolder.tvPlanDetails.text = ""
        }
        // The button depends on the screen model rather than the plan, so every row either shows
        // it, with the same title, or hides it.
        if (screenModel?.selectPlanButtonAction != null) {
            itemHolder.selectButton.visibility = View.VISIBLE
            itemHolder.selectButton.text =  screenModel?.selectPlanButtonAction?.title
            itemHolder.selectButton.isEnabled = true
            itemHolder.selectButton.setSecondary(true)
        } else {
            itemHolder.selectButton.visibility = View.GONE
        }

        // A selected plan shows the selected label, disables its button with white text and swaps
        // in the selected background. The unselected branch resets the same properties, because a
        // recycled holder may carry the selected styling.
        if (listData[position].selected) {
            itemHolder.tvPlanSelected.visibility = View.VISIBLE
            itemHolder.tvPlanSelected.text = screenModel?.planSelectedLbl
            if(!TextUtils.isEmpty(screenModel?.planSelectedColorCode)){
                // Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException on any other non-empty text.
                itemHolder.tvPlanSelected.setTextColor(Color.parseColor(screenModel?.planSelectedColorCode))
            }
            itemHolder.selectButton.isEnabled = false
            itemHolder.selectButton.setTextColor(Color.parseColor("#FFFFFF"))
            itemHolder.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.bi_plan_selected_bg)
            // This runs on every bind of a selected row, so the most recently bound selected plan
            // decides the page link. Scrolling such a row back into view sets it again.
            FiveGPlanSelectionScreenFragment.setPageLinkOnRightButtonClick(listData[position].pageLink)
        } else {
            itemHolder.tvPlanSelected.visibility = View.GONE
            itemHolder.selectButton.isEnabled = true
            itemHolder.selectButton.setSecondary(true)
            itemHolder.selectButton.setTextColor(Color.parseColor("#000000"))
            itemHolder.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.size_selction_unselceted_background_border)

        }

        // The limited-offer block depends only on its title label. The value is set even when it
        // is empty, and the label reuses the selected-plan colour when one is given.
        if(!TextUtils.isEmpty(listData[position].limitedTimeOfferTitleLbl)){
            itemHolder.tvLimitedOfferLabel.visibility = View.VISIBLE
            itemHolder.lnrLimitedOffer.visibility = View.VISIBLE
            itemHolder.tvLimitedOfferLabel.text = listData[position].limitedTimeOfferTitleLbl
            itemHolder.tvLimitedOfferValue.text = listData[position].limitedTimeOffer
            if(!TextUtils.isEmpty(screenModel?.planSelectedColorCode)){
                itemHolder.tvLimitedOfferLabel.setTextColor(Color.parseColor(screenModel?.planSelectedColorCode))
            }
        }else{
            itemHolder.tvLimitedOfferLabel.visibility = View.GONE
            itemHolder.lnrLimitedOffer.visibility = View.GONE
        }




    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return (listData?.size ?: 0)
    }

    /**
     * Views are looked up once per holder. Both clickable views share this holder as their click
     * listener and are told apart by view id in onClick.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val lnrContainer: LinearLayout
        val tvLimitedOfferLabel: MVBTextView
        val lnrLimitedOffer: LinearLayout
        val tvLimitedOfferValue: MVBTextView
        private val imgLimitedOfferInfoIcon: ImageView
        val discountBannerTxt: MVBTextView
        val tvPlanTitle: MVBTextView
        val tvMarketingText: MVBTextView
        val tvRecommendedLbl: MVBTextView
        val tvMonthlyPaymentPlan: MVBTextView
        val tvMonthlyPaymentPlanUnit: MVBTextView
        val tvTaxAndFeeChargeLbl: MVBTextView
        val tvPlanSelected: MVBTextView
        val selectButton: CustomButtonNew
        val tvPlanDetailsLbl: MVBTextView
        val tvPlanDetails: MVBTextView

        init {
            lnrContainer = itemView.findViewById(ViewIds.lnrContainer)
            tvLimitedOfferLabel = itemView.findViewById(ViewIds.tvLimitedOfferLabel)

            lnrLimitedOffer = itemView.findViewById(ViewIds.lnrLimitedOffer)
            tvLimitedOfferValue = itemView.findViewById(ViewIds.tvLimitedOfferValue)
            imgLimitedOfferInfoIcon = itemView.findViewById(ViewIds.imgLimitedOfferInfoIcon)
            discountBannerTxt = itemView.findViewById(ViewIds.discountBannerTxt)
            tvPlanTitle = itemView.findViewById(ViewIds.tvPlanTitle)
            tvMarketingText = itemView.findViewById(ViewIds.tvMarketingText)
            tvRecommendedLbl = itemView.findViewById(ViewIds.tvRecommendedLbl)
            tvMonthlyPaymentPlan = itemView.findViewById(ViewIds.tvMonthlyPaymentPlan)
            tvMonthlyPaymentPlanUnit = itemView.findViewById(ViewIds.tvMonthlyPaymentPlanUnit)
            tvTaxAndFeeChargeLbl = itemView.findViewById(ViewIds.tvTaxAndFeeChargeLbl)
            tvPlanSelected = itemView.findViewById(ViewIds.tvPlanSelected)
            selectButton = itemView.findViewById(ViewIds.selectButton)
            tvPlanDetailsLbl = itemView.findViewById(ViewIds.tvPlanDetailsLbl)
            tvPlanDetails = itemView.findViewById(ViewIds.tvPlanDetails)
            selectButton.setOnClickListener(this)
            imgLimitedOfferInfoIcon.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (null == listener) {
                return
            }
            // NO_POSITION is returned when the row no longer maps to an item, for example after
            // the data changed but before the next layout. Such taps are dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                when (view.id) {
                    R.id.imgLimitedOfferInfoIcon -> listener.onLimitedOfferInfoClicked(adapterPosition)
                    R.id.selectButton -> listener.onViewClicked(adapterPosition)
                }
            }
        }

    }

    /**
     * Both callbacks receive the adapter position, which the caller uses to index the same list
     * passed to this adapter.
     */
    interface ListItemClickListener {
        fun onViewClicked(position: Int)
        fun onLimitedOfferInfoClicked(position: Int)

    }

    companion object {
        private val TAG = FiveGPlanSelectionScreenAdapter::class.java.simpleName
    }
}
