/*
 * Shows one row for each screen option item, and each row displays that item's option name. The
 * adapter creates holders with the listener it was given. Each holder binds its views through
 * ButterKnife and sends taps on its row layout back to the callback with the tapped position and
 * item. Because the holder is an inner class, the click looks up the item in the adapter's current
 * list instead of keeping its own copy.
 */
package com.fenlato.ui.buss

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.business.account.ScreenOptionItem

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class BussMaintLandingListAdapter(
    private var maintLandingList: ArrayList<ScreenOptionItem>?,
    private var listener: BussMaintLandingListAdapter.OnClickedCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItemHolder = holder as ListItemHolder


        // Both branches set text and visibility because holders are recycled. For example, a
        // holder that showed one name and is then bound to an item with an empty or null name gets
        // its text cleared and its row hidden, rather than keeping the old name.
        if (!TextUtils.isEmpty(maintLandingList!![position].optionName)) {
            listItemHolder.optionName.text = maintLandingList!![position].optionName
            listItemHolder.optionName.visibility = View.VISIBLE
        } else {
            listItemHolder.optionName.text = ""
            listItemHolder.optionName.visibility = View.GONE
        }


    }

    /**
     * The holder is inner so the click handler can index into the adapter's list. The listener it
     * uses is the one the adapter held when the holder was created.
     */
    inner class ListItemHolder(v: View, private var customListener: BussMaintLandingListAdapter.OnClickedCallback?) :
        RecyclerView.ViewHolder(v) {

        @BindView(R.id.optionName)
        lateinit var optionName: MVBTextView

        @BindView(R.id.screenOptionsLayout)
        lateinit var screenOptionsLayout: LinearLayout

        @OnClick(R.id.screenOptionsLayout)
        internal fun onScreenOptionItemClicked() {
            val position = adapterPosition
            // adapterPosition is NO_POSITION when the holder is no longer tied to an item, for
            // example while it is being removed. Returning here stops the list from being indexed
            // with -1.
            if (position == RecyclerView.NO_POSITION) return
            customListener!!.onScreenOptionsClicked(position, maintLandingList!![position])
        }

        init {
            // Binding fills the lateinit views and connects the @OnClick handler. onBindViewHolder
            // reads optionName, so this must run first.
            ButterKnife.bind(this, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.buss_maint_landing_list_item, parent,
                false)
        return ListItemHolder(view, listener)
    }

    override fun getItemCount(): Int {
        // The list must not be null whenever the RecyclerView asks for the count, or the !!
        // throws.
        return maintLandingList!!.size
    }

    interface OnClickedCallback {

        /**
         * Callback raised when particular
         * Maint screen option item is clicked
         * @param position
         * @param option
         */
        fun onScreenOptionsClicked(position: Int, option: ScreenOptionItem)

    }


}
