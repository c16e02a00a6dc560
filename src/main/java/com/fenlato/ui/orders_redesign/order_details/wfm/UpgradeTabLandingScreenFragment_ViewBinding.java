/*
 * Binds the three views in UpgradeTabLandingScreenFragment's layout to its package-visible fields
 * and clears them on unbind. The constructor needs the inflated root view, and unbind can succeed
 * only once per binding.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class UpgradeTabLandingScreenFragment_ViewBinding implements Unbinder {
    private UpgradeTabLandingScreenFragment target;

    public UpgradeTabLandingScreenFragment_ViewBinding(UpgradeTabLandingScreenFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong view type, and the
        // field name appears in the message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.orderStatusBold = Utils.findRequiredViewAsType(source, R.id.order_status_bold, "field 'orderStatusBold'", MVBTextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        UpgradeTabLandingScreenFragment target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.orderStatusBold = null;
        target.tabLayout = null;
    }
}
