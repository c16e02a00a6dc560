/*
 * Binds CMBManagerApprovalFragment's annotated fields to views found under a source view and
 * routes both button clicks to its buttonClick. The constructor looks up each view once and keeps
 * the two clickable views. unbind reverses this by nulling the fragment's fields and detaching
 * both listeners, and it can succeed only once per instance.
 */
package com.fenlato.ui.transactions.cmb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class CMBManagerApprovalFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which nulls it first so that a second call fails.
     */
    private CMBManagerApprovalFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners later.
     */
    private View rightButtonBinding;

    private View leftButtonBinding;

    public CMBManagerApprovalFragment_ViewBinding(final CMBManagerApprovalFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with a message naming the field if the ID is missing or has another
        // type, so the layout must contain all of these views whichever mode is shown.
        target.textBoxEmail = Utils.findRequiredViewAsType(source, R.id.txt_apremail, "field 'textBoxEmail'", CustomEditText.class);
        target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field 'linearLayoutSpinner'", LinearLayout.class);
        target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.dd_apremail, "field 'spinnerEmail'", Spinner.class);
        target.dropDownEmailLabel = Utils.findRequiredViewAsType(source, R.id.dropDown_emailLbl, "field 'dropDownEmailLabel'", MVBTextView.class);
        target.domainLayout = Utils.findRequiredViewAsType(source, R.id.domainLayout, "field 'domainLayout'", LinearLayout.class);
        target.textBoxDomainEmail = Utils.findRequiredViewAsType(source, R.id.inltxt_apremailpfx, "field 'textBoxDomainEmail'", CustomEditText.class);
        target.domainLabelSymbol = Utils.findRequiredViewAsType(source, R.id.domainLabelSymbol, "field 'domainLabelSymbol'", MVBTextView.class);
        target.domainSpinnerEmail = Utils.findRequiredViewAsType(source, R.id.dd_apremailsfx, "field 'domainSpinnerEmail'", Spinner.class);
        target.domainEmailLbl = Utils.findRequiredViewAsType(source, R.id.inltxt_apremailsfx, "field 'domainEmailLbl'", MVBTextView.class);
        // The right button is both a field and a click target, so it is found once, then cast and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonBinding = view;
        // The debounced listener ignores a click that arrives before the previous one has been
        // released on the main thread, and it passes the clicked view so buttonClick can switch on
        // its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        // The left button has no field in the fragment; only its click is bound.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'buttonClick'");
        leftButtonBinding = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CMBManagerApprovalFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textBoxEmail = null;
        target.linearLayoutSpinner = null;
        target.spinnerEmail = null;
        target.dropDownEmailLabel = null;
        target.domainLayout = null;
        target.textBoxDomainEmail = null;
        target.domainLabelSymbol = null;
        target.domainSpinnerEmail = null;
        target.domainEmailLbl = null;
        target.rightButton = null;

        // Clearing the listeners drops the references to target held by the anonymous listener
        // classes attached to the views.
        rightButtonBinding.setOnClickListener(null);
        rightButtonBinding = null;
        leftButtonBinding.setOnClickListener(null);
        leftButtonBinding = null;
    }
}
