/*
 * Looks up each view of one sales rep list row by its id and stores it on the row holder's fields;
 * unbind clears those fields again. The constructor needs a non-null holder, and unbind works only
 * once per binding.
 */
package com.fenlato.ui.accessories.sales_rep

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `SalesRepListAdapter$ListItemHolder_ViewBinding`(target: SalesRepListAdapter.ListItemHolder?, view: View?) : Unbinder {
    private var target: SalesRepListAdapter.ListItemHolder? = target


    init {
        this.target = target
        // The !! makes a null holder fail here. Each lookup requires the id to exist in view as
        // the given class, and the quoted field name is used only in the error message when it
        // does not.
        target!!.salesRepImage = Utils.findRequiredViewAsType(view, R.id.salesRepImage, "field 'salesRepImage'", ImageView::class.java)
        target.salesRepFullName = Utils.findRequiredViewAsType(view, R.id.salesRepFullName, "field 'salesRepFullName'", MVBTextView::class.java)
        target.salesRepPhoneNumber = Utils.findRequiredViewAsType(view, R.id.salesRepPhoneNumber, "field 'salesRepPhoneNumber'", MVBTextView::class.java)
        target.salesRepEmail = Utils.findRequiredViewAsType(view, R.id.salesRepEmail, "field 'salesRepEmail'", MVBTextView::class.java)
        target.radioButtonOption = Utils.findRequiredViewAsType(view, R.id.radioButtonOption, "field 'radioButtonOption'", CheckBox::class.java)
        target.radioOptionTextView = Utils.findRequiredViewAsType(view, R.id.radioOptionTextView, "field 'radioOptionTextView'", MVBTextView::class.java)
        target.currentSelectedText = Utils.findRequiredViewAsType(view, R.id.currentSelectedText, "field 'currentSelectedText'", MVBTextView::class.java)
        target.currentSelectedTextContainer = Utils.findRequiredViewAsType(view, R.id.currentSelectedTextContainer, "field 'currentSelectedTextContainer'", LinearLayout::class.java)
        target.repSelectionContainer = Utils.findRequiredViewAsType(view, R.id.repSelectionContainer, "field 'repSelectionContainer'", LinearLayout::class.java)
        target.salesRepDetailsMainContainer = Utils.findRequiredViewAsType(view, R.id.salesRepDetailsMainContainer, "field 'salesRepDetailsMainContainer'", LinearLayout::class.java)
    }

    override fun unbind() {
        // Clearing this.target first makes a second unbind throw "Bindings already cleared."
        // instead of nulling the fields again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // Nulling every view field means the holder no longer references the row's views after
        // unbind.
        target.salesRepImage = null
        target.salesRepFullName = null
        target.salesRepPhoneNumber = null
        target.salesRepEmail = null
        target.radioButtonOption = null
        target.radioOptionTextView = null
        target.currentSelectedText = null
        target.currentSelectedTextContainer = null
        target.repSelectionContainer = null
        target.salesRepDetailsMainContainer = null

    }


}
