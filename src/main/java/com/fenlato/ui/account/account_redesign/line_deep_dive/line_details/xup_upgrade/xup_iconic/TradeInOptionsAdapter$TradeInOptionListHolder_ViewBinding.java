/*
 * Connects a TradeInOptionListHolder to its row by finding linearLayout_Main as a LinearLayout and
 * the two title views as TextViews in source. unbind clears all three and throws if the binding
 * was already cleared.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TradeInOptionsAdapter$TradeInOptionListHolder_ViewBinding implements Unbinder {
    private TradeInOptionsAdapter.TradeInOptionListHolder target;

    public TradeInOptionsAdapter$TradeInOptionListHolder_ViewBinding(TradeInOptionsAdapter.TradeInOptionListHolder target, View source) {
        this.target = target;
        // The view id is linearLayout_Main while the field is linearLayoutMain. The quoted field
        // name is only used in the exception message when the view is missing.
        target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
        target.titleTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.titleTextBoxLeft, "field 'titleTextBoxLeft'", TextView.class);
        target.titleTextBoxRight = Utils.findRequiredViewAsType(source, R.id.titleTextBoxRight, "field 'titleTextBoxRight'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeInOptionsAdapter.TradeInOptionListHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.linearLayoutMain = null;
        target.titleTextBoxLeft = null;
        target.titleTextBoxRight = null;
    }
}
