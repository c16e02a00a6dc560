/*
 * Looks up SelfRegConfirmationFragment's success image, two text views and right button by id in
 * the source view, and stores them in the fragment's fields. Right-button taps call
 * onReturnToLogin through a DebouncingOnClickListener, so a quick repeat tap is ignored. unbind
 * nulls the fields, removes the listener and clears the stored view. A second unbind throws
 * IllegalStateException.
 */
package com.fenlato.ui.selfregistration;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class SelfRegConfirmationFragment_ViewBinding implements Unbinder {
    private SelfRegConfirmationFragment target;
    /**
     * Holds the right button so that unbind can detach its listener.
     */
    private View view7f0a0c37;

    public SelfRegConfirmationFragment_ViewBinding(final SelfRegConfirmationFragment target, View source) {
        this.target = target;
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", ImageView.class);
        target.txtUserProfileCreatedSuccessfully = Utils.findRequiredViewAsType(source, R.id.txt_User_profile_created_successfully, "field 'txtUserProfileCreatedSuccessfully'", MVBTextView.class);
        target.txtClickBelowToContinueTheRegistration = Utils.findRequiredViewAsType(source, R.id.txt_click_below_to_continue_the_registration, "field 'txtClickBelowToContinueTheRegistration'", MVBTextView.class);
        // Fails when the id is missing, and the description names both the field and the method it
        // feeds.
        View view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onReturnToLogin'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.view7f0a0c37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReturnToLogin();
            }
        });
    }

    @Override
    public void unbind() {
        SelfRegConfirmationFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.imgSuccess = null;
            target.txtUserProfileCreatedSuccessfully = null;
            target.txtClickBelowToContinueTheRegistration = null;
            target.rightButton = null;
            // Removing the listener drops the button's reference back to the fragment.
            this.view7f0a0c37.setOnClickListener((View.OnClickListener) null);
            this.view7f0a0c37 = null;
            return;
        }
        // Reached only when an earlier unbind already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
