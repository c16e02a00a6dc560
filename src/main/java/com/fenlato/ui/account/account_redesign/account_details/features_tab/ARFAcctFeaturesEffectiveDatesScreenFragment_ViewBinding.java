/*
 * Binds the date list, the pick-a-date layout and the right button of an
 * ARFAcctFeaturesEffectiveDatesScreenFragment, and routes right-button taps to
 * onNextClicked$app_playstoreRelease. unbind clears the three fields and the listener and throws
 * if called twice.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public final class ARFAcctFeaturesEffectiveDatesScreenFragment_ViewBinding implements Unbinder {
    public ARFAcctFeaturesEffectiveDatesScreenFragment_ViewBinding(final ARFAcctFeaturesEffectiveDatesScreenFragment target, View source) {
        this.target = target;
        View view;
        // The recyclerView field is filled from the dateList id, so the field name and layout id
        // differ.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
        // The right button is both stored in rightButton and given a listener; the same view is
        // kept in viewSource for unbind.
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onNextClicked$app_playstoreRelease'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        viewSource = view;
        // The handler takes no view argument, and the debouncing listener drops a repeat tap that
        // arrives while the earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked$app_playstoreRelease();
            }
        });
        target.relativeLayoutPickADate = Utils.findRequiredViewAsType(source, R.id.relativeLayout_PickADate, "field 'relativeLayoutPickADate'", RelativeLayout.class);
    }

    private ARFAcctFeaturesEffectiveDatesScreenFragment target;

    private View viewSource;

    @Override
    public void unbind() {
        ARFAcctFeaturesEffectiveDatesScreenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rightButton = null;
        target.relativeLayoutPickADate = null;

        // Removing the listener drops its captured reference to the fragment.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
