/*
 * Looks up HeaderTitleViewHolder's title layout and title text view in the row's root view as soon
 * as it is constructed, and clears both fields on unbind. findRequiredViewAsType throws if the
 * layout has no view with the id or the view has another type. Unbinding nulls the stored target
 * first, so a second unbind fails with IllegalStateException.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `DPGeneratedNoListScreenAdapter$HeaderTitleViewHolder_ViewBinding`
/** @param target Target view for bindings.
 * @param source The root view used to derive other views.
 */
constructor(target: DPGeneratedNoListScreenAdapter.HeaderTitleViewHolder, source: View) : Unbinder {
    private var target: DPGeneratedNoListScreenAdapter.HeaderTitleViewHolder? = target

    override fun unbind() {
        val target: DPGeneratedNoListScreenAdapter.HeaderTitleViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.lnrTitleLayout = null
        target.tvLeftTitle = null
    }

    init {
        target.lnrTitleLayout = Utils.findRequiredViewAsType(source, R.id.lnrTitleLayout,
                "field 'lnrTitleLayout'", LinearLayout::class.java)
        target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tvLeftTitle,
                "field 'tvLeftTitle'", MVBTextView::class.java)
    }
}
