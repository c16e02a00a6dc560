/*
 * Connects the view fields of QuickBillSummaryLandingFragment to views in an inflated layout and
 * releases them again. The constructor looks up every view by id and writes it straight into the
 * fragment, so those fields must not be private. unbind nulls them and marks the binding as spent.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class QuickBillSummaryLandingFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private QuickBillSummaryLandingFragment target;

    /**
     * Every lookup is required, so source must contain all thirteen ids with views of the stated
     * types; the quoted field names only label the error for a missing or mismatched view.
     */
    public QuickBillSummaryLandingFragment_ViewBinding(QuickBillSummaryLandingFragment target, View source) {
        this.target = target;
        // knowMore is taken from R.id.linkText, not from an id named after the field.
        target.knowMore = Utils.findRequiredViewAsType(source,R.id.linkText, "field 'knowMore'", MVBTextView.class);
        target.recyclerViewInvSummery = Utils.findRequiredViewAsType(source,R.id.recyclerViewInvSummery, "field 'recyclerViewInvSummery'", RecyclerView.class);
        target.viewBillButton = Utils.findRequiredViewAsType(source,R.id.viewBillButton, "field 'viewBillButton'", TextView.class);
        target.errorMessageLayout = Utils.findRequiredViewAsType(source,R.id.errorMessageLayout, "field 'errorMessageLayout'", LinearLayout.class);
        target.invoiceSummaryDateLayout = Utils.findRequiredViewAsType(source,R.id.invoiceSummaryDateLayout, "field 'invoiceSummaryDateLayout'", LinearLayout.class);
        target.invoiceSummaryLayout = Utils.findRequiredViewAsType(source,R.id.invoiceSummaryLayout, "field 'invoiceSummaryLayout'", LinearLayout.class);
        target.invoiceSummaryLbl = Utils.findRequiredViewAsType(source,R.id.invoiceSummaryLbl, "field 'invoiceSummaryLbl'", MVBTextView.class);
        target.statementDateLbl = Utils.findRequiredViewAsType(source,R.id.statementDateLbl, "field 'statementDateLbl'", MVBTextView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source,R.id.errorMessage, "field 'errorMessage'", MVBTextView.class);
        target.billCycleLbl = Utils.findRequiredViewAsType(source,R.id.billCycleLbl, "field 'billCycleLbl'", MVBTextView.class);
        target.billCycleRange = Utils.findRequiredViewAsType(source,R.id.billCycleRange, "field 'billCycleRange'", MVBTextView.class);
        target.newInvoiceDateHints = Utils.findRequiredViewAsType(source,R.id.newInvoiceDateHints, "field 'newInvoiceDateHints'", MVBTextView.class);
        target.invoiceDatesSpinner = Utils.findRequiredViewAsType(source,R.id.invoiceDatesSpinner, "field 'invoiceDatesSpinner'", Spinner.class);
    }

    /**
     * Throws IllegalStateException on a second call; the target is copied to a local before the
     * field is cleared, so its views can still be nulled.
     */
    @Override
    public void unbind() {
        QuickBillSummaryLandingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no view references, so any later access to these fields
        // must handle null.
        target.knowMore = null;
        target.recyclerViewInvSummery = null;
        target.viewBillButton = null;
        target.errorMessageLayout = null;
        target.invoiceSummaryDateLayout = null;
        target.invoiceSummaryLayout = null;
        target.invoiceSummaryLbl = null;
        target.statementDateLbl = null;
        target.errorMessage = null;
        target.billCycleLbl = null;
        target.billCycleRange = null;
        target.newInvoiceDateHints = null;
        target.invoiceDatesSpinner = null;
    }
}
