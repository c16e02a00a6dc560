/*
 * In init, the option label is looked up and cast. Then the option layout is looked up, cast to
 * LinearLayout and given a debouncing click listener that calls the holder's click handler. The
 * raw layout view is kept in a field of its own so unbind can still reach it after the holder
 * reference is dropped. unbind removes that listener but leaves the holder's view fields set.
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
class `BussManageIndividualLicenceAdapter$ListItemHolder_ViewBinding`(target: BussManageIndividualLicenceAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: BussManageIndividualLicenceAdapter.ListItemHolder? = target
    private var screenOptionsLayoutView: View? = null

    init {
        target.optionName = Utils.findRequiredViewAsType(source, R.id.optionName, "field 'optionName'", MVBTextView::class.java)
        val view = Utils.findRequiredView(source, R.id.screenOptionsLayout, "field 'screenOptionsLayout' and method 'onScreenOptionItemClicked\$app_playstoreRelease'")
        target.screenOptionsLayout = Utils.castView(view, R.id.screenOptionsLayout, "field 'screenOptionsLayout'", LinearLayout::class.java)
        screenOptionsLayoutView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(v: View) {
                target.onScreenOptionItemClicked()
            }
        })
    }

    override fun unbind() {
        // Calling unbind a second time throws here, before the listener view is touched.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        screenOptionsLayoutView!!.setOnClickListener(null)
        screenOptionsLayoutView = null
    }
}
