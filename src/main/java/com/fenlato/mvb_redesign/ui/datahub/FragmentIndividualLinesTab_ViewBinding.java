/*
 * Connects FragmentIndividualLinesTab's view fields to views in its inflated layout, and
 * disconnects them on unbind. The constructor looks up each field by resource id in source. unbind
 * nulls the target reference and every bound field, and a second call to unbind throws
 * IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentIndividualLinesTab_ViewBinding implements Unbinder {
    private FragmentIndividualLinesTab target;

    /**
     * Each findRequired lookup fails with an error naming the quoted field if the id is missing or
     * the view has the wrong type. Note that recyclerView is bound to the id individualLinesList.
     */
    public FragmentIndividualLinesTab_ViewBinding(FragmentIndividualLinesTab target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.individualLinesList, "field 'recyclerView'", RecyclerView.class);
        target.errorMessageIndividualLayout = Utils.findRequiredView(source, R.id.errorMessageIndividualLayout, "field 'errorMessageIndividualLayout'");
        target.individualLineSuccessLayout = Utils.findRequiredViewAsType(source, R.id.individualLineSuccessLayout, "field 'individualLineSuccessLayout'", LinearLayout.class);
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
        target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
        target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    }

    @Override
    public void unbind() {
        FragmentIndividualLinesTab target = this.target;
        // The target reference is nulled before the fields, so a repeated unbind sees null here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.recyclerView = null;
            target.errorMessageIndividualLayout = null;
            target.individualLineSuccessLayout = null;
            target.errorHeader = null;
            target.errorSubHeader = null;
            target.errorOkButton = null;
            target.headerDeviderLine = null;
        }
    }
}
