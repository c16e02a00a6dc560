/*
 * Binds a HeaderViewHolder to its row view. On construction it finds four required views in the
 * source view by id and writes them into the holder's fields. unbind then releases the held
 * reference, and it can do so only once.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view HeaderViewHolder binds in the row and assigns it to the matching field.
 */
class `DPReviewScreenCompanyInfoAdapter$HeaderViewHolder_ViewBinding`(target: DPReviewScreenCompanyInfoAdapter.HeaderViewHolder, source: View) : Unbinder {
    private var target: DPReviewScreenCompanyInfoAdapter.HeaderViewHolder? = target

    init {
        // findRequiredView throws if the id is absent, and its message names the field; viewHeader
        // is kept as a plain View, while the three text fields are also checked to be MVBTextView.
        target.viewHeader = Utils.findRequiredView(source, R.id.viewHeader, "field 'viewHeader'")
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MVBTextView::class.java)
        target.tvHeaderTitleEdit = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitleEdit, "field 'tvHeaderTitleEdit'", MVBTextView::class.java)
        target.tvSubHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvSubHeaderTitle, "field 'tvSubHeaderTitle'", MVBTextView::class.java)
    }

    override fun unbind() {
        // Only the first call succeeds: it clears target, so any later call finds null and throws.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
