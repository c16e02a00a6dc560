/*
 * Connects a SizeCapacityListHolder to its row by finding its two text views by id in source, and
 * unbind clears them. Calling unbind a second time throws, because target is already null.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class SizeCapacityAdapter$SizeCapacityListHolder_ViewBinding implements Unbinder {
    private SizeCapacityAdapter.SizeCapacityListHolder target;

    public SizeCapacityAdapter$SizeCapacityListHolder_ViewBinding(SizeCapacityAdapter.SizeCapacityListHolder target, View source) {
        this.target = target;
        // Throws if either id is missing from the row view or the view there is not a TextView.
        target.sizeCapacityTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.sizeCapacityTextBoxLeft, "field 'sizeCapacityTextBoxLeft'", TextView.class);
        target.sizeCapacityTextBoxRight = Utils.findRequiredViewAsType(source, R.id.sizeCapacityTextBoxRight, "field 'sizeCapacityTextBoxRight'", TextView.class);
    }

    @Override
    public void unbind() {
        SizeCapacityAdapter.SizeCapacityListHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent for the null check above.
        this.target = null;
        target.sizeCapacityTextBoxLeft = null;
        target.sizeCapacityTextBoxRight = null;
    }
}
