/*
 * Binds a `ListItemHolder`'s views by id from an inflated row and wires the row layout's click to
 * the holder's `onScreenOptionItemClicked`. `unbind` later removes that click listener.
 */
package com.fenlato.ui.buss

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `BussManageSubProductListAdapter$ListItemHolder_ViewBinding`(target: BussManageSubProductListAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: BussManageSubProductListAdapter.ListItemHolder?

    private var listLayoutView: View?

    init {
        this.target = target
        // Throws if the row lacks this id, naming the field and method in the message. The same
        // view is both stored in the field and used as the click target.
        val view = Utils.findRequiredView(source, R.id.bussProductsProductListLayout, "field 'bussProductsProductListLayout' and method 'onScreenOptionItemClicked\$app_playstoreRelease'")
        target.bussProductsProductListLayout = Utils.castView(view, R.id.bussProductsProductListLayout, "field 'bussProductsProductListLayout'", LinearLayout::class.java)
        // Kept so that `unbind` can detach the click listener.
        listLayoutView = view
        // The debouncing listener drops a second click that arrives before the first has finished
        // being handled.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View){
                target.onScreenOptionItemClicked()
            }
        })
        target.productsProductDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.productsProductDetailsLinearLayout, "field 'productsProductDetailsLinearLayout'", LinearLayout::class.java)
        target.productsSecurityProdListRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsSecurityProdListRecyclerView, "field 'productsSecurityProdListRecyclerView'", RecyclerView::class.java)
        target.buss_products_product_list_item_Divider = Utils.findRequiredView(source, R.id.buss_products_product_list_item_Divider, "field 'buss_products_product_list_item_Divider'")
        target.optionName = Utils.findRequiredViewAsType(source, R.id.optionName, "field 'optionName'", MVBTextView::class.java)
        target.optionListArrowImage = Utils.findRequiredViewAsType(source, R.id.optionListArrowImage, "field 'optionListArrowImage'", ImageView::class.java)
    }

    override fun unbind() {
        // A second `unbind` throws here, because `target` is already null.
        this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        // Clears only the listener. The views assigned to the holder's fields stay set.
        listLayoutView!!.setOnClickListener(null)
        listLayoutView = null

    }
}
