/*
 * Connects a ListItemHolder to the views inside one inflated row. For each holder field, it finds
 * the child by id, checks its type and assigns it. For each tappable view, it attaches a debounced
 * click listener that forwards to the matching holder method, while the quantity field instead
 * gets a focus listener. Views that carry a listener are also kept here so unbind can detach them
 * later. unbind may run only once.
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
import com.fenlato.R.id as ViewIds
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomGridLayout

/**
 * ButterKnife.bind finds this class by the holder's nested class name plus "_ViewBinding", so
 * renaming either side breaks that lookup.
 */
class `BussLicenseListAdapter$ListItemHolder_ViewBinding`(
    target: BussLicenseListAdapter.ListItemHolder,
    source: View
) : Unbinder {
    /**
     * A non-null target means the bindings are live; unbind sets it to null.
     */
    private var target: BussLicenseListAdapter.ListItemHolder? = null

    /**
     * Only views that got a listener are tracked, since those are the only ones unbind must clear.
     */
    private var lnrCheckBoxView: View? = null
    private var licenseCheckBoxView: View? = null
    private var autoRenewalTextCheckboxView: View? = null
    private var lnrTitleView: View? = null
    private var qtyEDtView: View? = null
    private var decrementBtnView: View? = null
    private var incrementBtnView: View? = null
    private var planDetailsLinkView: View? = null

    init {
        this.target = target
        var view: View = source
        // findRequiredView throws if the id is absent from the row layout, and the description
        // string becomes part of that error.
        view = Utils.findRequiredView(
            source, ViewIds.lnrCheckBox,
            "field 'lnrCheckBox' and method 'onLicenseCheckBoxClicked\$app_playstoreRelease'"
        )
        // castView rejects a view that is not the declared type before the holder field is set.
        target.lnrCheckBox = Utils.castView(
            view,
            ViewIds.lnrCheckBox,
            "field 'lnrCheckBox'",
            LinearLayout::class.java
        ) as LinearLayout
        lnrCheckBoxView = view
        // The debounced listener ignores a tap that arrives right after an accepted one, so a
        // quick double tap toggles the row once.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onLicenseCheckBoxClicked()
            }
        })
        view = Utils.findRequiredView(
            source, ViewIds.licenseCheckBox,
            "field 'licenseCheckBox' and method 'onLicenseCheckBoxClicked1\$app_playstoreRelease'"
        )
        target.licenseCheckBox = Utils.castView(
            view, ViewIds.licenseCheckBox,
            "field 'licenseCheckBox'", CheckBox::class.java
        ) as CheckBox
        licenseCheckBoxView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onLicenseCheckBoxClicked1()
            }
        })
        view = Utils.findRequiredView(
            source, ViewIds.autoRenewalTextCheckbox,
            "field 'autoRenewalTextCheckbox' and method 'onAutoRenewalTextCheckboxClicked\$app_playstoreRelease'"
        )
        target.autoRenewalTextCheckbox = Utils.castView(
            view, ViewIds.autoRenewalTextCheckbox,
            "field 'autoRenewalTextCheckbox'", CheckBox::class.java
        ) as CheckBox
        autoRenewalTextCheckboxView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onAutoRenewalTextCheckboxClicked()
            }
        })
        // Views that are only displayed get no listener and are not kept for unbind.
        target.learnMoreTextView = Utils.findRequiredViewAsType(
            source, ViewIds.learnMoreTextView,
            "field 'learnMoreTextView'", MVBTextView::class.java
        ) as MVBTextView
        target.autoRenewalTextCheckboxRoot = Utils.findRequiredViewAsType(
            source, ViewIds.autoRenewalTextCheckboxRoot,
            "field 'autoRenewalTextCheckboxRoot'", LinearLayout::class.java
        ) as LinearLayout
        view = Utils.findRequiredView(
            source, ViewIds.lnrTitle,
            "field 'lnrTitle' and method 'onLicenseCheckBoxClicked\$app_playstoreRelease'"
        )
        target.lnrTitle = Utils.castView(
            view, ViewIds.lnrTitle,
            "field 'lnrTitle'", LinearLayout::class.java
        ) as LinearLayout
        lnrTitleView = view
        // The title area forwards to the same handler as the checkbox area, so tapping either one
        // toggles the selection.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onLicenseCheckBoxClicked()
            }
        })
        target.licensename = Utils.findRequiredViewAsType(
            source, ViewIds.licensename,
            "field 'licensename'", MVBTextView::class.java
        ) as MVBTextView
        target.priceTagText = Utils.findRequiredViewAsType(
            source, ViewIds.priceTagText,
            "field 'priceTagText'", MVBTextView::class.java
        ) as MVBTextView
        target.priceValue = Utils.findRequiredViewAsType(
            source, ViewIds.priceValue,
            "field 'priceValue'", MVBTextView::class.java
        ) as MVBTextView
        target.priceFrequency = Utils.findRequiredViewAsType(
            source, ViewIds.priceFrequency,
            "field 'priceFrequency'", MVBTextView::class.java
        ) as MVBTextView
        target.licenseOptionsLbl = Utils.findRequiredViewAsType(
            source, ViewIds.licenseOptionsLbl,
            "field 'licenseOptionsLbl'", MVBTextView::class.java
        ) as MVBTextView
        target.qtySelectionRootLayout = Utils.findRequiredViewAsType(
            source, ViewIds.qtySelectionRootLayout,
            "field 'qtySelectionRootLayout'", LinearLayout::class.java
        ) as LinearLayout
        target.qtylbl = Utils.findRequiredViewAsType(
            source, ViewIds.qtylbl,
            "field 'qtylbl'", MVBTextView::class.java
        ) as MVBTextView
        view = Utils.findRequiredView(
            source, ViewIds.qtyEDt,
            "field 'qtyEDt' and method 'onQtyEditFocusChanged\$app_playstoreRelease'"
        )
        target.qtyEDt = Utils.castView(
            view, ViewIds.qtyEDt,
            "field 'qtyEDt'", EditText::class.java
        ) as EditText
        qtyEDtView = view
        // The focus flag is ignored, so the holder's handler runs on both gain and loss. That
        // includes the clearFocus done by the adapter's text watcher.
        view.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View, p1: Boolean) {
                target.onQtyEditFocusChanged()
            }
        })
        target.qtyErrorField = Utils.findRequiredViewAsType(
            source, ViewIds.qtyErrorField,
            "field 'qtyErrorField'", MVBTextView::class.java
        ) as MVBTextView
        target.qtyEditor = Utils.findRequiredViewAsType(
            source, ViewIds.qtyEditor,
            "field 'qtyEditor'", LinearLayout::class.java
        ) as LinearLayout
        view = Utils.findRequiredView(
            source, ViewIds.decrementBtn,
            "field 'decrementBtn' and method 'onDecrementBtnClicked\$app_playstoreRelease'"
        )
        target.decrementBtn = Utils.castView(
            view, ViewIds.decrementBtn,
            "field 'decrementBtn'", ImageView::class.java
        ) as ImageView
        decrementBtnView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onDecrementBtnClicked()
            }
        })
        view = Utils.findRequiredView(
            source, ViewIds.incrementBtn,
            "field 'incrementBtn' and method 'onIncrementBtnBtnClicked\$app_playstoreRelease'"
        )
        target.incrementBtn = Utils.castView(
            view, ViewIds.incrementBtn,
            "field 'incrementBtn'", ImageView::class.java
        ) as ImageView
        this.incrementBtnView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onIncrementBtnBtnClicked()
            }
        })
        // Only stored here; the adapter sets the grid's checked-change listener on every bind.
        target.radioGroupGridLayout = Utils.findRequiredViewAsType(
            source, ViewIds.radioGroupGridLayout,
            "field 'radioGroupGridLayout'", CustomGridLayout::class.java
        ) as CustomGridLayout
        view = Utils.findRequiredView(
            source, ViewIds.planDetailsLink,
            "field 'planDetailsLink' and method 'onPlanDetailsLinkClicked\$app_playstoreRelease'"
        )
        target.planDetailsLink = Utils.castView(
            view, ViewIds.planDetailsLink,
            "field 'planDetailsLink'", MVBTextView::class.java
        ) as MVBTextView
        planDetailsLinkView = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(p0: View) {
                target.onPlanDetailsLinkClicked()
            }
        })
    }

    /**
     * A second call throws because target is already null. Listeners are detached and the tracked
     * views released, but the holder's own view fields stay assigned.
     */
    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        lnrCheckBoxView?.setOnClickListener(null)
        lnrCheckBoxView = null
        licenseCheckBoxView?.setOnClickListener(null)
        licenseCheckBoxView = null
        autoRenewalTextCheckboxView?.setOnClickListener(null)
        autoRenewalTextCheckboxView = null
        lnrTitleView?.setOnClickListener(null)
        lnrTitleView = null
        qtyEDtView?.setOnFocusChangeListener(null)
        qtyEDtView = null
        decrementBtnView?.setOnClickListener(null)
        decrementBtnView = null
        incrementBtnView?.setOnClickListener(null)
        incrementBtnView = null
        planDetailsLinkView?.setOnClickListener(null)
        planDetailsLinkView = null
    }
}
