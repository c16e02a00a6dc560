/*
 * Connects the view fields of PayBillHistoryFragment to views in its inflated layout and routes
 * rightButton clicks to onContinueClicked. unbind clears the fields and the listener, and may be
 * called only once.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillHistoryFragment_ViewBinding implements Unbinder {
    private PayBillHistoryFragment target;
    private View rightButtonView;

    public PayBillHistoryFragment_ViewBinding(final PayBillHistoryFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not of the requested type. The quoted text
        // names the field in that error.
        target.recyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerView_History, "field 'recyclerViewHistory'", RecyclerView.class);
        target.linearRecycler = Utils.findRequiredViewAsType(source, R.id.linearRecycler, "field 'linearRecycler'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        // Kept so unbind can remove the click listener later.
        rightButtonView = view;
        // A debouncing listener drops rapid repeat taps, so one tap leads to one back press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onContinueClicked();
            }
        });
        target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footerContainer, "field 'footerContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayBillHistoryFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewHistory = null;
        target.linearRecycler = null;
        target.rightButton = null;
        target.footerContainer = null;

        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
