/*
 * Lists InfoItem entries, one row for each entry, and shows the entry's key as the row text. The
 * adapter hands its listener to each holder it creates. Each holder binds its views with
 * ButterKnife and reports taps on the row layout through onItemClicked, together with the position
 * and the entry. That entry is read from the adapter's own list.
 */
package com.fenlato.ui.buss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import app.business.account.InfoItem

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import util.ListUtils

class BussManageIndividualLicenceAdapter(
    private var maintLandingList: ArrayList<InfoItem>?,
    private var listener: BussManageIndividualLicenceAdapter.OnClickedCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItemHolder = holder as ListItemHolder

        // Text is set only when ListUtils.isEmpty does not report the list as empty. Unlike the
        // landing list adapter, the visibility is never changed.
        if (!ListUtils.isEmpty(maintLandingList))
        {

            listItemHolder.optionName.text = maintLandingList!![position].key

        }




    }

    inner class ListItemHolder(v: View, private var customListener: BussManageIndividualLicenceAdapter.OnClickedCallback?) :
        RecyclerView.ViewHolder(v) {

        @BindView(R.id.optionName)
        lateinit var optionName: MVBTextView

        @BindView(R.id.screenOptionsLayout)
        lateinit var screenOptionsLayout: LinearLayout

        @OnClick(R.id.screenOptionsLayout)
        internal fun onScreenOptionItemClicked() {
            val position = adapterPosition
            // NO_POSITION means the holder is no longer bound to an item, so the click is ignored
            // instead of indexing with -1.
            if (position == RecyclerView.NO_POSITION) return
            // The !! on both the listener and the list throws if either is null when a row is
            // tapped.
            customListener!!.onItemClicked(position, maintLandingList!![position])
        }

        init {
            // This fills optionName before onBindViewHolder writes to it and connects the row
            // click handler.
            ButterKnife.bind(this, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.buss_manage_individual_licence_detail_list_item, parent,
                false)
        return ListItemHolder(view, listener)
    }

    override fun getItemCount(): Int {
        // The list must not be null here, or the !! throws.
        return maintLandingList!!.size
    }

    interface OnClickedCallback {

        /**
         * Callback raised when particular
         * Maint screen option item is clicked
         * @param position
         * @param info
         */
        fun onItemClicked(position: Int, info: InfoItem)


    }


}
