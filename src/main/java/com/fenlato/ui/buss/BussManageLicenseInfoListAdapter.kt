/*
 * Renders InfoItem rows. Each row shows its key as the license count, optionally tinted with the
 * item's color code, and its value as the expiry details. The manage button shows only when the
 * item's manageButtonEnable flag is "Y", labelled with the adapter-wide button text. A tap on that
 * button goes from the row holder to the adapter's OnClickedCallback, with the row position and
 * its item.
 */
package com.fenlato.ui.buss

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import app.business.account.InfoItem
import text.StringUtils
import util.ListUtils

class BussManageLicenseInfoListAdapter(private var btnString: String?, private var maintLandingList: ArrayList<InfoItem>?,
                                       private var listener: OnClickedCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Throws if the adapter was built with a null list.
        return maintLandingList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ListItemHolder

        //set list item data
        if (!ListUtils.isEmpty(maintLandingList)) {
            holder.noOfLicense.setText(maintLandingList!!.get(position).key)
            if(!TextUtils.isEmpty(maintLandingList!!.get(position).colorCode)){
                // parseColor accepts forms such as "#FF0000" (red); an unparseable non-empty code
                // throws IllegalArgumentException.
                holder.noOfLicense.setTextColor(Color.parseColor(maintLandingList!!.get(position).colorCode))
            }
            holder.licenseExpireDetails.setText(maintLandingList!!.get(position).value)
            // Only the exact string "Y" shows the button; any other value hides it and frees its
            // space.
            if (StringUtils.equals(maintLandingList!!.get(position).manageButtonEnable, "Y")) {
                holder.licenseManageButton.setVisibility(View.VISIBLE)
                holder.licenseManageButton.setText(btnString)
            } else {
                holder.licenseManageButton.setVisibility(View.GONE)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val v: View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.buss_manage_license_information_list_item, viewGroup, false)
        // Each holder receives the adapter's listener.
        return ListItemHolder(v, listener)
    }

    //Inner class for list item holder
    inner class ListItemHolder(v: View, private var customListener: OnClickedCallback?) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.noOfLicense)
        lateinit var noOfLicense: MVBTextView

        @BindView(R.id.licenseExpireDetails)
        lateinit var licenseExpireDetails: MVBTextView

        @BindView(R.id.licenseManageButton)
        lateinit var licenseManageButton: CustomButtonNew

        init {
            ButterKnife.bind(this, v)
        }

        @OnClick(R.id.licenseManageButton)
        internal fun onScreenOptionItemClicked() {
            // A tap that lands while the row has no adapter position, for example just after
            // removal, is ignored, so the list lookup below never uses NO_POSITION.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Passes the current adapter position, not the position the row was bound at, so the
            // item matches what the row shows now.
            listener!!.onItemClicked(adapterPosition, maintLandingList!!.get(adapterPosition))
        }
    }

    //Interface of Adapter onClickListeners
    interface OnClickedCallback {
        /**
         * Gets the tapped row's position and its InfoItem.
         */
        fun onItemClicked(position: Int, item: InfoItem)
    }

}
