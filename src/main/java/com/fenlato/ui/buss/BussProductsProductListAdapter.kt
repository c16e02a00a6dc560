/*
 * Binds the outer list of product groups, where each row shows a title, a plus or minus icon and a
 * nested list of security products. The expanded state is kept in each item's iconFlagCheck inside
 * the list this adapter holds, so it survives scrolling and rebinding. Tapping a row header flips
 * that flag and rebinds every row. Each bind creates a new BussProductsSecurityProductListAdapter
 * for the row and hands it the same callback, so taps on nested products reach the listener passed
 * to this adapter. The list must be non-null, because getItemCount and binding use !!.
 */
package com.fenlato.ui.buss

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import app.business.account.BussProductsProductListItem
import app.business.account.BussProductsSecurityProductsListItem

class BussProductsProductListAdapter(private var maintLandingList: List<BussProductsProductListItem>?,
                                     private var activity: FragmentActivity?,
                                     private var listener: OnClickedCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return maintLandingList!!.size
    }

    /**
     * For example, an item with iconFlagCheck 0 shows the plus icon, hides its details and shows
     * the divider, while 1 or null shows the minus icon and the details and hides the divider.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val holder = viewHolder as ListItemHolder
        if (!TextUtils.isEmpty(maintLandingList!![i].productTitle)) {
            holder.optionName.text = maintLandingList!![i].productTitle
            holder.optionName.visibility = View.VISIBLE
        } else {
            holder.optionName.text = ""
            holder.optionName.visibility = View.GONE
        }
        if (i > -1) {
            holder.productsSecurityProdListRecyclerView.setHasFixedSize(true)
            val llm = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            llm.setAutoMeasureEnabled(false)
            holder.productsSecurityProdListRecyclerView.layoutManager = llm
            // This may be null; the nested adapter then reports zero rows.
            val callback = maintLandingList!![i].productDetailList
            // A new nested adapter is created on every bind, so rebinding a row discards the state
            // of its previous inner list.
            val mAdapter = BussProductsSecurityProductListAdapter(callback, listener)
            holder.productsSecurityProdListRecyclerView.adapter = mAdapter
        }
        // 0 = collapsed; 1, null or any other value = expanded
        if (i != -1 && maintLandingList!![i].iconFlagCheck != null && maintLandingList!![i].iconFlagCheck == 0) {
            holder.optionListArrowImage.setImageResource(R.drawable.icon_plus)
            holder.productsProductDetailsLinearLayout.visibility = View.GONE
            holder.buss_products_product_list_item_Divider.visibility = View.VISIBLE
        } else if (i != -1) {
            holder.optionListArrowImage.setImageResource(R.drawable.icon_minus)
            holder.productsProductDetailsLinearLayout.visibility = View.VISIBLE
            holder.buss_products_product_list_item_Divider.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val rowItem = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.buss_products_product_list_item, viewGroup, false)
        return ListItemHolder(rowItem, listener)
    }

    interface OnClickedCallback {
        fun onScreenOptionsClicked(position: Int, bussProductDetailsItemClicked: BussProductsSecurityProductsListItem)
    }

    /**
     * Declared inner so the click handler can reach maintLandingList and call notifyDataSetChanged
     * on this adapter.
     */
    internal inner class ListItemHolder(rowItem: View, private var customListener: OnClickedCallback?) : RecyclerView.ViewHolder(rowItem) {

        @BindView(R.id.optionName)
        lateinit var optionName: MVBTextView
        @BindView(R.id.optionListArrowImage)
        lateinit var optionListArrowImage: ImageView
        @BindView(R.id.bussProductsProductListLayout)
        lateinit var bussProductsProductListLayout: LinearLayout
        @BindView(R.id.productsProductDetailsLinearLayout)
        lateinit var productsProductDetailsLinearLayout: LinearLayout
        @BindView(R.id.productsSecurityProdListRecyclerView)
        lateinit var productsSecurityProdListRecyclerView: RecyclerView
        @BindView(R.id.buss_products_product_list_item_Divider)
        lateinit var buss_products_product_list_item_Divider: View

        init {
            ButterKnife.bind(this, rowItem)
        }

        // toggles the tapped item between collapsed and expanded
        @OnClick(R.id.bussProductsProductListLayout)
        internal fun onScreenOptionItemClicked() {
            // The position is NO_POSITION while the holder is being removed or the adapter is
            // waiting for a layout, and indexing the list with it would fail.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Null counts as expanded, so the first tap collapses it. The sequence is null → 0, 0
            // → 1, and 1 → 0.
            if (maintLandingList!![adapterPosition].iconFlagCheck != null && maintLandingList!![adapterPosition].iconFlagCheck == 0) {
                maintLandingList!![adapterPosition].iconFlagCheck = 1
            } else {
                maintLandingList!![adapterPosition].iconFlagCheck = 0
            }
            // Rebinds every row, not just the tapped one, and so rebuilds every nested adapter.
            notifyDataSetChanged()
        }
    }
}
