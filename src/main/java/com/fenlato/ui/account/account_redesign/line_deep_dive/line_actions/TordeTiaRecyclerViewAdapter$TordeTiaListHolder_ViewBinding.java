/*
 * Binds the single title view of a plain action row and clears it on unbind. The lookup is
 * required, so a row layout without left_action_title fails during binding. A second unbind
 * throws.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TordeTiaRecyclerViewAdapter$TordeTiaListHolder_ViewBinding implements Unbinder {
    private TordeTiaRecyclerViewAdapter.TordeTiaListHolder target;

    public TordeTiaRecyclerViewAdapter$TordeTiaListHolder_ViewBinding(TordeTiaRecyclerViewAdapter.TordeTiaListHolder target, View source) {
        this.target = target;

        target.leftActionTitle = Utils.findRequiredViewAsType(source, R.id.left_action_title, "field 'leftActionTitle'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        TordeTiaRecyclerViewAdapter.TordeTiaListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftActionTitle = null;
    }
}
