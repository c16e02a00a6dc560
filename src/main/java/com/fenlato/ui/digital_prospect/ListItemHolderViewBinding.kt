/*
 * Fills ListItemHolder's four text views from the row's root view when it is constructed, and sets
 * them back to null on unbind. Each lookup goes through findRequiredViewAsType, which fails if the
 * layout lacks the id or the view found is not an MVBTextView.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `DPGeneratedNoListScreenAdapter$ListItemHolder_ViewBinding`
/** @param target Target view for bindings.
 * @param source The root view used to derive other views.
 */
constructor(target: DPGeneratedNoListScreenAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: DPGeneratedNoListScreenAdapter.ListItemHolder? = target

    // unbind works only once. The target reference is cleared before the fields, so a later call
    // throws IllegalStateException, and after unbinding the holder's !! accesses fail.
    override fun unbind() {
        val target: DPGeneratedNoListScreenAdapter.ListItemHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.tvHeaderTitle = null
        target.tvMtnNumber = null
        target.tvSubHeaderLabel = null
        target.tvEdit = null
    }

    init {
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle,
                "field 'tvHeaderTitle'", MVBTextView::class.java)
        target.tvMtnNumber = Utils.findRequiredViewAsType(source, R.id.tvMtnNumber,
                "field 'tvMtnNumber'", MVBTextView::class.java)
        target.tvSubHeaderLabel = Utils.findRequiredViewAsType(source, R.id.tvSubHeaderLabel,
                "field 'tvSubHeaderLabel'", MVBTextView::class.java)
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit,
                "field 'tvEdit'", MVBTextView::class.java)
    }
}
