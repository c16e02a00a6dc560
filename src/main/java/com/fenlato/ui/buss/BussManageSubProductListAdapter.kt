/*
 * Lists sub-product groups as expandable rows, each with a title, a plus or minus icon and a
 * nested vertical list. That nested list uses `BussManageSubProductsDetailsListAdapter`, built
 * from the group's `productId` and `subProductsList`. The adapter's callback is passed into the
 * nested adapter, where detail clicks are reported. Tapping a row header flips the group's
 * `iconFlagCheck` in the shared list and rebinds every row. The collapsed or expanded state
 * therefore lives in the data items, not in the views.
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

import app.business.account.BussSubProductDetailList
import app.business.account.BussSubProductList

import java.util.ArrayList

/**
 * The list and callback may be passed as null, but `getItemCount` and binding dereference the list
 * with `!!`.
 */
class BussManageSubProductListAdapter(private var maintLandingList: ArrayList<BussSubProductList>?,
                                      private var activity: FragmentActivity?, private var listener: OnClickedCallback?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.buss_products_product_list_item, parent, false)
        return ListItemHolder(v, listener)
    }

    override fun getItemCount(): Int {
        return maintLandingList!!.size
    }

    /**
     * Declared `inner` so that the click handler can read and change the adapter's
     * `maintLandingList`.
     */
    inner class ListItemHolder constructor(v: View, customListener: OnClickedCallback?) :
            RecyclerView.ViewHolder(v){
        @BindView(R.id.productsSecurityProdListRecyclerView) lateinit var productsSecurityProdListRecyclerView: RecyclerView
        @BindView(R.id.buss_products_product_list_item_Divider) lateinit var buss_products_product_list_item_Divider: View
        @BindView(R.id.optionName) lateinit var optionName: MVBTextView
        @BindView(R.id.optionListArrowImage) lateinit var optionListArrowImage: ImageView
        @BindView(R.id.productsProductDetailsLinearLayout) lateinit var productsProductDetailsLinearLayout: LinearLayout
        @BindView(R.id.bussProductsProductListLayout) lateinit var bussProductsProductListLayout: LinearLayout
        private var customListener: OnClickedCallback?

        init {
            ButterKnife.bind(this, v)
            this.customListener = customListener
        }
        // Toggles the tapped item between collapsed (0) and expanded (1)
        @OnClick(R.id.bussProductsProductListLayout)
        internal fun onScreenOptionItemClicked() {
            // `NO_POSITION` occurs while the holder is detached or a layout is pending. Writing to
            // the list then would hit index -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // Null counts as expanded, so the first tap on a fresh item collapses it. For example,
            // null becomes 0, 1 becomes 0, 5 becomes 0, and 0 becomes 1.
            if (maintLandingList!![adapterPosition].iconFlagCheck == null || maintLandingList!![adapterPosition].iconFlagCheck != 0) {
                maintLandingList!![adapterPosition].iconFlagCheck = 0

            }else {
                maintLandingList!![adapterPosition].iconFlagCheck = 1
            }
            // Rebinds all rows, not just the tapped one. Every row gets a fresh nested adapter.
            notifyDataSetChanged()
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListItemHolder
        // `TextUtils.isEmpty` is true for both null and "", and in either case the title view is
        // hidden.
        if (!TextUtils.isEmpty(maintLandingList!![position].title)) {
            viewHolder.optionName.text = maintLandingList!![position].title
            viewHolder.optionName.visibility = View.VISIBLE
        } else {
            viewHolder.optionName.text = ""
            viewHolder.optionName.visibility = View.GONE
        }

        if(position > -1){
            viewHolder.productsSecurityProdListRecyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            linearLayoutManager.setAutoMeasureEnabled(false)
            viewHolder.productsSecurityProdListRecyclerView.layoutManager = linearLayoutManager
            // A new nested adapter is created on every bind, so nested items are rebuilt each time
            // the row scrolls back in.
            viewHolder.productsSecurityProdListRecyclerView.adapter = BussManageSubProductsDetailsListAdapter(maintLandingList!![position].productId, maintLandingList!![position].subProductsList, listener)
        }

        // A flag of 0 shows the item collapsed. A null flag, or any other value, shows it expanded.
        if (position != -1 && maintLandingList!![position].iconFlagCheck != null && maintLandingList!![position].iconFlagCheck == 0){
            viewHolder.optionListArrowImage.setImageResource(R.drawable.icon_plus)
            viewHolder.productsProductDetailsLinearLayout.visibility = View.GONE
            viewHolder.buss_products_product_list_item_Divider.visibility = View.VISIBLE
        } else if (position != -1) {
            // Minus icon, details shown and divider hidden: this is the expanded look.
            viewHolder.optionListArrowImage.setImageResource(R.drawable.icon_minus)
            viewHolder.productsProductDetailsLinearLayout.visibility = View.VISIBLE
            viewHolder.buss_products_product_list_item_Divider.visibility = View.GONE
        }
    }

    /**
     * Called with a value, an index and the tapped detail item. This adapter only forwards the
     * callback into each nested adapter.
     */
    interface OnClickedCallback {
        fun onScreenOptionsClicked(value: String?, index: Int, mBussSubProductDetailList: BussSubProductDetailList)
    }
}
