/*
 * Connects a GalsaLorBillEmailFragment to its inflated layout. The constructor looks up a list,
 * two text views and two footer buttons, stores them in the fragment's fields, and sends clicks on
 * both buttons to the same fragment method. unbind undoes this and may run only once.
 */
package com.fenlato.ui.transactions.change_memo_bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public final class GalsaLorBillEmailFragment_ViewBinding implements Unbinder {

    private GalsaLorBillEmailFragment target;

    /**
     * Kept apart from the fragment's own field so that unbind can still detach the click listener
     * after it has cleared the fragment's reference.
     */
    private View leftButtonView;

    private View rightButtonView;

    public GalsaLorBillEmailFragment_ViewBinding(final GalsaLorBillEmailFragment target,
            final View source) {
        this.target = target;
        // Each required lookup throws if the id is missing from the layout, so a layout mismatch
        // fails when binding is built rather than on first use.
        target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
        target.additionalSubHeader = Utils.findRequiredViewAsType(source, R.id.additional_subHeader, "field 'additionalSubHeader'", MVBTextView.class);
        target.featurePlanLbl = Utils.findRequiredViewAsType(source, R.id.featurePlanLbl, "field 'featurePlanLbl'", MVBTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onFooterButtonsClicked$app_playstoreRelease'");
        target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView = view;
        // Both buttons call the same fragment method with the clicked View as its argument, and
        // the debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFooterButtonsClicked$app_playstoreRelease(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onFooterButtonsClicked$app_playstoreRelease'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFooterButtonsClicked$app_playstoreRelease(view);
            }
        });
    }

    @Override
    public void unbind() {
        GalsaLorBillEmailFragment target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerViewList = null;
        target.additionalSubHeader = null;
        target.featurePlanLbl = null;
        target.leftButton = null;
        target.rightButton = null;

        // Removing the listeners stops these views from calling back into the fragment once it is
        // unbound.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
