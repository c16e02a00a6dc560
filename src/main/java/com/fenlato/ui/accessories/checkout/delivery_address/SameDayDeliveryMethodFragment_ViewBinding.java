/*
 * Wires the cancel and confirm buttons of a SameDayDeliveryMethodFragment. The constructor finds
 * leftButton and rightButton in the source view and attaches debouncing listeners that call
 * onCancelClicked and onConfirmClicked, and unbind detaches both. The button views are kept in
 * fields so that unbind can remove the listeners after the fragment reference is gone.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class SameDayDeliveryMethodFragment_ViewBinding implements Unbinder {
    private SameDayDeliveryMethodFragment target;
    private View leftButtonView;
    private View rightButtonView;

    public SameDayDeliveryMethodFragment_ViewBinding(final SameDayDeliveryMethodFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails, using the quoted description, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onConfirmClicked'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind hit the check above.
        this.target = null;
        this.leftButtonView.setOnClickListener(null);
        this.leftButtonView = null;
        this.rightButtonView.setOnClickListener(null);
        this.rightButtonView = null;
    }
}
