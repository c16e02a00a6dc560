/*
 * Shows a list of BussAdminInfoItem entries as read-only key/value text rows, inflated from the
 * service info item layout. The adapter handles no clicks and keeps no state beyond the list it
 * was built with.
 */
package com.fenlato.ui.buss

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.business.account.BussAdminInfoItem
import util.ListUtils

class BussManageServiceInfoAdapter(private var maintLandingList: ArrayList<BussAdminInfoItem>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = BussManageServiceInfoAdapter::class.java.getSimpleName()
    override fun getItemCount(): Int {
        // Throws if the adapter was built with a null list.
        return maintLandingList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ListItemHolder

        //set list item data
        if (!ListUtils.isEmpty(maintLandingList)) {
            // The key and value texts are set as is, with no formatting or visibility changes.
            holder.adminInfoKey.setText(maintLandingList!!.get(position).key)
            holder.adminInfoValue.setText(maintLandingList!!.get(position).value)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buss_manage_service_info_item, viewGroup, false)
        return ListItemHolder(v)
    }

    //Inner class for list item holder
    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.adminInfoKey)
        lateinit var adminInfoKey: MVBTextView

        @BindView(R.id.adminInfoValue)
        lateinit var adminInfoValue: MVBTextView

        init {
            // Fills the holder's view fields when it is created, so onBindViewHolder can use them
            // directly.
            ButterKnife.bind(this, v)
        }
    }

}
