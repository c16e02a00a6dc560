/*
 * Connects a CIPFeaturesScreenFragment to the views under a root view, and later disconnects it.
 * The constructor finds the recycler view and the right button by ID and stores them in the
 * fragment's fields. It also sends clicks on the right button to continueClick and clicks on the
 * left button to cancelClick, through debouncing listeners. unbind reverses all of this, and it
 * can succeed only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class CIPFeaturesScreenFragment_ViewBinding implements Unbinder {
    private CIPFeaturesScreenFragment target;
    /**
     * The raw button views are kept here so that unbind can remove their click listeners.
     */
    private View rightButtonView;
    private View leftButtonView;

    public CIPFeaturesScreenFragment_ViewBinding(final CIPFeaturesScreenFragment target, View source) {
        this.target = target;

        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_dataoptions, "field 'listRecyclerView'", RecyclerView.class);
        // findRequiredView throws if the layout has no view with this ID. The description string
        // is used in that error message.
        rightButtonView = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'continueClick'");
        target.rightButton = Utils.castView(rightButtonView, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.continueClick();
            }
        });
        // The left button is not stored on the fragment. Only its click handler is connected.
        leftButtonView = Utils.findRequiredView(source, R.id.leftButton, "method 'cancelClick'");
        leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelClick();
            }
        });
    }

    @Override
    public void unbind() {
        CIPFeaturesScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before anything else, so a second call to unbind fails at the null
        // check above with IllegalStateException.
        this.target = null;

        target.listRecyclerView = null;
        target.rightButton = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
