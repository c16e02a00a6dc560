/*
 * Looks up the view pager and the tab layout in the source view and assigns them to the landing
 * fragment. unbind nulls both fields, and a second call throws. Each required lookup fails if its
 * id is missing from the layout.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class PayBillTabsListLandingFragment_ViewBinding implements Unbinder {
    private PayBillTabsListLandingFragment target;

    public PayBillTabsListLandingFragment_ViewBinding(PayBillTabsListLandingFragment target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        PayBillTabsListLandingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the views is what makes a repeated unbind throw instead
        // of silently succeeding.
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
