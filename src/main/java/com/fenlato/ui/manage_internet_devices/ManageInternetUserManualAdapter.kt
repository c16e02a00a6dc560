/*
 * Lists user manual links, one row per PageLink, showing its title, its label and its link title.
 * Tapping the link text opens the page link through a view intent started from the application
 * context. The click listener set while binding replaces the holder's own empty listener, so taps
 * are handled in onBindViewHolder.
 */
package com.fenlato.ui.manage_internet_devices

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import attrs.ViewIds
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import syvavik.PageLink

class ManageInternetUserManualAdapter(private var linksList: ArrayList<PageLink>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        // The list given to the constructor must be non-null, and the row count is its size.
        return linksList!!.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val userManualView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.manage_internet_devices_configure_user_manual,
                parent,
                false
            )
        return ListViewHolder(userManualView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder1 = holder as ListViewHolder
        holder1.title.setText(linksList!![position].uiTitle)
        holder1.subTitle.setText(linksList!![position].uilabel)
        holder1.manualLink.setText(linksList!![position].pageLinkTitle)
        // This listener is set on every bind and replaces the one set in the holder's init, so the
        // holder's onClick does not run once the row is bound.
        holder1.manualLink.setOnClickListener(View.OnClickListener {
            // Ignores taps on a row that has been removed or is not yet laid out; the link itself
            // is read with the position captured at bind time.
            if (holder1.adapterPosition != RecyclerView.NO_POSITION) {
                try {
                    // An empty or null link makes the tap do nothing.
                    if (!TextUtils.isEmpty(linksList!![position].pageLink)) {
                        val webpage = Uri.parse(linksList!![position].pageLink)
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        // The context is the application, not an activity, so the new-task flag is
                        // needed to start an activity from it.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ContextCompat.startActivity(MVBApplication.getAppContext(), intent, null)
                    }
                } catch (e: Exception) {
                    // Any failure, such as no app able to open the link, is only logged.
                    Logger.d("User manual opening error", e.toString())
                }
            }
        })
    }

    inner class ListViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {
        val title: MVBTextView = itemView.findViewById(ViewIds.userManualHeader)
        val subTitle: MVBTextView = itemView.findViewById(ViewIds.userManualSubHeader)
        val manualLink: MVBTextView = itemView.findViewById(ViewIds.userManualLink)

        init {
            ButterKnife.bind(this, v)
            manualLink.setOnClickListener(this)
        }

        override fun onClick(view: View) {}
    }
}
