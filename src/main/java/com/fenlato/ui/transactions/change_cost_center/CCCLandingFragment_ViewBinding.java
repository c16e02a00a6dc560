/*
 * Connects the landing fragment to its inflated layout. It assigns six views found by id to the
 * fragment's fields and routes the right button to onContinueClicked and the left to onClick.
 * unbind clears those fields and listeners and must not be called twice.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CCCLandingFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind and used as the flag that the binding was already cleared.
     */
    private CCCLandingFragment target;

    /**
     * The button views are kept only so unbind can remove their click listeners.
     */
    private View rightButtonView;
    private View leftButtonView;

    public CCCLandingFragment_ViewBinding(final CCCLandingFragment target, View source) {
        this.target = target;

        View view;
        target.mvbTvMtnNumber = Utils.findRequiredViewAsType(source, R.id.mvbTv_MtnNumber, "field 'mvbTvMtnNumber'", MVBTextView.class);
        target.mvbTvCCCText = Utils.findRequiredViewAsType(source, R.id.mvbTv_cccText, "field 'mvbTvCCCText'", MVBTextView.class);
        target.mvbTvCCCType = Utils.findRequiredViewAsType(source, R.id.mvbTv_cccType, "field 'mvbTvCCCType'", MVBTextView.class);
        // The field must really be an AppCompatAutoCompleteTextView, or this lookup throws, naming
        // the field, while the fragment's view is being set up.
        target.autoCompleteCostCenterList = Utils.findRequiredViewAsType(source, R.id.autocomplete_CostCenterList, "field 'autoCompleteCostCenterList'", AppCompatAutoCompleteTextView.class);
        target.mvbTextViewSpinnerCostCenterLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_SpinnerCostCenterLbl, "field 'mvbTextViewSpinnerCostCenterLabel'", MVBTextView.class);
        target.mvbErrorTextViewSpinnerCostCenterList = Utils.findRequiredViewAsType(source, R.id.mvbErrorTextView_SpinnerCostCenterList, "field 'mvbErrorTextViewSpinnerCostCenterList'", MVBTextView.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onContinueClicked'");
        rightButtonView = view;
        // Repeat clicks are ignored until the previous click has finished being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClick'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        CCCLandingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second call fails immediately with the exception above instead of
        // touching nulled fields.
        this.target = null;

        target.mvbTvMtnNumber = null;
        target.mvbTvCCCText = null;
        target.mvbTvCCCType = null;
        // Nulling this field is what the null check in the fragment's focus listener protects
        // against.
        target.autoCompleteCostCenterList = null;
        target.mvbTextViewSpinnerCostCenterLabel = null;
        target.mvbErrorTextViewSpinnerCostCenterList = null;

        // Removing the listeners releases the fragment, which each anonymous listener captured as
        // target.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
    }
}
