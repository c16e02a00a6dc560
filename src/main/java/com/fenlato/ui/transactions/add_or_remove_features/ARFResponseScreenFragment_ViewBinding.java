/*
 * Wires ARFResponseScreenFragment to its inflated layout. The constructor looks up six text views
 * by id, stores them in the fragment's fields, and gives the right button a click listener that
 * calls the fragment's buttonClick. unbind reverses this by nulling the same fields and detaching
 * that listener, and it can run only once per binding, because a second call finds target already
 * cleared and throws.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFResponseScreenFragment_ViewBinding implements Unbinder {
    private ARFResponseScreenFragment target;
    private View view7f0a0c37;

    /**
     * Each lookup throws if its id is not found under source or the view is not an MVBTextView;
     * the quoted text names the field in that error.
     */
    public ARFResponseScreenFragment_ViewBinding(final ARFResponseScreenFragment target, View source) {
        this.target = target;
        target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.mvbTv_UpdateStatus, "field 'mvbTvUpdateStatus'", MVBTextView.class);
        target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationLabel, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
        target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id.mvbTv_ConfirmationValue, "field 'mvbTvConfirmationValue'", MVBTextView.class);
        target.lblTxtConfEmail = Utils.findRequiredViewAsType(source, R.id.lbltxt_confEmail, "field 'lblTxtConfEmail'", MVBTextView.class);
        target.displayTxtConfEmail = Utils.findRequiredViewAsType(source, R.id.disptxt_confEmail, "field 'displayTxtConfEmail'", MVBTextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
        View view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
        this.view7f0a0c37 = view;
        // The debouncing listener drops further clicks until the main thread runs the re-enable it
        // posts after the first one, so a quick double tap calls buttonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ARFResponseScreenFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mvbTvUpdateStatus = null;
        target.mvbTvConfirmationLabel = null;
        target.mvbTvConfirmationValue = null;
        target.lblTxtConfEmail = null;
        target.displayTxtConfEmail = null;
        target.header = null;
        // Detaching the listener means the button no longer reaches the fragment through the
        // anonymous listener, which captured target.
        this.view7f0a0c37.setOnClickListener(null);
        this.view7f0a0c37 = null;
    }
}
