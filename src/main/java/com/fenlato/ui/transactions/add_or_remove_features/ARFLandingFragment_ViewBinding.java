/*
 * Binds ARFLandingFragment with ButterKnife. The constructor resolves the pager, the tab layout
 * and the right button from the source view, and routes debounced clicks on the button to
 * onContinueClicked. unbind nulls the fields, detaches the listener and rejects a second call.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFLandingFragment_ViewBinding implements Unbinder {
    private ARFLandingFragment target;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View viewRightButton;

    public ARFLandingFragment_ViewBinding(final ARFLandingFragment target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        viewRightButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onContinueClicked takes no argument, so the clicked view is not passed on.
                target.onContinueClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ARFLandingFragment target = this.target;
        // Throws IllegalStateException if the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.rightButton = null;

        viewRightButton.setOnClickListener(null);
        viewRightButton = null;
    }
}
