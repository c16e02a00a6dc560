/*
 * Fills four view fields of a ListItemHolder from its row view at construction and holds the
 * holder only until unbind.
 */
package com.fenlato.ui.esim

import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view ListItemHolder binds in the row and assigns it to the matching field.
 */
class `OblaVikListAdapter$ListItemHolder_ViewBinding`(target: OblaVikListAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: OblaVikListAdapter.ListItemHolder? = target

    init {
        // The lookups use the non-null constructor parameter, not the nullable property; a missing
        // id or a view of the wrong type makes findRequiredViewAsType throw.
        target.eOblaVikRadioLayout = Utils.findRequiredViewAsType(source, R.id.eOblaVikRadioLayout, "field 'eOblaVikRadioLayout'", RelativeLayout::class.java)
        target.radioButtonLineList = Utils.findRequiredViewAsType(source, R.id.radioButtonLineList, "field 'radioButtonLineList'", RadioButton::class.java)
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", MVBTextView::class.java)
        target.tvSubHeader = Utils.findRequiredViewAsType(source, R.id.tvSubHeader, "field 'tvSubHeader'", MVBTextView::class.java)
    }

    override fun unbind() {
        // After the reference is dropped, a second call reaches this throw.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
