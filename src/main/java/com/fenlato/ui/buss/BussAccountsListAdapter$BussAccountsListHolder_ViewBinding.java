/*
 * Finds the account number text view in a row's view and assigns it to the row holder; unbind
 * clears that field again.
 */
package com.fenlato.ui.buss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BussAccountsListAdapter$BussAccountsListHolder_ViewBinding implements Unbinder {

    private BussAccountsListAdapter.BussAccountsListHolder target;

    public BussAccountsListAdapter$BussAccountsListHolder_ViewBinding(BussAccountsListAdapter.BussAccountsListHolder target, View source) {
        this.target = target;

        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        BussAccountsListAdapter.BussAccountsListHolder target = this.target;
        // Calling unbind twice throws, since the first call nulls the holder reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accountNumber = null;
    }
}
