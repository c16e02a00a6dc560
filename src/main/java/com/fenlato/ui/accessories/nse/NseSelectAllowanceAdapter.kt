/*
 * Shows a list of allowance rows, each with an optional short description, per-minute fee and
 * final price, plus either a radio-style check image or a right arrow depending on radioEnabled.
 * onBindViewHolder fills a recycled row through the set* helpers. Each helper hides its view when
 * the field is missing, so content from an earlier row never lingers. Tapping a row's card
 * rewrites the selected flags in listData so only the tapped row holds "true", reports the
 * position to one of two callbacks and redraws the list. The Learn More link instead hands a
 * CpcLearnMoreModel to accountsPresenter.
 */
package com.fenlato.ui.accessories.nse

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.dispatch.actions.ActionDispatcher
import com.fenlato.R
import com.fenlato.data.accessories.nse.AllowanceRowItem
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel
import com.fenlato.ui.customcomponent.MVBTextView
import lists.ListUtils
import util.StringUtils

/**
 * listData may be null; getItemCount then reports 0, so no bind or click reaches the `!!`
 * dereferences below.
 */
class NseSelectAllowanceAdapter internal constructor(
        private val listData: ArrayList<AllowanceRowItem>?,
        private val listener: OnCheckboxClicked,        private val clickListener: OnItemClicked,        private val radioEnabled: Boolean,        private val accountsPresenter: ActionDispatcher,) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Whitespace-only fees count as absent because the check uses the trimmed value, but the
     * untrimmed string is displayed: " 5c " shows with its spaces, while "   " hides the view.
     */
    private fun setAdditionalMinuteFee(holder: NseSelectAllowanceItemsViewHolder,
                                       position: Int) {
        if ((listData!![position].additionalMinuteFee != null) && (!TextUtils.isEmpty(listData[position].additionalMinuteFee!!.trim().toString()))) {
            holder.txtAdditionalMinuteFee.setVisibility(View.VISIBLE)
            holder.txtAdditionalMinuteFee.text = listData[position].additionalMinuteFee
        } else {
            holder.txtAdditionalMinuteFee.visibility = View.GONE
        }
    }

    private fun setFinalPrice(holder: NseSelectAllowanceItemsViewHolder,
                              position: Int) {
        if ((listData!![position].finalPrice != null) && (!TextUtils.isEmpty(listData[position].finalPrice!!.trim().toString()))) {
            holder.txtActualPrice.setVisibility(View.VISIBLE)
            holder.txtActualPrice.text = listData[position].finalPrice
        } else {
            holder.txtActualPrice.visibility = View.GONE
        }
    }

    /**
     * The link shows, underlined, only when linkTitleLearnMore has text. The click handler uses
     * the position captured at bind time. It opens the sheet only when planDesc is non-empty,
     * building it from planName, with shortDescription as the header and longDescription as the
     * message.
     */
    private fun setLearnMore(holder: NseSelectAllowanceItemsViewHolder,
                             position: Int) {
        if (StringUtils.isNotNullOrEmpty(listData!![position].linkTitleLearnMore)) {
            holder.btnLearnMore.setVisibility(View.VISIBLE)
            holder.btnLearnMore.text = listData[position].linkTitleLearnMore
            holder.btnLearnMore.setPaintFlags(holder.btnLearnMore.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            holder.btnLearnMore.setOnClickListener(View.OnClickListener setOnClickListener@{ v: View? ->
                if (ListUtils.isNotEmpty(listData) && !TextUtils.isEmpty(listData[position].planDesc)) {
                    val learnModel = CpcLearnMoreModel(listData[position].planName)
                    learnModel.header = listData[position].shortDescription
                    learnModel.message = listData[position].longDescription
                    accountsPresenter.showCpcLearnMore(learnModel)
                }
            })
        } else {
            holder.btnLearnMore.visibility = View.GONE
        }
    }

    /**
     * selected is a string flag; only the exact value "true" counts as checked, so null or any
     * other text shows the unchecked image.
     */
    private fun setRadioBtnSelection(holder: NseSelectAllowanceItemsViewHolder,
                                     position: Int) {
        if ("true" == listData!![position].selected) {
            holder.radioSelectAllowance.setImageResource(R.drawable.icon_checked_otp)
        } else {
            holder.radioSelectAllowance.setImageResource(R.drawable.icon_uncheck_otp)
        }
    }

    private fun setShortDescription(holder: NseSelectAllowanceItemsViewHolder,
                                    position: Int) {
        if ((listData!![position].shortDescription != null) && (!TextUtils.isEmpty(listData[position].shortDescription))) {
            holder.txtShortDescription.setVisibility(View.VISIBLE)
            holder.txtShortDescription.text = listData[position].shortDescription
        } else {
            holder.txtShortDescription.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    /**
     * Every branch sets visibility both ways because holders are recycled. In radio mode the arrow
     * is hidden and the check image reflects selected; otherwise only the arrow shows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemsViewHolder = holder as NseSelectAllowanceItemsViewHolder
        setShortDescription(itemsViewHolder, position)
        setAdditionalMinuteFee(itemsViewHolder, position)
        setFinalPrice(itemsViewHolder, position)
        if (radioEnabled) {
            itemsViewHolder.titleRightArrowBtn.visibility = View.GONE
            itemsViewHolder.radioSelectAllowance.visibility = View.VISIBLE
            setRadioBtnSelection(itemsViewHolder, position)
        } else {
            itemsViewHolder.titleRightArrowBtn.visibility = View.VISIBLE
            itemsViewHolder.radioSelectAllowance.visibility = View.GONE
        }
        setLearnMore(itemsViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.nse_allowance_row_item, parent, false)
        return NseSelectAllowanceItemsViewHolder(layoutView, listener)
    }

    /**
     * The click listener sits on the whole card view, so a tap anywhere in the row counts as a
     * selection.
     */
    inner class NseSelectAllowanceItemsViewHolder(v: View, private val selectionListener: OnCheckboxClicked) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val btnLearnMore: MVBTextView
        val txtActualPrice: MVBTextView
        val txtAdditionalMinuteFee: MVBTextView
        val txtShortDescription: MVBTextView
        val radioSelectAllowance: ImageView
        private val mtnListCardView: LinearLayout
        val titleRightArrowBtn: ImageView

        init {
            btnLearnMore = itemView.findViewById(ViewIds.btnLearnMore)
            txtActualPrice = itemView.findViewById(ViewIds.txtActualPrice)
            txtAdditionalMinuteFee = itemView.findViewById(ViewIds.txtAdditionalMinuteFee)
            txtShortDescription = itemView.findViewById(ViewIds.txtShortDescription)
            radioSelectAllowance = itemView.findViewById(ViewIds.radioSelectAllowance)
            mtnListCardView = itemView.findViewById(ViewIds.mtnListCardView)
            titleRightArrowBtn = itemView.findViewById(ViewIds.titleRightArrowBtn)
            mtnListCardView.setOnClickListener(this)
        }

        /**
         * Every row's flag is cleared first, then the tapped row is marked. adapterPosition is -1
         * while the holder has no current position, and then no callback fires. radioEnabled picks
         * the callback: selectionListener in radio mode, clickListener otherwise.
         */
        override fun onClick(v: View?) {
            for (i in listData!!) {
                i.selected = "false"
            }
            if (adapterPosition > -1) {
                listData[adapterPosition].selected = "true"
                if (radioEnabled) {
                    selectionListener.onDateSelected(adapterPosition)
                } else {
                    clickListener.onItemSelected(adapterPosition)
                }
                // Rebinds all rows so the previously checked row switches to the unchecked image;
                // refreshing only the tapped item would leave the old check visible.
                notifyDataSetChanged()
            }
        }
    }

    interface OnCheckboxClicked {
        fun onDateSelected(clickedPosition: Int)
    }

    interface OnItemClicked {
        fun onItemSelected(clickedPosition: Int)
    }
}
