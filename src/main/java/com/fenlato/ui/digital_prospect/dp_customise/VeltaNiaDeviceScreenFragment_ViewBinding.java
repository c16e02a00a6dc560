/*
 * Wires the quantity stepper, quantity field, stock notice and continue button of a device screen
 * fragment to their layout views, on top of the bindings its parent binder sets up. The
 * constructor looks up each required view, stores it in the fragment, and attaches debounced click
 * listeners that call the fragment's decrementQty, incrementQty and onContinueClick. unbind
 * reverses this only once: it nulls the fragment's fields, detaches the listeners, then hands over
 * to the parent, and a second call throws.
 */
package com.fenlato.ui.digital_prospect.dp_customise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment_ViewBinding;
import com.fenlato.ui.customcomponent.MVBTextView;

public class VeltaNiaDeviceScreenFragment_ViewBinding  extends  XupSelectDeviceScreenFragment_ViewBinding{

    private VeltaNiaDeviceScreenFragment target;

    /**
     * The clickable views are kept here, not only in the fragment, so unbind can detach their
     * listeners; the continue button has no fragment field at all.
     */
    private View decrementBtnView;
    private View incrementBtnView;
    private View rightButtonView;

    public VeltaNiaDeviceScreenFragment_ViewBinding(final VeltaNiaDeviceScreenFragment target, View source) {
        // The parent binder runs first so inherited fields are bound before this class adds its
        // own.
        super(target, source);
        this.target = target;

        target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qtyLabel, "field 'qtyLabel'", MVBTextView.class);
        // Looked up as a plain View first because the same view serves both the field cast below
        // and the click listener.
        View decrementView = Utils.findRequiredView(source, R.id.decrementBtn, "field 'decrementBtn' and method 'decrementQty'");
        target.decrementBtn = Utils.castView(decrementView, R.id.decrementBtn, "field 'decrementBtn'", ImageView.class);
        decrementBtnView = decrementView;
        decrementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.decrementQty();
            }
        });
        target.qtyEdt = Utils.findRequiredViewAsType(source, R.id.qtyEdt, "field 'qtyEdt'", EditText.class);
        View incrementView = Utils.findRequiredView(source, R.id.incrementBtn, "field 'incrementBtn' and method 'incrementQty'");
        target.incrementBtn = Utils.castView(incrementView, R.id.incrementBtn, "field 'incrementBtn'", ImageView.class);
        incrementBtnView = incrementView;
        incrementView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.incrementQty();
            }
        });
        target.criticalInventoryCrossTxt = Utils.findRequiredViewAsType(source, R.id.criticalInventoryCrossTxt, "field 'criticalInventoryCrossTxt'", MVBTextView.class);
        View continueView = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClick'");
        rightButtonView = continueView;
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        VeltaNiaDeviceScreenFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.qtyLabel = null;
            target.decrementBtn = null;
            target.qtyEdt = null;
            target.incrementBtn = null;
            target.criticalInventoryCrossTxt = null;
            // Clearing the listeners drops the anonymous classes that hold the fragment, so the
            // views no longer keep it reachable.
            decrementBtnView.setOnClickListener(null);
            decrementBtnView = null;
            incrementBtnView.setOnClickListener(null);
            incrementBtnView = null;
            rightButtonView.setOnClickListener(null);
            rightButtonView = null;
            // Called last so the parent clears the fields it bound in its own constructor.
            super.unbind();
        }
    }

}
