/*
 * Looks up RegistrationFragment's list, the two input fields and the Continue button by id in the
 * source view, and stores them in the fragment's fields. Continue taps call buttonClick through a
 * DebouncingOnClickListener, so a quick repeat tap is ignored. unbind nulls those fields and
 * detaches the click listener; calling unbind a second time throws IllegalStateException.
 */
package com.fenlato.ui.selfregistration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class RegistrationFragment_ViewBinding implements Unbinder {
    private RegistrationFragment target;
    /**
     * Keeps the Continue view so that unbind can remove its listener after the fragment's field is
     * nulled.
     */
    private View view7f0a01a9;

    public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
        this.target = target;
        target.registerOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.registerOptionsRecyclerView, "field 'registerOptionsRecyclerView'", RecyclerView.class);
        target.textBoxWirelessNumberAccountNumber = Utils.findRequiredViewAsType(source, R.id.textbox_WirelessNumber_AccountNumber, "field 'textBoxWirelessNumberAccountNumber'", CustomEditText.class);
        target.textBoxEmail = Utils.findRequiredViewAsType(source, R.id.textbox_Email, "field 'textBoxEmail'", CustomEditText.class);
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method for that failure.
        View view = Utils.findRequiredView(source, R.id.btn_Continue, "field 'btnContinue' and method 'buttonClick'");
        target.btnContinue = Utils.castView(view, R.id.btn_Continue, "field 'btnContinue'", CustomButtonNew.class);
        this.view7f0a01a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.registerOptionsRecyclerView = null;
            target.textBoxWirelessNumberAccountNumber = null;
            target.textBoxEmail = null;
            target.btnContinue = null;
            // Detaching the listener stops the button from holding a reference back to the
            // fragment.
            this.view7f0a01a9.setOnClickListener((View.OnClickListener) null);
            this.view7f0a01a9 = null;
            return;
        }
        // Reached only when target was already nulled by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
