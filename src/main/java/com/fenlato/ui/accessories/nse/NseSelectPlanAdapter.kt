/*
 * Lists plans with a name and an optional price, showing either a radio-style check image or a
 * right arrow according to radioEnabled. Selection state lives in each PlanItem's string flag
 * selected. onBindViewHolder reads that flag to pick the image. A tap on a row's card rewrites the
 * flags so only the tapped plan holds "true", then calls one of two callbacks with the position.
 */
package com.fenlato.ui.accessories.nse

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.model6.PlanItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class NseSelectPlanAdapter internal constructor(
        private val listData: ArrayList<PlanItem>?,
        private val listener: OnCheckboxClicked,
        private val clickListener: OnItemClicked,
        private val radioEnabled: Boolean,) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return listData?.size ?:  0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemsViewHolder = holder as NseSelectPlanRadioItemsViewHolder
        // The `!!` holds because binding only happens when getItemCount is non-zero, which
        // requires the list to exist.
        val model = listData!![position]
        itemsViewHolder.txtPlanName.text = model.planName
        // Whitespace-only prices count as missing and hide the view; a shown price keeps its
        // untrimmed text.
        if (model.planPrice != null && !TextUtils.isEmpty(model.planPrice!!.trim().toString())) {
            itemsViewHolder.txtPrice.visibility = View.VISIBLE
            itemsViewHolder.txtPrice.text = model.planPrice
        } else {
            itemsViewHolder.txtPrice.visibility = View.GONE
        }
        // Both branches set both views because holders are recycled.
        if (radioEnabled) {
            itemsViewHolder.radioSelectPlan.visibility = View.VISIBLE
            itemsViewHolder.titleRightArrowBtn.visibility = View.GONE
            if ("true" == model.selected) {
                itemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_checked_otp)
            } else {
                itemsViewHolder.radioSelectPlan.setImageResource(R.drawable.icon_uncheck_otp)
            }
        } else {
            itemsViewHolder.radioSelectPlan.visibility = View.GONE
            itemsViewHolder.titleRightArrowBtn.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.nse_plan_row_item, parent, false)
        return NseSelectPlanRadioItemsViewHolder(layoutView, listener)
    }

    interface OnCheckboxClicked {
        fun onDateSelected(clickedPosition: Int)
    }

    interface OnItemClicked {
        fun onItemSelected(clickedPosition: Int)
    }

    inner class NseSelectPlanRadioItemsViewHolder(v: View, private val planSelectionListener: OnCheckboxClicked) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val txtPlanName: MVBTextView = itemView.findViewById(ViewIds.txtPlanName)
        val txtPrice: MVBTextView = itemView.findViewById(ViewIds.txtPrice)
        val radioSelectPlan: ImageView = itemView.findViewById(ViewIds.radioSelectPlan)
        private val mtnListCardView: LinearLayout = itemView.findViewById(ViewIds.mtnListCardView)
        val titleRightArrowBtn: ImageView = itemView.findViewById(ViewIds.titleRightArrowBtn)

        init {
            mtnListCardView.setOnClickListener(this)
        }

        /**
         * The flags are cleared before the position check, so the stored selection is rewritten in
         * both modes.
         */
        override fun onClick(v: View?) {
            for (i in listData!!) {
                i.selected = "false"
            }
            if (adapterPosition > -1) {
                // Only radio mode redraws the list, since the check image is the one view that
                // depends on selected and it is hidden otherwise.
                if (radioEnabled) {
                    listData[adapterPosition].selected = "true"
                    planSelectionListener.onDateSelected(adapterPosition)
                    notifyDataSetChanged()
                } else {
                    listData[adapterPosition].selected = "true"
                    clickListener.onItemSelected(adapterPosition)
                }
            }
        }
    }
}
