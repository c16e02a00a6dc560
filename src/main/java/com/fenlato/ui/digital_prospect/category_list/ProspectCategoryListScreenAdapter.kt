/*
 * Shows each DeviceType in the given list as a row with an optional icon and its title, and
 * reports taps back through ClickEvent. onCreateViewHolder inflates a row, building a
 * ListItemHolder binds its views through ButterKnife, and onBindViewHolder fills them for a
 * position. The adapter keeps the list reference it is given, and getItemCount and binding
 * dereference it with !!, so it must not be null.
 */
package com.fenlato.ui.digital_prospect.category_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import imageloader.ImageLoader
import text.StringUtils
import app.device2.DeviceType
import androidx.recyclerview.widget.RecyclerView

/**
 * This class will be used to display list of category for digital prospect
 */
class ProspectCategoryListScreenAdapter(
    private var addDeviceList: ArrayList<DeviceType>?,
    private var clickListener: ClickEvent,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return addDeviceList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as ListItemHolder
        val addDeviceListItem = addDeviceList!![position]

        // Recycled holders may carry an earlier row's state, so both branches set visibility: a
        // present URL makes the icon visible again, while an empty or missing URL hides it with
        // GONE and removes its space.
        if (StringUtils.isNotEmpty(addDeviceListItem.imageUrl)) {
            mHolder.deviceIcon!!.visibility = View.VISIBLE
            ImageLoader.with(mHolder.deviceIcon!!.context)
                .load(addDeviceListItem.imageUrl).into(mHolder.deviceIcon!!)
        } else {
            mHolder.deviceIcon!!.visibility = View.GONE
        }

        mHolder.deviceTypeTxt!!.text = addDeviceListItem.title
        mHolder.rowContainer!!.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so moved rows
            // report their current index; -1 means the holder is no longer tied to an item, and
            // the tap is dropped.
            if (mHolder.adapterPosition != -1) {
                clickListener.uponItemClicked(mHolder.adapterPosition)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ListItemHolder(
            LayoutInflater.from(
                parent.context
            )
                .inflate(
                    R.layout.nse_add_a_device_screen_row_item,
                    parent, false
                )
        )
    }

    /**
     * The fragment implements this and receives an index into the same list it passed to the
     * adapter.
     */
    fun interface ClickEvent {
        fun uponItemClicked(selectedPosition: Int)
    }

    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.rowContainer)
        var rowContainer: LinearLayout? = null

        @BindView(R.id.deviceIcon)
        var deviceIcon: ImageView? = null

        @BindView(R.id.deviceTypeTxt)
        var deviceTypeTxt: MVBTextView? = null

        init {
            ButterKnife.bind(this, v)
        }
    }
}
