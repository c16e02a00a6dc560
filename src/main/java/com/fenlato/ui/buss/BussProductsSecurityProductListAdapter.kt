/*
 * Binds the nested list of security products inside one product group row, one product name per
 * row. A divider separates rows but is left off after the last one. Tapping a row sends its
 * position within this nested list and its item to the callback shared with the outer adapter. A
 * null list gives zero rows.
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

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import app.business.account.BussProductsSecurityProductsListItem

class BussProductsSecurityProductListAdapter(private var maintLandingList: List<BussProductsSecurityProductsListItem>?, private var listener: BussProductsProductListAdapter.OnClickedCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Takes the outer adapter's class name as its log tag.
     */
    private val TAG = BussProductsProductListAdapter::class.java.simpleName

    override fun getItemCount(): Int {
        return maintLandingList?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as ListItemHolder
        // An empty name hides the text but keeps the row, which can still be tapped.
        if (!TextUtils.isEmpty(maintLandingList!![i].productName)) {
            holder.productName.text = maintLandingList!![i].productName
            holder.productName.visibility = View.VISIBLE
        } else {
            holder.productName.text = ""
            holder.productName.visibility = View.GONE
        }

        // no divider below the last entry
        if (i == maintLandingList!!.size - 1) {
            holder.productDetailsDevider.visibility = View.GONE

        } else {
            holder.productDetailsDevider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val rowItem = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.buss_product_product_details_links, viewGroup, false)
        return ListItemHolder(rowItem, listener)
    }

    /**
     * Declared inner so the click handler can index maintLandingList.
     */
    internal inner class ListItemHolder(rowItem: View, private var customListener: BussProductsProductListAdapter.OnClickedCallback?) : RecyclerView.ViewHolder(rowItem) {

        @BindView(R.id.productName)
        lateinit var productName: MVBTextView
        @BindView(R.id.productNameRootLayout)
        lateinit var productNameRootLayout: LinearLayout
        @BindView(R.id.productDetailsDevider)
        lateinit var productDetailsDevider: View

        init {
            ButterKnife.bind(this, rowItem)
        }

        @OnClick(R.id.productNameRootLayout)
        internal fun onScreenOptionItemClicked() {
            // Ignores taps while the holder has no adapter position, for example during removal.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The callback must be non-null. The position counts only within this product group,
            // not within the outer list.
            customListener!!.onScreenOptionsClicked(adapterPosition, maintLandingList!![adapterPosition])
        }
    }
}
