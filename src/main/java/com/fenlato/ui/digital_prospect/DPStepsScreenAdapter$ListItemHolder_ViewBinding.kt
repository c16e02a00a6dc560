/*
 * Binds a ListItemHolder to its step row. Four required views are found by id under the source
 * view and assigned to the holder: an icon, a connector, a title and a subheader shown in a
 * WebView. unbind releases the reference once.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.fenlato.ui.customcomponent.MVBTextView

import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R

/**
 * Looks up each view ListItemHolder binds in the row and assigns it to the matching field.
 */
class `DPStepsScreenAdapter$ListItemHolder_ViewBinding`(target: DPStepsScreenAdapter.ListItemHolder, source: View) : Unbinder {
    private var target: DPStepsScreenAdapter.ListItemHolder? = target

    init {
        target.imgTypeIcon = Utils.findRequiredViewAsType(source, R.id.imgTypeIcon, "field 'imgTypeIcon'", ImageView::class.java)
        // The id here is imgConnector while the field is connectingLine, and the view must be a
        // TextView; the error message on failure names the field, not the id.
        target.connectingLine = Utils.findRequiredViewAsType(source, R.id.imgConnector, "field 'connectingLine'", TextView::class.java)
        target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvHeaderTitle, "field 'tvHeaderTitle'", MVBTextView::class.java)
        // The subheader is bound as a WebView, so the layout must hold a WebView (or subclass) at
        // this id.
        target.tvSubHeader = Utils.findRequiredViewAsType(source, R.id.tvSubHeader, "field 'tvSubHeader'", WebView::class.java)
    }

    override fun unbind() {
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
