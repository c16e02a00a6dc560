/*
 * Looks up the manager-approval fragment's email, domain and spinner views in an inflated layout
 * and assigns each to the matching fragment field. It also wires the right and left buttons to the
 * fragment's buttonClick and onClickCancel handlers. The constructor needs the layout already
 * inflated, because every lookup is required. unbind reverses all of it exactly once, detaching
 * both listeners and nulling the fields so the fragment stops holding views.
 */
package com.fenlato.ui.transactions.cwn;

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

/**
 * Purpose: View bindings for CWNManagerApprovalFragment.
 *
 */

public class CWNManagerApprovalFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and unbind checks it to detect a second call.
     */
    private CWNManagerApprovalFragment target;

    /**
     * Button views are kept only so unbind can remove their click listeners.
     */
    private View leftButtonView;
    private View rightButtonView;

    public CWNManagerApprovalFragment_ViewBinding(final CWNManagerApprovalFragment target, View
            source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change fails here instead of leaving a null field. The quoted
        // string only names the field in that error message.
        target.textBoxEmail = Utils.findRequiredViewAsType(source, R.id.txt_apremail, "field " +
                "'textBoxEmail'", CustomEditText.class);
        target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id
                .linearLayout_Spinner, "field 'linearLayoutSpinner'", LinearLayout.class);
        target.spinnerEmail = Utils.findRequiredViewAsType(source, R.id.dd_apremail, "field " +
                "'spinnerEmail'", Spinner.class);
        target.dropDownEmailLbl = Utils.findRequiredViewAsType(source, R.id
                .dropDown_emailLbl, "field 'dropDownEmailLbl'", MVBTextView.class);

        target.domainLayout = Utils.findRequiredViewAsType(source, R.id.domainLayout,
                "field 'domainLayout'", LinearLayout.class);
        target.textBoxDomainEmail = Utils.findRequiredViewAsType(source, R.id.inltxt_apremailpfx,
                "field 'textBoxDomainEmail'", CustomEditText.class);
        target.domainLabelSymbol = Utils.findRequiredViewAsType(source, R.id.domainLabelSymbol,
                "field 'domainLabelSymbol'", MVBTextView.class);
        target.domainSpinnerEmail = Utils.findRequiredViewAsType(source, R.id.dd_apremailsfx,
                "field 'domainSpinnerEmail'", Spinner.class);
        target.domainEmailLbl = Utils.findRequiredViewAsType(source, R.id.inltxt_apremailsfx, "field '" +
                "domainEmailLbl'", MVBTextView.class);

        // rightButton is both a field and a click target, so the raw view is found once, cast for
        // the field, and kept for the listener.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method " +
                "'buttonClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'",
                CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
        // buttonClick twice.
        rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
        // The left button has no field in the fragment; only its listener is bound, and its view
        // is kept solely so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
        leftButtonView = view;
        leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @Override
    public void unbind() {
        CWNManagerApprovalFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textBoxEmail = null;
        target.linearLayoutSpinner = null;
        target.spinnerEmail = null;
        target.dropDownEmailLbl = null;

        target.domainLayout = null;
        target.textBoxDomainEmail = null;
        target.domainLabelSymbol = null;
        target.domainSpinnerEmail = null;
        target.domainEmailLbl = null;

        target.rightButton = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // back into the fragment.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
