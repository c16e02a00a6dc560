/*
 * Attaches a billing-option row's radio button, container and title view to its view holder, and
 * detaches them on unbind. The three lookups use the same ids as the reason rows because both
 * adapters inflate the same row layout. unbind may run once, and it nulls the stored target before
 * clearing the fields.
 */
package com.fenlato.ui.transactions.suspend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SuspendLandingFragmentbillingOptionAdapter$BillOptionViewHolder_ViewBinding
    implements Unbinder {

    private SuspendLandingFragmentbillingOptionAdapter.BillOptionViewHolder target;

    public SuspendLandingFragmentbillingOptionAdapter$BillOptionViewHolder_ViewBinding(
            SuspendLandingFragmentbillingOptionAdapter.BillOptionViewHolder target, View source) {
        this.target = target;

        // A missing id or a mismatched view type raises an exception that cites the quoted field
        // name.
        target.suspendOptionRadioButton = Utils.findRequiredViewAsType(source, R.id.suspendOptionRadioButton, "field 'suspendOptionRadioButton'", RadioButton.class);
        target.lnrAdapterContainer = Utils.findRequiredViewAsType(source, R.id.lnrAdapterContainer, "field 'lnrAdapterContainer'", LinearLayout.class);
        target.suspendOptionTextView = Utils.findRequiredViewAsType(source, R.id.suspendOptionTextView, "field 'suspendOptionTextView'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        SuspendLandingFragmentbillingOptionAdapter.BillOptionViewHolder target = this.target;
        // Calling unbind again hits this check because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.suspendOptionRadioButton = null;
        target.lnrAdapterContainer = null;
        target.suspendOptionTextView = null;
    }
}
