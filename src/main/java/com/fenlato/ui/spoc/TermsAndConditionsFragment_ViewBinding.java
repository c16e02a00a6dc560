/*
 * Binds the terms text view and agree checkbox of TermsAndConditionsFragment from its layout and
 * sends right button clicks to onContinueClicked. unbind may run only once and clears both fields
 * and the button listener.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {
    private TermsAndConditionsFragment target;

    private View rightButtonView;

    public TermsAndConditionsFragment_ViewBinding(final TermsAndConditionsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field.
        target.mvbTextViewTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.mvbTextView_TermsAndConditions, "field 'mvbTextViewTermsAndConditions'", MVBTextView.class);
        target.checkBoxIAgree = Utils.findRequiredViewAsType(source, R.id.checkBoxIAgree, "field 'checkBoxIAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
        rightButtonView = view;
        // Debounced, so rapid repeat clicks are dropped before they reach acceptTerms.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TermsAndConditionsFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mvbTextViewTermsAndConditions = null;
        target.checkBoxIAgree = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
