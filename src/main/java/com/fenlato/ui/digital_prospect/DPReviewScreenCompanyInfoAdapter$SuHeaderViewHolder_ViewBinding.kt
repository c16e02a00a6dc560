/*
 * Binds a SuHeaderViewHolder to its row view by finding a label, a value and an edit view by id
 * and assigning them to the holder; unbind then releases the held reference once.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import android.widget.TextView
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view SuHeaderViewHolder binds in the row and assigns it to the matching field.
 */
class `DPReviewScreenCompanyInfoAdapter$SuHeaderViewHolder_ViewBinding`(target: DPReviewScreenCompanyInfoAdapter.SuHeaderViewHolder, source: View) : Unbinder {
    private var target: DPReviewScreenCompanyInfoAdapter.SuHeaderViewHolder? = target

    init {
        target.tvItemLabel = Utils.findRequiredViewAsType(source, R.id.tvItemLabel, "field 'tvItemLabel'", MVBTextView::class.java)
        target.tvItemValue = Utils.findRequiredViewAsType(source, R.id.tvItemValue, "field 'tvItemValue'", MVBTextView::class.java)
        // The edit view is looked up as a plain TextView, unlike the two MVBTextView fields, so
        // any TextView subclass at this id passes the type check.
        target.tvItemValueEdit = Utils.findRequiredViewAsType(source, R.id.tvItemValueEdit, "field 'tvItemValueEdit'", TextView::class.java)
    }

    override fun unbind() {
        // After the first unbind, target is null, so a repeat call throws here.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
