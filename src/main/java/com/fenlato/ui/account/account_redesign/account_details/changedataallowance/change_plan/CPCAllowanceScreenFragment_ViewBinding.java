/*
 * Connects a CPCAllowanceScreenFragment to its views. It stores the see-all-lines link, the
 * recycler view and the right button in the fragment's fields. It routes clicks on the link, the
 * right button and the left button to seeAllLinesClick, continueClick and cancelClick, through
 * debouncing listeners. unbind clears the fields and removes the listeners, and it can succeed
 * only once.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class CPCAllowanceScreenFragment_ViewBinding implements Unbinder {
    private CPCAllowanceScreenFragment target;
    /**
     * The raw views are kept here so that unbind can remove their click listeners.
     */
    private View btnViewLinesView;
    private View rightButtonView;
    private View leftButtonView;

    public CPCAllowanceScreenFragment_ViewBinding(final CPCAllowanceScreenFragment target, View source) {
        this.target = target;

        // This throws if the layout has no btn_viewlines view, even when the fragment later hides
        // it.
        btnViewLinesView = Utils.findRequiredView(source, R.id.btn_viewlines, "field 'btnViewLines' and method 'seeAllLinesClick'");
        target.btnViewLines = Utils.castView(btnViewLinesView, R.id.btn_viewlines, "field 'btnViewLines'", MVBTextView.class);
        btnViewLinesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.seeAllLinesClick();
            }
        });
        target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_dataoptions, "field 'listRecyclerView'", RecyclerView.class);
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
        CPCAllowanceScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the null check with
        // IllegalStateException.
        this.target = null;

        target.btnViewLines = null;
        target.listRecyclerView = null;
        target.rightButton = null;

        // Removing the listeners stops clicks from calling back into the fragment after unbinding.
        btnViewLinesView.setOnClickListener(null);
        btnViewLinesView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
