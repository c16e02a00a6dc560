/*
 * Binds the views of an ARFAcctCurrentFeaturesScreenFragment from its layout and wires its left
 * and right buttons to its click handler. The constructor looks up each view by id, writes it into
 * the fragment's fields and sets the button listeners. unbind later clears those fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFAcctCurrentFeaturesScreenFragment_ViewBinding implements Unbinder {
    public ARFAcctCurrentFeaturesScreenFragment_ViewBinding(final ARFAcctCurrentFeaturesScreenFragment target, View source) {
        this.target = target;
        View view;
        // Each required lookup fails with an exception naming the field if the id is absent from
        // the source view or the view is of another type, so a layout change surfaces here rather
        // than later as a null field.
        target.rvCurrentFeatures = Utils.findRequiredViewAsType(source, R.id.rv_CurrentFeatures, "field 'rvCurrentFeatures'", RecyclerView.class);
        target.acctcurrentfeaturesSuccesslayout = Utils.findRequiredViewAsType(source, R.id.acctcurrentfeaturesSuccesslayout, "field 'acctcurrentfeaturesSuccesslayout'", LinearLayout.class);
        target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
        target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
        // The left button is looked up once and used twice: cast into the leftButton field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onButtonClicked'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        // The view is kept so unbind can remove the listener, which captures target and would
        // otherwise keep the fragment reachable from the view.
        viewSource = view;
        // The debouncing listener ignores a repeat click that arrives while an earlier one is
        // still being handled, so rapid taps do not run onButtonClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicked(v);
            }
        });
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
        // The right button gets no field on the fragment; it only shares the onButtonClicked
        // handler, which receives the clicked view for either button.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onButtonClicked'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButtonClicked(v);
            }
        });
    }

    private ARFAcctCurrentFeaturesScreenFragment target;

    private View viewSource;

    private View viewSource2;

    /**
     * target is cleared before the fields, so a second call sees null and throws instead of
     * clearing twice.
     */
    @Override
    public void unbind() {
        ARFAcctCurrentFeaturesScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCurrentFeatures = null;
        target.acctcurrentfeaturesSuccesslayout = null;
        target.errorMessageOverViewLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
        target.errorOkButton = null;
        target.leftButton = null;
        target.footerContainer = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
    }
}
