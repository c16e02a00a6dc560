/*
 * Finds the list and buttons in the fragment's inflated view and wires its clicks: rightButton
 * calls continueClick and leftButton calls cancelClick, both through debouncing listeners. unbind
 * reverses this and may run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class CIPAllowanceScreenFragment_ViewBinding implements Unbinder {
    private CIPAllowanceScreenFragment target;

    private View rightButtonView;
    private View leftButtonView;

    public CIPAllowanceScreenFragment_ViewBinding(final CIPAllowanceScreenFragment target, View source) {
        this.target = target;

        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_dataoptions, "field 'listRecyclerView'", RecyclerView.class);
        View view;
        // Throws if the layout lacks the id; the message names both the field and the click method
        // that need it.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'continueClick'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueClick();
            }
        });
        // leftButton is kept only here, for unbinding, and is never stored on the fragment.
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        CIPAllowanceScreenFragment target = this.target;
        // target is cleared first, so a second unbind call hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listRecyclerView = null;
        target.rightButton = null;

        // Clearing the listeners drops the views' references back to the fragment.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
