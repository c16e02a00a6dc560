/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CircularTextView;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ChartValueViewFragmentMvb_ViewBinding implements Unbinder {

    private ChartValueViewFragmentMvb target;

    public ChartValueViewFragmentMvb_ViewBinding(ChartValueViewFragmentMvb target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // names the field in the message.
        target.percentText = Utils.findRequiredViewAsType(source, R.id.percentText, "field 'percentText'", MVBTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", MVBTextView.class);
        target.unitCircle = Utils.findRequiredViewAsType(source, R.id.unitCircle, "field 'unitCircle'", CircularTextView.class);
    }

    @Override
    public void unbind() {
        ChartValueViewFragmentMvb target = this.target;
        // Clearing target first makes a second unbind fail instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.percentText = null;
        target.description = null;
        target.unitCircle = null;
    }
}
