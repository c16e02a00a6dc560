/*
 * Binds the response screen's text views, confirmation button and feedback link from an inflated
 * layout into the fragment's fields. It routes clicks on the confirmation button to
 * navigateToActionList. unbind clears every field and the single listener, and may run only once
 * per binding.
 */
package com.fenlato.ui.transactions.cwn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Purpose: View bindings for CWNResponseScreenFragment.
 *
 */

public class CWNResponseScreenFragment_ViewBinding implements Unbinder {
    private CWNResponseScreenFragment target;

    /**
     * The button view is kept only so unbind can detach its click listener.
     */
    private View cwnNavigateButtonView;

    public CWNResponseScreenFragment_ViewBinding(final CWNResponseScreenFragment target, View
            source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent or has the wrong type; the string
        // names the field in that message.
        target.mvbTvUpdateStatus = Utils.findRequiredViewAsType(source, R.id.mvbTv_UpdateStatus,
                "field 'mvbTvUpdateStatus'", MVBTextView.class);
        target.msgTxtSuccess = Utils.findRequiredViewAsType(source, R.id.msgTxt_success, "field " +
                "'msgTxtSuccess'", MVBTextView.class);
        target.mvbTvConfirmationLabel = Utils.findRequiredViewAsType(source, R.id
                .mvbTv_ConfirmationLabel, "field 'mvbTvConfirmationLabel'", MVBTextView.class);
        target.mvbTvConfirmationValue = Utils.findRequiredViewAsType(source, R.id
                .mvbTv_ConfirmationValue, "field 'mvbTvConfirmationValue'", MVBTextView.class);
        // This view is both a field and a click target, so it is found once as a plain View and
        // cast separately for the field.
        view = Utils.findRequiredView(source, R.id.cwnNavigateToLineDetails, "field " +
                "'cwnNavigateToLineDetails' and method 'navigateToActionList'");
        target.cwnNavigateToLineDetails = Utils.castView(view, R.id.cwnNavigateToLineDetails,
                "field 'cwnNavigateToLineDetails'", CustomButtonNew.class);
        cwnNavigateButtonView = view;
        // The debouncing listener ignores rapid repeat taps, so one gesture submits the primary
        // action only once.
        cwnNavigateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.navigateToActionList();
            }
        });
        target.labelTextConfEmail = Utils.findRequiredViewAsType(source, R.id.lbltxt_confEmail,
                "field 'labelTextConfEmail'", MVBTextView.class);
        target.displayTextConfEmail = Utils.findRequiredViewAsType(source, R.id.disptxt_confEmail,
                "field 'displayTextConfEmail'", MVBTextView.class);
        // The feedback link gets no listener here; the fragment attaches one itself when the model
        // has a feedback title.
        target.feedBackScreenLink = Utils.findRequiredViewAsType(source, R.id
                .feedBackScreenLink, "field 'feedBackScreenLink'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        CWNResponseScreenFragment target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mvbTvUpdateStatus = null;
        target.msgTxtSuccess = null;
        target.mvbTvConfirmationLabel = null;
        target.mvbTvConfirmationValue = null;
        target.cwnNavigateToLineDetails = null;
        target.labelTextConfEmail = null;
        target.displayTextConfEmail = null;
        target.feedBackScreenLink = null;

        // The listener is cleared before the reference is dropped, so the button no longer holds
        // the fragment through the anonymous class.
        cwnNavigateButtonView.setOnClickListener(null);
        cwnNavigateButtonView = null;
    }
}
