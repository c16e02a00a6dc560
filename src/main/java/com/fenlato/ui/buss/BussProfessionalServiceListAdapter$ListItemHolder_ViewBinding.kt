/*
 * Wires one row of the professional-service list to its ListItemHolder. The constructor finds each
 * required child view in the row, assigns it to the matching holder field, and attaches click and
 * focus listeners that forward to the holder's handler methods. Views that carry listeners are
 * also kept in private fields so that unbind can detach those listeners later. unbind undoes
 * construction by clearing the holder's view fields and every listener, and it may run only once,
 * because a second call throws.
 */
package com.fenlato.ui.buss

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

// The class name must match what ButterKnife looks up for the nested holder class.
class `BussProfessionalServiceListAdapter$ListItemHolder_ViewBinding`(target: BussProfessionalServiceListAdapter.ListItemHolder, view: View) : Unbinder {


    /**
     * This is the holder being populated. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private var target: BussProfessionalServiceListAdapter.ListItemHolder? = null

    /**
     * Views with listeners are kept apart from the holder's fields because lnrHeaderContainer has
     * no holder field at all, and unbind needs each of these views to remove its listener.
     */
    private var licenseCheckBoxView: View? = null
    private var qtyEDtView: View? = null
    private var decrementBtnView: View? = null
    private var incrementBtnView: View? = null
    private var lnrHeaderContainerView: View? = null


    init {
        this.target = target

        // findRequiredView throws when the id is missing from the row layout. The description
        // string names the field and method in that error message.
        var boundView: View = Utils.findRequiredView(view, R.id.licenseCheckBox, "field 'licenseCheckBox' and method 'onLicenseCheckBoxClicked\$app_playstoreRelease'")
        target.licenseCheckBox = Utils.castView(boundView, R.id.licenseCheckBox, "field 'licenseCheckBox'", CheckBox::class.java)
        licenseCheckBoxView = boundView
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap runs the handler once.
        licenseCheckBoxView!!.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View) {
                // The CheckBox toggles its own checked state before its click listener runs, so
                // the handler reads the new state.
                target!!.onLicenseCheckBoxClicked()

            }
        })
        // Views without listeners are assigned straight to the holder and need no private copy.
        target.licensename = Utils.findRequiredViewAsType(view, R.id.licensename, "field 'licensename'", MVBTextView::class.java)
        target.priceValue = Utils.findRequiredViewAsType(view, R.id.priceValue, "field 'priceValue'", MVBTextView::class.java)
        target.priceFrequency = Utils.findRequiredViewAsType(view, R.id.priceFrequency, "field 'priceFrequency'", MVBTextView::class.java)
        target.productDescription = Utils.findRequiredViewAsType(view, R.id.productDescription, "field 'productDescription'", MVBTextView::class.java)
        target.qtySelectionRootLayout = Utils.findRequiredViewAsType(view, R.id.qtySelectionRootLayout, "field 'qtySelectionRootLayout'", LinearLayout::class.java)
        target.qtylbl = Utils.findRequiredViewAsType(view, R.id.qtylbl, "field 'qtylbl'", MVBTextView::class.java)
        boundView = Utils.findRequiredView(view, R.id.qtyEDt, "field 'qtyEDt' and method 'onQtyEditFocusChanged\$app_playstoreRelease'")
        target.qtyEDt = Utils.castView(boundView, R.id.qtyEDt, "field 'qtyEDt'", EditText::class.java)
        qtyEDtView = boundView
        // This listener ignores hasFocus, so the holder's clamping runs both when the field gains
        // focus and when it loses focus.
        qtyEDtView!!.setOnFocusChangeListener(object : View.OnFocusChangeListener {

            override fun onFocusChange(clickedView: View?, hasFocus: Boolean) {
                target!!.onQtyEditFocusChanged()
            }
        })

        target.qtyErrorField = Utils.findRequiredViewAsType(view, R.id.qtyErrorField, "field 'qtyErrorField'", MVBTextView::class.java)
        target.qtyEditor = Utils.findRequiredViewAsType(view, R.id.qtyEditor, "field 'qtyEditor'", LinearLayout::class.java)
        boundView = Utils.findRequiredView(view, R.id.decrementBtn, "field 'decrementBtn' and method 'onDecrementBtnClicked\$app_playstoreRelease'")
        target.decrementBtn = Utils.castView(boundView, R.id.decrementBtn, "field 'decrementBtn'", ImageView::class.java)
        decrementBtnView = boundView
        decrementBtnView!!.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View) {
                target!!.onDecrementBtnClicked()
            }
        })

        boundView = Utils.findRequiredView(view, R.id.incrementBtn, "field 'incrementBtn' and method 'onIncrementBtnBtnClicked\$app_playstoreRelease'")
        target.incrementBtn = Utils.castView(boundView, R.id.incrementBtn, "field 'incrementBtn'", ImageView::class.java)
        incrementBtnView = boundView
        incrementBtnView!!.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View) {
                target!!.onIncrementBtnBtnClicked()
            }

        })

        // The header container is bound only for its click and has no holder field. A tap anywhere
        // on the header toggles the checkbox through onLicenseCheckBoxClicked1.
        boundView = Utils.findRequiredView(view, R.id.lnrHeaderContainer, "method 'onLicenseCheckBoxClicked1\$app_playstoreRelease'")
        lnrHeaderContainerView = boundView
        lnrHeaderContainerView!!.setOnClickListener(object : DebouncingOnClickListener() {

            override fun doClick(clickedView: View) {
                target!!.onLicenseCheckBoxClicked1()
            }

        })
    }

    override fun unbind() {
        // A second call finds target already null and throws, so the caller must unbind exactly
        // once.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // Nulling the holder's fields drops its references to the row's views. lnrHeaderContainer
        // has no field to clear.
        target.licenseCheckBox = null
        target.licensename = null
        target.priceValue = null
        target.priceFrequency = null
        target.productDescription = null
        target.qtySelectionRootLayout = null
        target.qtylbl = null
        target.qtyEDt = null
        target.qtyErrorField = null
        target.qtyEditor = null
        target.decrementBtn = null
        target.incrementBtn = null

        // The listeners call the holder captured from the constructor parameter, so removing them
        // is what stops later clicks and focus changes from reaching it.
        licenseCheckBoxView!!.setOnClickListener(null)
        licenseCheckBoxView = null
        qtyEDtView!!.onFocusChangeListener = null
        qtyEDtView = null
        decrementBtnView!!.setOnClickListener(null)
        decrementBtnView = null
        incrementBtnView!!.setOnClickListener(null)
        incrementBtnView = null
        lnrHeaderContainerView!!.setOnClickListener(null)
        lnrHeaderContainerView = null


    }
}
