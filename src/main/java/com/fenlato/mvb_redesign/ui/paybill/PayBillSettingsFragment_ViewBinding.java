/*
 * Connects the pay-bill settings fragment to its layout: the constructor looks up each required
 * view in the source view, stores it in the fragment's fields and attaches debounced click
 * listeners to the left and right buttons. The left button calls onClick and the right button
 * calls onContinueClicked. unbind reverses all of this. It may run only once per binding, and a
 * second call throws.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Holds the fragment and both clickable views so that unbind can later clear the fields and detach
 * the listeners.
 */
public class PayBillSettingsFragment_ViewBinding implements Unbinder {
    private PayBillSettingsFragment target;

    private View leftButtonView;

    private View rightButtonView;

    public PayBillSettingsFragment_ViewBinding(final PayBillSettingsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an IllegalStateException naming the quoted field if the id is not
        // in the layout, so the layout must contain every id bound here.
        target.savedPaymentMethodDisplayLayout = Utils.findRequiredViewAsType(source, R.id.savedPaymentMethodDisplayLayout, "field 'savedPaymentMethodDisplayLayout'", LinearLayout.class);
        target.editPaymentOptionsTextView = Utils.findRequiredViewAsType(source, R.id.editPaymentOptionsTextView, "field 'editPaymentOptionsTextView'", TextView.class);
        target.noPaymentMethodsSavedContainerLinearLayout = Utils.findRequiredViewAsType(source, R.id.noPaymentMethodsSavedContainerLinearLayout, "field 'noPaymentMethodsSavedContainerLinearLayout'", LinearLayout.class);
        target.noPaymentMethodsSavedHelpTextView = Utils.findRequiredViewAsType(source, R.id.noPaymentMethodsSavedHelpTextView, "field 'noPaymentMethodsSavedHelpTextView'", TextView.class);
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.paymentRecyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
        // The description names both the field and the click method, so a missing view is reported
        // for both uses.
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onClick'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        // The raw view is kept here because unbind nulls the fragment's button field before it
        // removes the listener.
        leftButtonView = view;
        // The anonymous listener captures the final target, so it keeps a reference to the
        // fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view) {
               target.onClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view) {
               target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PayBillSettingsFragment target = this.target;
        // Clearing target on the first call is what makes a repeated unbind detectable here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.savedPaymentMethodDisplayLayout = null;
        target.editPaymentOptionsTextView = null;
        target.noPaymentMethodsSavedContainerLinearLayout = null;
        target.noPaymentMethodsSavedHelpTextView = null;
        target.recyclerViewList = null;
        target.leftButton = null;
        target.rightButton = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // buttons no longer reference it.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
