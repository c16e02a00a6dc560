/*
 * Binds SPOCVerificationFragment's resend link and four text fields from the inflated layout,
 * sends resend-link taps to onClick and taps on the rightButton view to onContinueClicked, and
 * reverses all of this in unbind. Every lookup is a required one, so a layout lacking any of these
 * ids fails as soon as the binding is constructed.
 */
package com.fenlato.ui.spoc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class SPOCVerificationFragment_ViewBinding implements Unbinder {
    private SPOCVerificationFragment target;

    /**
     * Both clickable views are kept here so unbind can detach their listeners; rightButton has no
     * field on the fragment.
     */
    private View linkResendView;
    private View rightButtonView;

    public SPOCVerificationFragment_ViewBinding(final SPOCVerificationFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.link_ResendVerificationLink, "field 'linkResendVerificationLink' and method 'onClick'");
        target.linkResendVerificationLink = Utils.castView(view, R.id.link_ResendVerificationLink, "field 'linkResendVerificationLink'", MVBTextView.class);
        linkResendView = view;
        // Debounced, so rapid repeated taps on the link are collapsed rather than each sending a
        // resend request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.textBoxVerificationCode = Utils.findRequiredViewAsType(source, R.id.textbox_VerificationCode, "field 'textBoxVerificationCode'", CustomEditText.class);
        target.textBoxUserID = Utils.findRequiredViewAsType(source, R.id.textbox_UserID, "field 'textBoxUserID'", CustomEditText.class);
        target.textBoxPassword = Utils.findRequiredViewAsType(source, R.id.textbox_Password, "field 'textBoxPassword'", CustomEditText.class);
        target.textBoxConfirmPassword = Utils.findRequiredViewAsType(source, R.id.textbox_ConfirmPassword, "field 'textBoxConfirmPassword'", CustomEditText.class);
        // Looked up only to attach its click handler.
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SPOCVerificationFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linkResendVerificationLink = null;
        target.textBoxVerificationCode = null;
        target.textBoxUserID = null;
        target.textBoxPassword = null;
        target.textBoxConfirmPassword = null;

        // Detaching both listeners drops the anonymous classes' references to the fragment.
        linkResendView.setOnClickListener(null);
        linkResendView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
