/*
 * Connects a SkuDescriptionDetailsHolder to its row by finding its one text view, descriptionTxt,
 * in source. unbind clears it again and throws if the binding was already cleared.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SkuDescriptionDetailsAdapter$SkuDescriptionDetailsHolder_ViewBinding implements Unbinder {
    private SkuDescriptionDetailsAdapter.SkuDescriptionDetailsHolder target;

    public SkuDescriptionDetailsAdapter$SkuDescriptionDetailsHolder_ViewBinding(SkuDescriptionDetailsAdapter.SkuDescriptionDetailsHolder target, View source) {
        this.target = target;
        // Fails with an exception if the row layout lacks descriptionTxt or the view there is not
        // an MVBTextView.
        target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.descriptionTxt, "field 'descriptionTxt'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        SkuDescriptionDetailsAdapter.SkuDescriptionDetailsHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.descriptionTxt = null;
    }
}
