/*
 * Builds the summary list of included features, where device header rows are mixed with feature
 * rows that show a name and a price. getItemViewType maps each MOIncludedFeaturesRow subtype to a
 * view type: 0 for a device and 1 for a feature. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the holder of that type. A feature row looks at the next item so it
 * can colour its divider, and this marks where one device's features end.
 */
package com.fenlato.ui.mixed_orders.summary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import app.attrs.ViewIds
import com.fenlato.data.mixed_orders.MOIncludedFeaturesRow
import com.fenlato.ui.customcomponent.MVBTextView
import util.ListUtils

class MOIncludedFeaturesAdapter(private val itemList: List<MOIncludedFeaturesRow>): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private fun setDeviceDetails(holder: DeviceItemHolder, data: MOIncludedFeaturesRow.DeviceBasicDetails){
        holder.orderType.text = data.title.orEmpty()
        holder.device.text = data.deviceName.orEmpty()
    }

    private fun setFeatureDetailsRow(holder: FeatureDetailsHolder,position:Int, data: MOIncludedFeaturesRow.FeatureDetails){
        holder.featureName.text = data.featureName.orEmpty()
        holder.featurePrice.text = data.price.orEmpty()
        // The last feature before the next device gets a dark divider
        if (position != itemList.size - 1 && itemList[position + 1] is MOIncludedFeaturesRow.DeviceBasicDetails) {
            holder.featureDivider.setBackgroundColor(holder.featureDivider.context.resources.getColor(R.color.colorBlack))
        } else {
            holder.featureDivider.setBackgroundColor(holder.featureDivider.context.resources.getColor(R.color.rebranding_divider_color))
        }
    }

    override fun getItemCount(): Int {
        // The count is the list size when ListUtils reports the list as non-empty, and 0
        // otherwise.
        return if (ListUtils.isNotEmpty(itemList)) itemList.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        val listObject = itemList[position]
        // This when has no else branch, so the compiler accepts it only because these two cases
        // cover every row subtype.
        return when (listObject) {
            is MOIncludedFeaturesRow.DeviceBasicDetails -> 0
            is MOIncludedFeaturesRow.FeatureDetails -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing, so that a device
        // holder is only ever paired with a DeviceBasicDetails item.
        if (holder is DeviceItemHolder) {
            setDeviceDetails(holder, itemList[position] as MOIncludedFeaturesRow.DeviceBasicDetails)
        }else if(holder is FeatureDetailsHolder){
            setFeatureDetailsRow(holder,position, itemList[position] as MOIncludedFeaturesRow.FeatureDetails)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        // Any view type other than 1 inflates the device layout.
        if (viewType == 1) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.mixed_orders_summary_feature_row, parent, false)
            viewHolder = FeatureDetailsHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.mixed_orders_summary_feature_device, parent, false)
            viewHolder = DeviceItemHolder(v)
        }
        return viewHolder
    }

    inner class DeviceItemHolder(v: View) : RecyclerView.ViewHolder(v){
        val orderType : MVBTextView = itemView.findViewById(ViewIds.orderType)
        val device: MVBTextView = itemView.findViewById(ViewIds.device)
    }
    inner class FeatureDetailsHolder(v: View) : RecyclerView.ViewHolder(v){
        val featureName : MVBTextView = itemView.findViewById(ViewIds.featureName)
        val featurePrice: MVBTextView = itemView.findViewById(ViewIds.featurePrice)
        val featureDivider: View = itemView.findViewById(ViewIds.featureDivider)
    }

}
