/*
 * Shows one row per sub-product detail, with its title and licence count, and passes a tapped row
 * back to a callback. The list, product id and callback are set once in the constructor.
 * onCreateViewHolder inflates each row and gives the callback to its holder, and onBindViewHolder
 * fills the row by position. A tap on the row's root layout reports the product id, the row's
 * position and its detail item.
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
import app.business.account.BussSubProductDetailList

internal class BussManageSubProductsDetailsListAdapter(productId: String?, subProductDetailsList: ArrayList<BussSubProductDetailList>?, listener: BussManageSubProductListAdapter.OnClickedCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = BussProductsProductListAdapter::class.java.simpleName
    private var subProductDetailsList: ArrayList<BussSubProductDetailList>? = null
    private var listener: BussManageSubProductListAdapter.OnClickedCallback?
    private var productId: String?


    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is created, bound or clicked then.
        return if (subProductDetailsList != null) {
            subProductDetailsList!!.size
        } else 0
    }


    /*Put The values To UI*/
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listHolder = holder as ListItemHolder
        // A detail with an empty or null title hides only the name view. The count view keeps its
        // visibility but gets empty text, and both texts are cleared so a reused holder shows
        // nothing from an earlier row.
        if (!TextUtils.isEmpty(subProductDetailsList!![position].subProductTitle)) {
            listHolder.productName.text = subProductDetailsList!![position].subProductTitle
            listHolder.licenceCount.text = subProductDetailsList!![position].noOfLicenses
            listHolder.productName.visibility = View.VISIBLE
        } else {
            listHolder.productName.text = ""
            listHolder.licenceCount.text = ""
            listHolder.productName.visibility = View.GONE
        }
        // Only the last row drops its divider. With three details, rows 0 and 1 show it and row 2
        // hides it. Both branches set it because holders are reused for other positions.
        if (position == subProductDetailsList!!.size - 1) {
            listHolder.productDetailsDevider.visibility = View.GONE
        } else {
            listHolder.productDetailsDevider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.buss_manage_product_details_list_item, viewGroup, false)
        return ListItemHolder(v, listener)
    }

    /*Here are all the views of the UI*/
    internal inner class ListItemHolder(v: View, private var customListener: BussManageSubProductListAdapter.OnClickedCallback?) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.productName)
        lateinit var productName: MVBTextView

        @BindView(R.id.licenceCount)
        lateinit var licenceCount: MVBTextView

        @BindView(R.id.productDetailsDevider)
        lateinit var productDetailsDevider: View

        @BindView(R.id.productNameRootLayout)
        lateinit var productNameRootLayout: LinearLayout

        @OnClick(R.id.productNameRootLayout)
        internal fun onScreenOptionItemClicked() {
            // adapterPosition is read at tap time, so the item matches the row's current place.
            // The callback and the list must be non-null by then; a missing productId goes to the
            // callback as null.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            customListener!!.onScreenOptionsClicked(productId, adapterPosition, subProductDetailsList!![adapterPosition])
        }

        /**
         * Binding here fills the lateinit views and wires the click handler before
         * onBindViewHolder touches them.
         */
        init {
            ButterKnife.bind(this, v)
        }
    }

    init {
        this.subProductDetailsList = subProductDetailsList
        this.listener = listener
        this.productId = productId
    }
}
