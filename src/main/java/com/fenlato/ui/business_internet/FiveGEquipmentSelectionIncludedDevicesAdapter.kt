/*
 * Shows one row per string in listData, each row titled with its string. Whether the tick mark
 * shows depends only on the screen model's planType, so every row shows or hides it the same way.
 * The row count equals the size of the list passed in.
 */
package com.fenlato.ui.business_internet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel
import com.fenlato.ui.customcomponent.MVBTextView

class FiveGEquipmentSelectionIncludedDevicesAdapter(private val listData: List<String>,
                                           private var screenModel : FiveGEquipmentSelectionScreenModel?,
                                           private var isDeviceSelected : Boolean?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        itemHolder.tvTitle.text = listData[position]
        // The tick shows only when planType is non-empty and not "cBrand". For example, "cBrand",
        // "" or a null model all hide it. A null model never reaches the !!, because
        // TextUtils.isEmpty(null) is true and the && stops evaluation early.
        if (!TextUtils.isEmpty(screenModel?.planType) && !screenModel?.planType?.equals("cBrand")!!)
            itemHolder.imgTickMark.visibility = View.VISIBLE
        else itemHolder.imgTickMark.visibility = View.GONE
    }

    /**
     * The second argument is RecyclerView's view type; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.five_g_equipment_selection_included_device_adapter,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    /**
     * Looks up the row views once when the holder is created, so each bind reuses them; tvTitle
     * can be set only inside the holder.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private var lnrChildContainer: LinearLayout = itemView.findViewById(ViewIds.lnrChildContainer)
        val imgTickMark: ImageView = itemView.findViewById(ViewIds.imgTickMark)
        var tvTitle: MVBTextView = itemView.findViewById(ViewIds.tvTitle)
            private set

    }

    companion object {
        private val TAG = FiveGEquipmentSelectionIncludedDevicesAdapter::class.java.simpleName
    }

}
