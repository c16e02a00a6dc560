/*
 * Finds the row container, device icon and title views inside the inflated row and assigns them to
 * the holder's fields, then clears those fields again in unbind. Each lookup in the constructor
 * fails at once if its id is missing or the view has a different type, so the row layout must
 * contain all three ids.
 */
package com.fenlato.ui.digital_prospect.category_list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `ProspectCategoryListScreenAdapter$ListItemHolder_ViewBinding`(
    target: ProspectCategoryListScreenAdapter.ListItemHolder,
    source: View
) : Unbinder {
    private var target: ProspectCategoryListScreenAdapter.ListItemHolder? = null

    init {
        this.target = target
        target.rowContainer = Utils.findRequiredViewAsType(
            source, R.id.rowContainer, "field 'rowContainer'",
            LinearLayout::class.java
        )
        target.deviceIcon =
            Utils.findRequiredViewAsType(source, R.id.deviceIcon, "field 'deviceIcon'", ImageView::class.java)
        target.deviceTypeTxt = Utils.findRequiredViewAsType(source, R.id.deviceTypeTxt, "field 'deviceTypeTxt'",
            MVBTextView::class.java)
    }

    override fun unbind() {
        // A second unbind has nothing to clear and throws, so each binding can be unbound only
        // once.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.rowContainer = null
        target.deviceIcon = null
        target.deviceTypeTxt = null
    }
}
