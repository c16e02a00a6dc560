/*
 * Binds a possibly null list of ArfFeature items into RecyclerView rows, each showing a feature
 * name and a price. onCreateViewHolder inflates change_device_feature_item and wraps it in
 * ChangeDeviceFeatureViewHolder, which looks up both labels once. onBindViewHolder then fills
 * those labels for the row's position. Each label is shown only when its text is non-empty, so a
 * row with neither value hides both labels.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.feature.selection.ArfFeature
import app.attrs.ViewIds

class ChangeDeviceFeatureAdapter(private val listData: List<ArfFeature>?) : Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the bind methods, which force listData non-null, are
        // reached only when a list exists.
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder in this adapter only creates
        // ChangeDeviceFeatureViewHolder.
        val holder = viewHolder as ChangeDeviceFeatureViewHolder
        setFeatureName(holder, i)
        setFeaturePrice(holder, i)
    }

    private fun setFeatureName(holder: ChangeDeviceFeatureViewHolder, i: Int) {
        if (listData!![i].featureName != null && !TextUtils.isEmpty(listData[i].featureName)) {
            holder.featureNameLbl.visibility = View.VISIBLE
            holder.featureNameLbl.text = listData[i].featureName ?: ""
        } else {
            // Visibility is set in both branches because recycled rows keep the state of the item
            // bound before, and GONE also removes the label's space.
            holder.featureNameLbl.visibility = View.GONE
        }
    }

    private fun setFeaturePrice(holder: ChangeDeviceFeatureViewHolder, i: Int) {
        if (listData!![i].price != null && !TextUtils.isEmpty(listData[i].price)) {
            holder.priceTagLbl.visibility = View.VISIBLE
            holder.priceTagLbl.text = listData[i].price ?: ""
        } else {
            holder.priceTagLbl.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.change_device_feature_item, viewGroup, false)
        return ChangeDeviceFeatureViewHolder(view)
    }

    inner class ChangeDeviceFeatureViewHolder(v: View) : ViewHolder(v) {

        val featureNameLbl: MVBTextView
        val priceTagLbl: MVBTextView

        init {
            featureNameLbl = itemView.findViewById(ViewIds.featureNameLbl)
            priceTagLbl = itemView.findViewById(ViewIds.priceTagLbl)
        }
    }
}
