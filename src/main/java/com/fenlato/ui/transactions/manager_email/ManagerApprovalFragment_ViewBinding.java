/*
 * Finds ManagerApprovalFragment's views by id under a root view, assigns them to its fields, and
 * routes both footer buttons to buttonClick. unbind reverses all of this. The constructor fails
 * through Utils when a required view is missing or has the wrong type. It keeps both clicked views
 * so their listeners can be removed later. unbind works once; a second call throws.
 */
package com.fenlato.ui.transactions.manager_email;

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

public class ManagerApprovalFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private ManagerApprovalFragment target;

    /**
     * The two button views are kept only so unbind can remove their click listeners.
     */
    private View rightButtonClickView;

    private View leftButtonClickView;

    public ManagerApprovalFragment_ViewBinding(final ManagerApprovalFragment target, View source) {
        this.target = target;

        View view;
        target.approverEmailEditText = Utils.findRequiredViewAsType(source, R.id.approverEmailEditText, "field 'approverEmailEditText'",
            CustomEditText.class);
        target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field 'linearLayoutSpinner'",
            LinearLayout.class);
        target.approverDropEmailSpinner = Utils.findRequiredViewAsType(source, R.id.approverDropEmailSpinner, "field 'approverDropEmailSpinner'",
            Spinner.class);
        target.dropDownEmailLabel = Utils.findRequiredViewAsType(source, R.id.dropDown_emailLbl, "field 'dropDownEmailLabel'",
            MVBTextView.class);
        target.domainLayout = Utils.findRequiredViewAsType(source, R.id.domainLayout, "field 'domainLayout'", LinearLayout.class);
        target.approverEmailPrefix = Utils.findRequiredViewAsType(source, R.id.approverEmailPrefix, "field 'approverEmailPrefix'",
            CustomEditText.class);
        target.domainLabelSymbol = Utils.findRequiredViewAsType(source, R.id.domainLabelSymbol, "field 'domainLabelSymbol'",
            MVBTextView.class);
        target.approverEmailDomainSpinner = Utils.findRequiredViewAsType(source, R.id.approverEmailDomainSpinner,
            "field 'approverEmailDomainSpinner'", Spinner.class);
        target.domainEmailSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.domainEmailSpinnerLabel, "field 'domainEmailSpinnerLabel'",
            MVBTextView.class);
        // rightButton is both a bound field and a click target, so it is found once and then cast
        // for the field.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'buttonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonClickView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
        // leftButton has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'buttonClick'");
        leftButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ManagerApprovalFragment target = this.target;
        // Fails fast on a second unbind instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.approverEmailEditText = null;
        target.linearLayoutSpinner = null;
        target.approverDropEmailSpinner = null;
        target.dropDownEmailLabel = null;
        target.domainLayout = null;
        target.approverEmailPrefix = null;
        target.domainLabelSymbol = null;
        target.approverEmailDomainSpinner = null;
        target.domainEmailSpinnerLabel = null;
        target.rightButton = null;

        // Removing the listeners stops the buttons from calling into a fragment whose view fields
        // are now null.
        rightButtonClickView.setOnClickListener(null);
        rightButtonClickView = null;
        leftButtonClickView.setOnClickListener(null);
        leftButtonClickView = null;
    }
}
