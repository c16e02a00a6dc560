/*
 * Binds SPOCRegInitFragment's annotated fields to views found in the inflated layout and routes
 * Continue taps to buttonClick, then undoes all of it in unbind. The constructor fails fast
 * through ButterKnife's required-view lookups when an id is absent or the view has the wrong type.
 */
package com.fenlato.ui.spoc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class SPOCRegInitFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it first so that a second unbind call is detected.
     */
    private SPOCRegInitFragment target;

    /**
     * Kept apart from target.btnContinue so unbind can still detach the listener after the
     * fragment's field has been nulled.
     */
    private View btnContinueView;

    public SPOCRegInitFragment_ViewBinding(final SPOCRegInitFragment target, View source) {
        this.target = target;

        View view;
        target.labelRegisterAsPrimaryContract = Utils.findRequiredViewAsType(source,
                R.id.label_RegisterAsPrimaryContract, "field 'labelRegisterAsPrimaryContract'", MVBTextView.class);
        target.subHeader = Utils.findRequiredViewAsType(source,
                R.id.subHeader, "field 'subHeader'", MVBTextView.class);
        target.textBoxWirelessNumber = Utils.findRequiredViewAsType(source,
                R.id.textbox_WirelessNumber, "field 'textBoxWirelessNumber'", CustomEditText.class);
        target.textBoxEmail = Utils.findRequiredViewAsType(source,
                R.id.textbox_Email, "field 'textBoxEmail'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_Continue,
                "field 'btnContinue' and method 'buttonClick'");
        target.btnContinue = Utils.castView(view,
                R.id.btn_Continue, "field 'btnContinue'", CustomButtonNew.class);
        btnContinueView = view;
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick burst of taps does
        // not call buttonClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        SPOCRegInitFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelRegisterAsPrimaryContract = null;
        target.subHeader = null;
        target.textBoxWirelessNumber = null;
        target.textBoxEmail = null;
        target.btnContinue = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
    }
}
