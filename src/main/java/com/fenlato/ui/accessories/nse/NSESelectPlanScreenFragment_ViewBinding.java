/*
 * Binds an NSESelectPlanScreenFragment to its plan screen. The constructor stores two labels, the
 * plan list and rightButton. Clicks on rightButton go to
 * onRightButtonsClicked$app_playstoreRelease with the clicked view. unbind nulls the four fields
 * and detaches the listener, and it may run only once.
 */
package com.fenlato.ui.accessories.nse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class NSESelectPlanScreenFragment_ViewBinding implements Unbinder {
    private NSESelectPlanScreenFragment target;

    private View view7f0a0c37;

    public NSESelectPlanScreenFragment_ViewBinding(final NSESelectPlanScreenFragment target,
            View source) {
        this.target = target;

        View view;
        target.currentPlanLbl = Utils.findRequiredViewAsType(source, R.id.currentPlanLbl, "field 'currentPlanLbl'", MVBTextView.class);
        target.tvPriceLbl = Utils.findRequiredViewAsType(source, R.id.tvPriceLbl, "field 'tvPriceLbl'", MVBTextView.class);
        // The field is named recyclerView, but the view it holds comes from the list_plans id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_plans, "field 'recyclerView'", RecyclerView.class);
        // One lookup both fills rightButton and receives the click listener.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonsClicked$app_playstoreRelease'");
        // castView throws unless the view is a CustomButtonNew.
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        view7f0a0c37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The tapped view is passed on so the handler can inspect it.
                target.onRightButtonsClicked$app_playstoreRelease(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        NSESelectPlanScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentPlanLbl = null;
        target.tvPriceLbl = null;
        target.recyclerView = null;
        // rightButton is nulled here, but the same view stays in view7f0a0c37 until its listener
        // is removed below.
        target.rightButton = null;

        // Removing the listener drops the captured fragment reference before the field is cleared.
        view7f0a0c37.setOnClickListener(null);
        view7f0a0c37 = null;
    }
}
