package com.fenlato.ui.selfregistration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

/**
 * Binds AccountNumberVerificationFragment's three edit texts and the continue button to views
 * found by id in the layout. It routes button clicks to onButtonsClicked through a
 * DebouncingOnClickListener, which drops clicks arriving in quick succession. unbind nulls the
 * fragment's fields and detaches the click listener. The target is cleared on the first unbind, so
 * a second call throws.
 */
public class AccountNumberVerificationFragment_ViewBinding implements Unbinder {
    private AccountNumberVerificationFragment target;
    private View rightButtonView;

    public AccountNumberVerificationFragment_ViewBinding(final AccountNumberVerificationFragment target, View source) {
        this.target = target;

        target.editBoxAccountPassword = Utils.findRequiredViewAsType(source, R.id.editbox_AccountPassword, "field 'editBoxAccountPassword'", CustomEditText.class);
        target.editBoxAccountBalance = Utils.findRequiredViewAsType(source, R.id.editbox_AccountBalance, "field 'editBoxAccountBalance'", CustomEditText.class);
        target.editBoxLastPaymentAmount = Utils.findRequiredViewAsType(source, R.id.editbox_LastPaymentAmount, "field 'editBoxLastPaymentAmount'", CustomEditText.class);
        View view;
        // The button is looked up as a plain View first so that the same object can both be cast
        // into the field and keep the click listener.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        // Kept so that unbind can remove the listener even after the fragment's field has been
        // nulled.
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonsClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AccountNumberVerificationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editBoxAccountPassword = null;
        target.editBoxAccountBalance = null;
        target.editBoxLastPaymentAmount = null;
        target.rightButton = null;

        // Detaching the listener stops clicks after unbind from reaching a fragment whose fields
        // are now null.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
