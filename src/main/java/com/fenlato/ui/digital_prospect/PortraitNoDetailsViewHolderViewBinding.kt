/*
 * Binds all thirteen views of PortraitNoDetailsViewHolder from the row's root view when it is
 * constructed, and clears the same thirteen fields on unbind. Construction writes straight into
 * the holder's fields, so those fields must remain public mutable properties. A missing id or a
 * view of the wrong type makes construction throw, so the layout must contain every id looked up
 * here.
 */
package com.fenlato.ui.digital_prospect

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class `DPGeneratedNoListScreenAdapter$PortraitNoDetailsViewHolder_ViewBinding`
/** @param target Target view for bindings.
 * @param source The root view used to derive other views.
 */
constructor(target: DPGeneratedNoListScreenAdapter.PortraitNoDetailsViewHolder, source: View) : Unbinder {
    private var target: DPGeneratedNoListScreenAdapter.PortraitNoDetailsViewHolder? = target

    // The stored target is nulled before its fields, so a second unbind throws
    // IllegalStateException instead of touching a holder that was already cleared.
    override fun unbind() {
        val target: DPGeneratedNoListScreenAdapter.PortraitNoDetailsViewHolder = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        target.lnrAccordion = null
        target.tvPhoneNo = null
        target.tvDeviceModel = null
        target.imgAccordion = null
        target.viewDividerLine = null
        target.lnrPortraitLayout = null
        target.tvAccountNoLabel = null
        target.tvAccountNoValue = null
        target.tvSignerLabel = null
        target.tvSignerValue = null
        target.tvAddressLabel = null
        target.tvAddressValue = null
        target.tvEdit = null
    }

    init {
        target.lnrAccordion = Utils.findRequiredViewAsType(source, R.id.lnrAccordion,
                "field 'lnrAccordion'", LinearLayout::class.java)
        target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tvPhoneNo,
                "field 'tvPhoneNo'", MVBTextView::class.java)
        target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tvDeviceModel,
                "field 'tvDeviceModel'", MVBTextView::class.java)
        target.imgAccordion = Utils.findRequiredViewAsType(source, R.id.imgAccordion,
                "field 'imgAccordion'", ImageView::class.java)
        // The divider is only needed as a plain View for visibility changes, so it is fetched with
        // findRequiredView and no type check.
        target.viewDividerLine = Utils.findRequiredView(source, R.id.viewDividerLine,
                "field 'viewDividerLine'")
        target.lnrPortraitLayout = Utils.findRequiredViewAsType(source, R.id.lnrPortraitLayout,
                "field 'lnrPortraitLayout'", LinearLayout::class.java)
        target.tvAccountNoLabel = Utils.findRequiredViewAsType(source, R.id.tvAccountNoLabel,
                "field 'tvAccountNoLabel'", MVBTextView::class.java)
        target.tvAccountNoValue = Utils.findRequiredViewAsType(source, R.id.tvAccountNoValue,
                "field 'tvAccountNoValue'", MVBTextView::class.java)
        target.tvSignerLabel = Utils.findRequiredViewAsType(source, R.id.tvSignerLabel,
                "field 'tvSignerLabel'", MVBTextView::class.java)
        target.tvSignerValue = Utils.findRequiredViewAsType(source, R.id.tvSignerValue,
                "field 'tvSignerValue'", MVBTextView::class.java)
        target.tvAddressLabel = Utils.findRequiredViewAsType(source, R.id.tvAddressLabel,
                "field 'tvAddressLabel'", MVBTextView::class.java)
        // The field named tvAddressValue is read from the id tvAddress; renaming either side must
        // keep this pairing.
        target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tvAddress,
                "field 'tvAddressValue'", MVBTextView::class.java)
        // This is the view the holder's init attaches a click listener to right after binding, so
        // this lookup must succeed before that call.
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit,
                "field 'tvEdit'", MVBTextView::class.java)
    }
}
