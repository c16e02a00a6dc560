/*
 * Lists cloud storage plans, each with a name, a price and an optional learn-more link, and greys
 * out plans flagged as disabled. onBindViewHolder runs setShortDescription and setFinalPrice, then
 * enableItem. enableItem either applies the grey style, or restores the colours the holder saved
 * at creation and wires the row click and the learn-more link. A click passes the row position to
 * OnItemClicked and then asks every row to rebind. The list, listener and event bus are fixed at
 * construction and shared by all rows.
 */
package com.fenlato.ui.accessories.cloud

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.cloudstorage.CloudStorageFeatureItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.MVBUtil
import eventbus.EventBus

class CloudStoragePlanAdapter(private val listData: ArrayList<CloudStorageFeatureItem>?, private val clickListener: OnItemClicked, private val eventBus: EventBus) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Grey used for the title, price and link text of disabled plans.
     */
    private val DISABLEGREY = "#D8DADA"

    /**
     * The disable flag is compared to "true" ignoring case, so "TRUE" also disables, while null or
     * any other value enables. Holders are recycled, so both branches must set the colours, arrows
     * and listener explicitly, or a row would keep the look of the plan it showed before.
     */
    private fun enableItem(holder: CloudStoragePlanViewHolder, position: Int) {
        // Disabled plans are shown greyed out and get no click listener
        if (listData!![position].disable != null && listData[position].disable.equals("true", ignoreCase = true)) {
            holder.cloudPlanTitle.setTextColor(Color.parseColor(DISABLEGREY))
            holder.cloudPlanPrice.setTextColor(Color.parseColor(DISABLEGREY))
            // This branch styles the link text but does not call MVBUtil.setKnowMore, unlike
            // setLearnMore.
            holder.cloudLearnMore.text = listData[position].knowMoreModel?.linkTitle ?: ""
            holder.cloudLearnMore.paintFlags = holder.cloudLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            holder.cloudLearnMore.setTextColor(Color.parseColor(DISABLEGREY))
            holder.titleRightArrowBtn.visibility = View.GONE
            holder.titleRightArrowBtnGrey.visibility = View.VISIBLE
            // Clearing the listener stops a recycled holder from keeping the click action of a
            // previously bound enabled plan.
            holder.cloudStoragePlanView.setOnClickListener(null)
        } else {
            holder.cloudPlanTitle.setTextColor(holder.defaultTitleColors)
            holder.cloudPlanPrice.setTextColor(holder.defaultPriceColors)
            holder.cloudLearnMore.setTextColor(holder.defaultLearnMoreColors)
            holder.titleRightArrowBtn.visibility = View.VISIBLE
            holder.titleRightArrowBtnGrey.visibility = View.GONE
            // The listener captures the position passed to this bind. After reporting it,
            // notifyDataSetChanged rebinds every row, so the list is redrawn once the listener has
            // handled the selection.
            holder.cloudStoragePlanView.setOnClickListener {
                if (position > -1) {
                    clickListener.onItemSelected(position)
                    notifyDataSetChanged()
                }
            }
            // The learn-more link is set up only for enabled plans.
            setLearnMore(holder, position)
        }
    }

    /**
     * The price is shown only when it is non-null and non-empty; otherwise the view is hidden.
     */
    private fun setFinalPrice(holder: CloudStoragePlanViewHolder, position: Int) {
        if (listData!![position].featurePrice != null && !TextUtils.isEmpty(listData[position].featurePrice)) {
            holder.cloudPlanPrice.visibility = View.VISIBLE
            holder.cloudPlanPrice.text = listData[position].featurePrice ?: ""
        } else {
            holder.cloudPlanPrice.visibility = View.GONE
        }
    }

    /**
     * When the plan has no knowMoreModel, the link view is hidden.
     */
    private fun setLearnMore(holder: CloudStoragePlanViewHolder, position: Int) {
        if (listData!![position].knowMoreModel != null) {
            holder.cloudLearnMore.visibility = View.VISIBLE
            holder.cloudLearnMore.text = listData[position].knowMoreModel?.linkTitle ?: ""
            holder.cloudLearnMore.paintFlags = holder.cloudLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            MVBUtil.setKnowMore(listData[position].knowMoreModel, eventBus, "", holder.cloudLearnMore, true)
        } else {
            holder.cloudLearnMore.visibility = View.GONE
        }
    }

    private fun setShortDescription(holder: CloudStoragePlanViewHolder, position: Int) {
        if (listData!![position].featureName != null && !TextUtils.isEmpty(listData[position].featureName)) {
            holder.cloudPlanTitle.visibility = View.VISIBLE
            holder.cloudPlanTitle.text = listData[position].featureName ?: ""
        } else {
            holder.cloudPlanTitle.visibility = View.GONE
        }
    }

    /**
     * Returns 0 for a null list. The other methods use listData!!, which relies on binding
     * happening only when this count is above zero.
     */
    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    /**
     * enableItem runs last because it sets the title and price colours after the two setters above
     * have filled their text and visibility.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CloudStoragePlanViewHolder
        setShortDescription(viewHolder, position)
        setFinalPrice(viewHolder, position)
        enableItem(viewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cloud_storage_plan_item, parent, false)
        return CloudStoragePlanViewHolder(view)
    }

    inner class CloudStoragePlanViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cloudLearnMore: MVBTextView = itemView.findViewById(ViewIds.cloudLearnMore)
            private set
        var cloudPlanTitle: MVBTextView = itemView.findViewById(ViewIds.cloudPlanTitle)
            private set
        var cloudPlanPrice: MVBTextView = itemView.findViewById(ViewIds.cloudPlanPrice)
            private set
        var cloudStoragePlanView: LinearLayout = itemView.findViewById(ViewIds.cloud_storage_plan_view)
            private set
        var titleRightArrowBtn: ImageView = itemView.findViewById(ViewIds.titleRightArrowBtn)
            private set
        var titleRightArrowBtnGrey: ImageView = itemView.findViewById(ViewIds.titleRightArrowBtnGrey)
            private set
        /**
         * These colours are read when the holder is created, before any grey is applied. This lets
         * enabled rows restore the layout's own colours.
         */
        val defaultTitleColors: ColorStateList = cloudPlanTitle.textColors
        val defaultPriceColors: ColorStateList = cloudPlanPrice.textColors
        val defaultLearnMoreColors: ColorStateList = cloudLearnMore.textColors

    }

    /**
     * Receives the adapter position of the tapped plan. Only enabled plans have a click listener,
     * so disabled plans never reach this callback.
     */
    interface OnItemClicked {
        fun onItemSelected(selectedIndex: Int)
    }
}
