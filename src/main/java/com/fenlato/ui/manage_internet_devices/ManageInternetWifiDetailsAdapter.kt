/*
 * Shows one row per Wi-Fi section with a title and a subtitle, choosing the subtitle text by
 * whether the router status equals "Online". A row hosts a nested list only when the status is
 * online and its section has entries. That nested list is built with ManageInternetEditWifiAdapter
 * and gets the same click listener passed in here. The section list and status are set only at
 * construction, so a status change needs a new adapter. The list must be non-null before the
 * RecyclerView asks for a count or binds a row.
 */
package com.fenlato.ui.manage_internet_devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import syvavik.WifiSection
import util.ListUtils

class ManageInternetWifiDetailsAdapter(
    wifiDetailsList: ArrayList<WifiSection>?,
    routerStatus: String?,
    clickListener: ManageInternetEditWifiAdapter.ClickEvent
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var wifiDetailsList: ArrayList<WifiSection>? = null
    private var routerStatus: String? = ""
    private var clickListener: ManageInternetEditWifiAdapter.ClickEvent

    init {
        this.wifiDetailsList = wifiDetailsList
        this.routerStatus = routerStatus
        this.clickListener = clickListener
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(
        v
    ) {
        val wifiTitle: MVBTextView =
            itemView.findViewById(ViewIds.wifiTitle)
        val wifiSubTitle: MVBTextView =
            itemView.findViewById(ViewIds.wifiSubTitle)
        val wifiEditRecyclerView: RecyclerView =
            itemView.findViewById(ViewIds.wifiEditRecyclerView)

        init {
            ButterKnife.bind(this, v)
            // The match is exact and case-sensitive, and a null status counts as offline, so every
            // holder created while offline starts with the nested list hidden.
            if (routerStatus.equals("Online")) {
                wifiEditRecyclerView.setVisibility(View.VISIBLE)
            } else {
                wifiEditRecyclerView.setVisibility(View.GONE)
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws when the adapter was given a null list; an empty list shows no rows.
        return wifiDetailsList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListViewHolder
        listHolder.wifiTitle.setText(wifiDetailsList!![position].wifiLabel)

        // Offline rows never touch the nested list's visibility, which stays GONE as the holder
        // set it, because the status cannot change after construction.
        if (routerStatus.equals("Online")) {
            listHolder.wifiSubTitle.setText(wifiDetailsList!![position].wifiOnlineDescription)
            // An online section with an empty or missing wifiList hides the nested list. The
            // VISIBLE call below restores it when a recycled holder was hidden by an earlier bind.
            if (ListUtils.isNotEmpty(wifiDetailsList!![position].wifiList)) {
                listHolder.wifiEditRecyclerView.setVisibility(View.VISIBLE)
                val context = MVBApplication.getAppContext()
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                layoutManager.setAutoMeasureEnabled(false)
                listHolder.wifiEditRecyclerView.setLayoutManager(layoutManager)
                val list = wifiDetailsList!![position].wifiList
                // A new layout manager and inner adapter are made on every bind, so a recycled
                // holder never shows the entries of the section it held before.
                val configureWifiAdapter = ManageInternetEditWifiAdapter(list, clickListener)
                listHolder.wifiEditRecyclerView.setAdapter(configureWifiAdapter)
            } else {
                listHolder.wifiEditRecyclerView.setVisibility(View.GONE)
            }
        } else {
            listHolder.wifiSubTitle.setText(wifiDetailsList!![position].wifiOfflineDescription)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.manage_internet_devices_configure_wifi, parent, false)
        return ListViewHolder(view)
    }
}
