/*
 * Looks up the fragment's six views by id in the inflated layout and assigns them to its fields,
 * then clears them again on unbind so the fragment holds no view references afterwards.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GeneralLandingFragment_ViewBinding implements Unbinder {
    private GeneralLandingFragment target;

    public GeneralLandingFragment_ViewBinding(GeneralLandingFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout, and the AsType variants also
        // check the view's class, so any change to the layout must keep these ids and view types.
        target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
        target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
        target.recyclerViewGeneral = Utils.findRequiredViewAsType(source, R.id.recyclerView_General, "field 'recyclerViewGeneral'", RecyclerView.class);
        target.errorMessageLayout = Utils.findRequiredView(source, R.id.errorMessageLayout, "field 'errorMessageLayout'");
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        GeneralLandingFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerDividerLine = null;
        target.layoutHeader = null;
        target.recyclerViewGeneral = null;
        target.errorMessageLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
    }
}
