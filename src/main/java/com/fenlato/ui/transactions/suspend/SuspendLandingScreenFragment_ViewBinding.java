/*
 * Wires the fragment's layout to its fields and buttons. It looks up the two lists and two labels
 * by id, and attaches click listeners that call buttonClick and cancelButtonClick. The button
 * views are kept in fields only so that unbind can remove their listeners later.
 */
package com.fenlato.ui.transactions.suspend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SuspendLandingScreenFragment_ViewBinding implements Unbinder {
    private SuspendLandingScreenFragment target;

    private View rightButtonView;

    private View leftButtonView;

    public SuspendLandingScreenFragment_ViewBinding(SuspendLandingScreenFragment target,
            View source) {
        this.target = target;

        // A missing id or a wrong view type throws at once, naming the field or method in the
        // quoted text.
        target.resumeRecyclerReasonList = Utils.findRequiredViewAsType(source, R.id.resumeRecyclerReasonList, "field 'resumeRecyclerReasonList'", RecyclerView.class);
        target.reasonLbl = Utils.findRequiredViewAsType(source, R.id.reasonLbl, "field 'reasonLbl'", MVBTextView.class);
        target.billingLbl = Utils.findRequiredViewAsType(source, R.id.billingLbl, "field 'billingLbl'", MVBTextView.class);
        target.resumeRecyclerBillingOptionList = Utils.findRequiredViewAsType(source, R.id.resumeRecyclerBillingOptionList, "field 'resumeRecyclerBillingOptionList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
        rightButtonView = view;
        // The debouncing listener drops a second click that arrives in quick succession, so one
        // double tap cannot send the account change request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.buttonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelButtonClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.cancelButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SuspendLandingScreenFragment target = this.target;
        // unbind is single-use, and a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resumeRecyclerReasonList = null;
        target.reasonLbl = null;
        target.billingLbl = null;
        target.resumeRecyclerBillingOptionList = null;

        // Clearing the listeners stops the buttons from calling into a fragment whose views were
        // released.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
