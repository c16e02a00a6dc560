/*
 * Fills a FragmentSharedLinesTab's view fields from an inflated layout and clears them again on
 * unbind. Each lookup fails with an exception naming the field when its id is missing or, for
 * typed lookups, when the view has another class. No listeners are wired here; the error button's
 * listener is set by the fragment itself.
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

public class FragmentSharedLinesTab_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    private FragmentSharedLinesTab target;


    public FragmentSharedLinesTab_ViewBinding(FragmentSharedLinesTab target, View source) {
        this.target = target;

        target.sharedLinesSuccessLayout = Utils.findRequiredViewAsType(source, R.id.sharedLinesSuccessLayout, "field 'sharedLinesSuccessLayout'", LinearLayout.class);
        // Plain View bindings such as this one skip the class check that the typed lookups
        // perform.
        target.viewTotalDataMargin = Utils.findRequiredView(source, R.id.viewTotalDataMargin, "field 'viewTotalDataMargin'");
        target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
        target.totalUsedTitle = Utils.findRequiredViewAsType(source, R.id.totalUsedTitle, "field 'totalUsedTitle'", MVBTextView.class);
        target.usageInfo = Utils.findRequiredViewAsType(source, R.id.usageInfo, "field 'usageInfo'", MVBTextView.class);
        // The field name differs from the layout id; the description string names the field so a
        // failure points at the fragment's recyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sharedLinesList, "field 'recyclerView'", RecyclerView.class);
        target.errorMessageSharedLinesLayout = Utils.findRequiredView(source, R.id.errorMessageSharedLinesLayout, "field 'errorMessageSharedLinesLayout'");
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
        target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    }

    @Override
    public void unbind() {
        FragmentSharedLinesTab target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any repeat call to unbind throws instead of running twice.
        this.target = null;
        target.sharedLinesSuccessLayout = null;
        target.viewTotalDataMargin = null;
        target.headerDeviderLine = null;
        target.totalUsedTitle = null;
        target.usageInfo = null;
        target.recyclerView = null;
        target.errorMessageSharedLinesLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
        target.errorOkButton = null;
    }
}
