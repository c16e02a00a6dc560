/*
 * Binds SomethingWentWrongFragment's image and message views from the source layout and routes
 * continue button clicks to onContinueClicked. unbind clears those fields and the listener, and it
 * may run only once.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resourceids.ViewIds;

public class SomethingWentWrongFragment_ViewBinding implements Unbinder {
    private SomethingWentWrongFragment target;

    private View continueButtonView;

    public SomethingWentWrongFragment_ViewBinding(final SomethingWentWrongFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view id is missing or the view has another type.
        target.imageViewInfo = Utils.findRequiredViewAsType(source, ViewIds.imageViewInfo, "field 'imageViewInfo'", ImageView.class);
        target.mvbTextViewErrorInfo = Utils.findRequiredViewAsType(source, ViewIds.mvbTextViewErrorInfo, "field 'mvbTextViewErrorInfo'", MVBTextView.class);
        view = Utils.findRequiredView(source, ViewIds.continueButton, "method 'onContinueClicked'");
        continueButtonView = view;
        // Debounced, so repeat taps in quick succession are dropped before they reach
        // onContinueClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SomethingWentWrongFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewInfo = null;
        target.mvbTextViewErrorInfo = null;

        // Removing the listener drops its captured reference to the fragment.
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
    }
}
