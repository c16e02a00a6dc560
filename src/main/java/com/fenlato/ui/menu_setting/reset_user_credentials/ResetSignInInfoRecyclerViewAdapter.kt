/*
 * Shows the reset sign-in options as a list of rows, each titled from listData, and starts OTP
 * delivery for the row the user taps. The adapter is also the click listener: onBindViewHolder
 * gives itself to each holder, and the holder passes back its adapter position. onItemClicked uses
 * that same index to read the page link from resetSignInInfoModel.resetCredentialsList, so the two
 * lists are read at the same position.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.menu_setting.MenuSettingItemVO
import com.fenlato.data.menu_setting.reset_user_credentials.ResetSignInInfoModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.datahub.ListItemClickListener

import java.util.ArrayList
import java.util.HashMap

import app.launcher.presenter.LauncherPresenter

import app.settings.presenter.ResetSignInPresenter

class ResetSignInInfoRecyclerViewAdapter(
    private val listData: ArrayList<MenuSettingItemVO>?,
    private val menuSettingPresenter: ResetSignInPresenter,
    private val loginPresenter: LauncherPresenter,
    private val resetSignInInfoModel: ResetSignInInfoModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListItemClickListener {

    /**
     * Returning the position gives every row its own view type, so RecyclerView pools holders per
     * position and does not reuse one row's holder for another; onCreateViewHolder ignores the
     * type and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menuSettingItemViewHolder = holder as MenuSettingItemViewHolder
        // listData is non-null here because getItemCount reports 0 for a null list, so no row is
        // bound.
        menuSettingItemViewHolder.header!!.text = listData!![position].title
        menuSettingItemViewHolder.setListItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_setting_row_layout, parent, false)
        return MenuSettingItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (listData == null) 0 else listData!!.size
    }

    override fun onItemClicked(position: Int) {
        val action = Action()
        // Becomes null when the credentials list or its entry at this index is null, and then the
        // action carries a null resourceUrl.
        val pageLink: String? = resetSignInInfoModel.resetCredentialsList?.get(position)?.pageLink
        action.resourceUrl = pageLink
        val queryParams: HashMap<String, String> = HashMap()
        queryParams.clear()
        // userId is sent only when the model has one; the timestamp below is always sent and is
        // fresh on each click.
        if (resetSignInInfoModel.userId != null) {
            queryParams["userId"] = resetSignInInfoModel.userId!!
        }
        queryParams["timestamp"] = System.currentTimeMillis().toString()
        // The presenter gets the page link in the action and the user id and time in the query
        // map.
        menuSettingPresenter.callOtpDelivery(action, queryParams)
    }

    inner class MenuSettingItemViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {

        private val context: Context
        @BindView(R.id.header)
        lateinit var header: MVBTextView
        private var listItemClickListener: ListItemClickListener? = null

        init {
            // Binding must happen first so that header is set before onBindViewHolder writes the
            // title.
            ButterKnife.bind(this, v)
            v.setOnClickListener(this)
            context = v.context
        }

        override fun onClick(view: View) {
            // NO_POSITION means the holder is no longer tied to a data row, so the tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The listener stays null until the first bind, and clicks before then do nothing.
            if (listItemClickListener != null) listItemClickListener!!.onItemClicked(adapterPosition)
        }

        fun setListItemClickListener(listItemClickListener: ListItemClickListener) {
            this.listItemClickListener = listItemClickListener
        }
    }

    companion object {
        private val TAG = ResetSignInInfoRecyclerViewAdapter::class.java.simpleName
    }
}
