/*
 * Binds the seven views of one plan row to the fields of the adapter's row holder, and clears them
 * again on unbind. Each lookup is required: a missing id or a view of another type makes the
 * constructor fail with the field name in the message, rather than leaving a null field. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DPPlansFragmentAdapter$DPPlanListItemsViewHolder_ViewBinding implements Unbinder{

    private DPPlansFragmentAdapter.DPPlanListItemsViewHolder target;

    /**
     * No listeners are attached here; the row holder sets its own click handlers after binding.
     */
    public DPPlansFragmentAdapter$DPPlanListItemsViewHolder_ViewBinding(DPPlansFragmentAdapter.DPPlanListItemsViewHolder target, View source) {
        this.target = target;

        target.radioSelectPlan = Utils.findRequiredViewAsType(source, R.id.radioSelectPlan, "field 'radioSelectPlan'", ImageView.class);
        target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txtPlanName, "field 'txtPlanName'", MVBTextView.class);
        target.txtPlanPrice = Utils.findRequiredViewAsType(source, R.id.txtPlanPrice, "field 'txtPlanPrice'", MVBTextView.class);
        target.txtShowMore = Utils.findRequiredViewAsType(source, R.id.txtShowMore, "field 'txtShowMore'", MVBTextView.class);
        target.showMoreLayout = Utils.findRequiredViewAsType(source, R.id.showMoreLayout, "field 'showMoreLayout'", LinearLayout.class);
        target.txtShowMoreDesc = Utils.findRequiredViewAsType(source, R.id.txtShowMoreDesc, "field 'txtShowMoreDesc'", WebView.class);
        target.txtHideInfo = Utils.findRequiredViewAsType(source, R.id.txtHideInfo, "field 'txtHideInfo'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        DPPlansFragmentAdapter.DPPlanListItemsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is dropped first, so a repeated unbind hits the null check and
            // throws instead of clearing twice.
            this.target = null;
            target.radioSelectPlan = null;
            target.txtPlanName = null;
            target.txtPlanPrice = null;
            target.txtShowMore = null;
            target.showMoreLayout = null;
            target.txtShowMoreDesc = null;
            target.txtHideInfo = null;
        }
    }

}
