/*
 * Shows each BussSettingItems entry of a list as one row that holds a title, and passes row taps
 * back to an OnClickedCallback. onCreateViewHolder inflates a row and hands it the adapter's
 * listener. onBindViewHolder writes the title into it, or hides the text when the title is empty.
 * The list is kept by reference and must be non-null once the RecyclerView asks for a count.
 */
package com.fenlato.ui.buss

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.business.account.BussSettingItems
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

/**
 * Adaptor implementation for list of options to display.
 */
class BussManageLandingListAdapter(private var maintLandingList: ArrayList<BussSettingItems>?,
                                   private var listener: OnClickedCallback?)
    : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // This throws a NullPointerException if the adapter was built with a null list.
        return maintLandingList!!.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val listItemHolder = holder as ListItemHolder
        // An empty or null title clears the text and sets GONE. A recycled row therefore never
        // keeps the title of the item it showed before.
        if (!TextUtils.isEmpty(maintLandingList!![position].title)) {
            listItemHolder.optionName.text = maintLandingList!![position].title
            listItemHolder.optionName.visibility = View.VISIBLE
        } else {
            listItemHolder.optionName.text = ""
            listItemHolder.optionName.visibility = View.GONE
        }
    }

    /**
     * The second argument is the view type, even though it is named position. Every row uses the
     * same layout, so it is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.buss_manage_landing_list_item, parent, false)

        // Every holder gets the same listener, so taps on all rows go to one callback.
        return ListItemHolder(view, listener)
    }

    /**
     * A view holder for maintance Landing item.
     */
    internal inner class ListItemHolder(v: View, private var customListener: BussManageLandingListAdapter.OnClickedCallback?) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        @BindView(R.id.screenOptionsLayout)
        lateinit var screenOptionsLayout: LinearLayout
        @BindView(R.id.optionName)
        lateinit var optionName: MVBTextView

        init {
            // This binds the @BindView fields and the @OnClick handler to views inside v. It must
            // run before optionName or screenOptionsLayout is read.
            ButterKnife.bind(this, v)
        }

        @OnClick(R.id.screenOptionsLayout)
        internal fun onScreenOptionItemClicked() {
            // adapterPosition is NO_POSITION while a removal or layout is pending. Returning here
            // avoids looking up index -1.
            if (adapterPosition == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            // This throws on a tap if the adapter was given a null listener.
            customListener!!.onItemClicked(adapterPosition, maintLandingList!![adapterPosition])
        }
    }

    /**
     * Interface definition for a callback to be invoked when an item in list is clicked.
     */
    interface OnClickedCallback {
        fun onItemClicked(position: Int, listItem: BussSettingItems)
    }
}
