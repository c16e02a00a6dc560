/*
 * Assigns the header and sub-header text views of the adapter's header row from its inflated view,
 * and nulls both fields on unbind.
 */
package com.fenlato.ui.buss;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BussAccountsListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    private BussAccountsListAdapter.HeaderViewHolder target;

    public BussAccountsListAdapter$HeaderViewHolder_ViewBinding(BussAccountsListAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        BussAccountsListAdapter.HeaderViewHolder target = this.target;
        // A repeated unbind throws instead of clearing fields of a holder no longer held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.header = null;
        target.subHeader = null;
    }
}
