/*
 * Binds the fragment's widget fields and two button clicks to views in the inflated layout, and
 * clears them again on unbind. The constructor looks up each view by id and fails if one is
 * missing or of the wrong type, so the layout must keep these ids. The left button calls
 * buttonClick and the right calls buttonOnClick. unbind can succeed only once, because a second
 * call finds target already null and throws.
 */
package com.fenlato.ui.account.account_redesign.account_details.changebillingaddress;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class CBALandingScreenFragment_ViewBinding implements Unbinder {
    private CBALandingScreenFragment target;

    /**
     * The button views are kept so that unbind can detach their listeners.
     */
    private View leftButtonView;

    private View rightButtonView;

    public CBALandingScreenFragment_ViewBinding(final CBALandingScreenFragment target, View source) {
        this.target = target;

        target.cbaLocationSpinner = Utils.findRequiredViewAsType(source, R.id.cbaLocationSpinner, "field 'cbaLocationSpinner'", Spinner.class);
        target.cbaLocationSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.cbaLocationSpinnerLabel, "field 'cbaLocationSpinnerLabel'", TextView.class);
        target.cbaAttentionEdit = Utils.findRequiredViewAsType(source, R.id.cbaAttentionEdit, "field 'cbaAttentionEdit'", CustomEditText.class);
        target.cbaAddress1Edit = Utils.findRequiredViewAsType(source, R.id.cbaAddress1Edit, "field 'cbaAddress1Edit'", CustomEditText.class);
        target.cbaAddress2Edit = Utils.findRequiredViewAsType(source, R.id.cbaAddress2Edit, "field 'cbaAddress2Edit'", CustomEditText.class);
        target.cbaCityEdit = Utils.findRequiredViewAsType(source, R.id.cbaCityEdit, "field 'cbaCityEdit'", CustomEditText.class);
        target.cbaStatesSpinner = Utils.findRequiredViewAsType(source, R.id.cbaStatesSpinner, "field 'cbaStatesSpinner'", Spinner.class);
        target.cbaStateSpinnerLabelNew = Utils.findRequiredViewAsType(source, R.id.cbaStateSpinnerLabelNew, "field 'cbaStateSpinnerLabelNew'", TextView.class);
        target.cbaZipInputEdit = Utils.findRequiredViewAsType(source, R.id.cbaZipInputEdit, "field 'cbaZipInputEdit'", CustomEditText.class);
        target.cbaContact1Edit = Utils.findRequiredViewAsType(source, R.id.cbaContact1Edit, "field 'cbaContact1Edit'", CustomEditText.class);
        target.cbaContact2Edit = Utils.findRequiredViewAsType(source, R.id.cbaContact2Edit, "field 'cbaContact2Edit'", CustomEditText.class);
        // The first and last name fields map to ids firstName and lastName, which differ from the
        // field names.
        target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstNameEdit'", CustomEditText.class);
        target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastNameEdit'", CustomEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'buttonClick'");
        leftButtonView = view;
        // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still
        // pending, so rapid double taps do not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonOnClick'");
        rightButtonView = view;
        // The right button submits through buttonOnClick, which sends the request only when its
        // length checks pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buttonOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        CBALandingScreenFragment target = this.target;
        // Nulling target before clearing the fields makes any later unbind call throw instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbaLocationSpinner = null;
        target.cbaLocationSpinnerLabel = null;
        target.cbaAttentionEdit = null;
        target.cbaAddress1Edit = null;
        target.cbaAddress2Edit = null;
        target.cbaCityEdit = null;
        target.cbaStatesSpinner = null;
        target.cbaStateSpinnerLabelNew = null;
        target.cbaZipInputEdit = null;
        target.cbaContact1Edit = null;
        target.cbaContact2Edit = null;
        target.firstNameEdit = null;
        target.lastNameEdit = null;

        // Removing the click listeners drops the views' references to the handlers that call into
        // the fragment.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
