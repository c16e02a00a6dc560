/*
 * Connects the fragment's six view fields to views found by id in the given root view, and unbind
 * sets them all back to null. Each lookup is required, so a missing id fails at once with an error
 * naming the field. Note that headerDividerLine is bound to the id headerDeviderLine, spelled as
 * it stands.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class InternationalFeaturesLandingFragment_ViewBinding implements Unbinder {


    private InternationalFeaturesLandingFragment target;

    public InternationalFeaturesLandingFragment_ViewBinding(InternationalFeaturesLandingFragment target, View source) {
        this.target = target;

        target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.recyclerViewInternational = Utils.findRequiredViewAsType(source, R.id.recyclerView_International, "field 'recyclerViewInternational'", RecyclerView.class);
        target.errorMessageLayout = Utils.findRequiredView(source, R.id.errorMessageLayout, "field 'errorMessageLayout'");
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        InternationalFeaturesLandingFragment target = this.target;

        // unbind works only once: the first call clears target, and any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so the check above catches a repeated call even if
        // clearing a field goes wrong.
        this.target = null;

        target.headerDividerLine = null;
        target.layoutHeader = null;
        target.recyclerViewInternational = null;
        target.errorMessageLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
    }
}
