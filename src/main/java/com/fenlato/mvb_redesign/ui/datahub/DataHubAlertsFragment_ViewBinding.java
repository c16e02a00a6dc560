/*
 * Connects DataHubAlertsFragment's view fields to views in its inflated layout by id, checking
 * each view's type, and sends clicks on rightButton to saveButtonClicked. unbind reverses this: it
 * nulls every field and removes the click listener. A second call throws, because the target
 * reference is cleared the first time.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class DataHubAlertsFragment_ViewBinding implements Unbinder {
    private DataHubAlertsFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's fields are cleared.
     */
    private View rightButtonView;

    public DataHubAlertsFragment_ViewBinding(final DataHubAlertsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.rViewData = Utils.findRequiredViewAsType(source, R.id.rViewData, "field 'rViewData'", RecyclerView.class);
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'saveButtonClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener drops a rapid second click, so one tap triggers one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.saveButtonClicked(clicked);
            }
        });
        target.lnrHeader = Utils.findRequiredViewAsType(source, R.id.lnrHeader, "field 'lnrHeader'", LinearLayout.class);
        target.lnrFooterButtons = Utils.findRequiredViewAsType(source, R.id.lnrFooterButtons, "field 'lnrFooterButtons'", LinearLayout.class);
        target.alertsDataHubLayout = Utils.findRequiredViewAsType(source, R.id.alertsDataHubLayout, "field 'alertsDataHubLayout'", FrameLayout.class);
        // Bound as a plain View, so no type check is done.
        target.errorMessageIndividualLayout = Utils.findRequiredView(source, R.id.errorMessageIndividualLayout, "field 'errorMessageIndividualLayout'");
        target.dataHubAlertsSuccessLayout = Utils.findRequiredViewAsType(source, R.id.dataHubAlertsSuccessLayout, "field 'dataHubAlertsSuccessLayout'", LinearLayout.class);
        target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
        target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
        target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    }

    @Override
    public void unbind() {
        DataHubAlertsFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.rViewData = null;
        target.rightButton = null;
        target.lnrHeader = null;
        target.lnrFooterButtons = null;
        target.alertsDataHubLayout = null;
        target.errorMessageIndividualLayout = null;
        target.dataHubAlertsSuccessLayout = null;
        target.errorHeader = null;
        target.errorSubHeader = null;
        target.errorOkButton = null;

        // Removing the listener drops its reference to the fragment.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
