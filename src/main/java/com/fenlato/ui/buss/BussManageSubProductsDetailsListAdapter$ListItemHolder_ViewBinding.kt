/*
 * Binds the product name and licence count labels, the divider as a plain View, and the product
 * name row, which gets a debouncing click listener that calls the holder's click handler. Every
 * lookup is required, so a row layout missing any of these ids fails while the binding is built.
 * unbind drops the holder reference and detaches the listener through the row view kept in
 * productNameRootLayoutView; the holder's view fields stay set.
 */
package com.fenlato.ui.buss

import android.view.View
import android.widget.LinearLayout
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view ListItemHolder binds in the row and assigns it to the matching field; a tap on the
 * row calls its click handler, and unbind removes that listener.
 */
internal class `BussManageSubProductsDetailsListAdapter$ListItemHolder_ViewBinding`(target: BussManageSubProductsDetailsListAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: BussManageSubProductsDetailsListAdapter.ListItemHolder? = target
    private var productNameRootLayoutView: View? = null

    init {
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", MVBTextView::class.java)
        target.licenceCount = Utils.findRequiredViewAsType(source, R.id.licenceCount, "field 'licenceCount'", MVBTextView::class.java)
        // No cast is made here, so any view type is accepted for the divider.
        target.productDetailsDevider = Utils.findRequiredView(source, R.id.productDetailsDevider, "field 'productDetailsDevider'")
        val view = Utils.findRequiredView(source, R.id.productNameRootLayout, "field 'productNameRootLayout' and method 'onScreenOptionItemClicked\$app_playstoreRelease'")
        target.productNameRootLayout = Utils.castView(view, R.id.productNameRootLayout, "field 'productNameRootLayout'", LinearLayout::class.java)
        productNameRootLayoutView = view
        // The listener calls the holder captured at construction rather than the nullable
        // property.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onScreenOptionItemClicked()
            }
        })
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        productNameRootLayoutView!!.setOnClickListener(null)
        productNameRootLayoutView = null
    }
}
