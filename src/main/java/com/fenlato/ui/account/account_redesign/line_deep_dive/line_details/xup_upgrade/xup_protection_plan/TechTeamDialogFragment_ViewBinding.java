/*
 * Looks up the dialog's header, sub-header, list and two buttons by id in its root view and stores
 * them on the TechTeamDialogFragment. unbind clears those fields again. Each lookup throws if its
 * view is missing or has a different type.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class TechTeamDialogFragment_ViewBinding implements Unbinder {
    private TechTeamDialogFragment target;

    public TechTeamDialogFragment_ViewBinding(TechTeamDialogFragment target, View source) {
        this.target = target;

        // The field named header is bound to the view id headerLbl, while the other four fields
        // share their view's id name.
        target.header = Utils.findRequiredViewAsType(source, R.id.headerLbl, "field 'header'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        target.rightButton = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    }

    @Override
    public void unbind() {
        TechTeamDialogFragment target = this.target;
        // A second unbind call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.subHeader = null;
        target.recyclerView = null;
        target.leftButton = null;
        target.rightButton = null;
    }
}
