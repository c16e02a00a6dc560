/*
 * Connects two buttons of an NsePlanAllowanceScreenFragment to its methods, without storing any
 * views in the fragment. rightButton clicks go to onRightButtonsClicked$app_playstoreRelease with
 * the clicked view, and btn_viewlines clicks go to seeAllLinesClick. unbind only detaches the two
 * listeners, and it may run only once.
 */
package com.fenlato.ui.accessories.nse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class NsePlanAllowanceScreenFragment_ViewBinding implements Unbinder {
    private NsePlanAllowanceScreenFragment target;

    private View view7f0a0c37;

    /**
     * The btn_viewlines button, kept so that its listener can be removed.
     */
    private View view7f0a01ae;

    public NsePlanAllowanceScreenFragment_ViewBinding(final NsePlanAllowanceScreenFragment target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonsClicked$app_playstoreRelease'");
        view7f0a0c37 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRightButtonsClicked$app_playstoreRelease(clickedView);
            }
        });
        // Throws if btn_viewlines is absent, so the layout needs both buttons.
        view = Utils.findRequiredView(source, R.id.btn_viewlines, "method 'seeAllLinesClick'");
        view7f0a01ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The debouncing wrapper stops quick repeat taps from each calling
                // seeAllLinesClick.
                target.seeAllLinesClick();
            }
        });
    }

    @Override
    public void unbind() {
        NsePlanAllowanceScreenFragment target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No fragment fields are nulled here because none were assigned. Detaching the two
        // listeners is all the cleanup needed to drop the fragment references.
        view7f0a0c37.setOnClickListener(null);
        view7f0a0c37 = null;
        view7f0a01ae.setOnClickListener(null);
        view7f0a01ae = null;
    }
}
