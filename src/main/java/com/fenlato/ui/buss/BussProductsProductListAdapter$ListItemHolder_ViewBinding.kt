/*
 * Binds six holder fields from one row view: the option label, the arrow image, the clickable list
 * layout, the details layout, the nested security product list and a divider. The clickable layout
 * gets a debouncing click listener that calls the holder's click handler. It is also kept in its
 * own field so unbind can remove that listener after the holder reference is cleared. Lookups run
 * in order and each is required, so the first id missing from the row layout stops the binding
 * there.
 */
package com.fenlato.ui.buss

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view ListItemHolder binds in the row and assigns it to the matching field; a tap on the
 * row calls its click handler, and unbind removes that listener.
 */
internal class `BussProductsProductListAdapter$ListItemHolder_ViewBinding`(target: BussProductsProductListAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: BussProductsProductListAdapter.ListItemHolder? = target
    private var bussProductsProductListLayoutView: View? = null

    init {
        target.optionName = Utils.findRequiredViewAsType(source, R.id.optionName, "field 'optionName'", MVBTextView::class.java)
        target.optionListArrowImage = Utils.findRequiredViewAsType(source, R.id.optionListArrowImage, "field 'optionListArrowImage'", ImageView::class.java)
        // The message names both the field and the click method, since this one view serves both.
        val view = Utils.findRequiredView(source, R.id.bussProductsProductListLayout, "field 'bussProductsProductListLayout' and method 'onScreenOptionItemClicked\$app_playstoreRelease'")
        target.bussProductsProductListLayout = Utils.castView(view, R.id.bussProductsProductListLayout, "field 'bussProductsProductListLayout'", LinearLayout::class.java)
        bussProductsProductListLayoutView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onScreenOptionItemClicked()
            }
        })
        target.productsProductDetailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.productsProductDetailsLinearLayout, "field 'productsProductDetailsLinearLayout'", LinearLayout::class.java)
        target.productsSecurityProdListRecyclerView = Utils.findRequiredViewAsType(source, R.id.productsSecurityProdListRecyclerView, "field 'productsSecurityProdListRecyclerView'", RecyclerView::class.java)
        // Bound as a plain View, so any view type is accepted for the divider.
        target.buss_products_product_list_item_Divider = Utils.findRequiredView(source, R.id.buss_products_product_list_item_Divider, "field 'buss_products_product_list_item_Divider'")
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Only the listener is removed; the holder's six fields still hold their views.
        bussProductsProductListLayoutView!!.setOnClickListener(null)
        bussProductsProductListLayoutView = null
    }
}
