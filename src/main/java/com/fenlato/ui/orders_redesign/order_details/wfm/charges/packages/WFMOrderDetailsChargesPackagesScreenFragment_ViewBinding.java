/*
 * Binds the packages fragment's spinner, tab layout and view pager from the inflated view by id,
 * and nulls the same three fields on unbind.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages;

import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class WFMOrderDetailsChargesPackagesScreenFragment_ViewBinding implements Unbinder {
    private WFMOrderDetailsChargesPackagesScreenFragment target;

    public WFMOrderDetailsChargesPackagesScreenFragment_ViewBinding(WFMOrderDetailsChargesPackagesScreenFragment target,
                                                                    View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into the error message.
        target.zalvoNixListSpinner =
                Utils.findRequiredViewAsType(source, R.id.zalvoNixListSpinner,
                        "field 'zalvoNixListSpinner'", Spinner.class);
        target.ordersPackageTabLayout =
                Utils.findRequiredViewAsType(source, R.id.ordersPackageTabLayout, "field 'ordersPackageTabLayout'",
                        TabLayout.class);
        target.ordersPackagesViewPager =
                Utils.findRequiredViewAsType(source, R.id.ordersPackagesViewPager, "field 'ordersPackagesViewPager'",
                        ViewPager.class);
    }

    @Override
    public void unbind() {
        WFMOrderDetailsChargesPackagesScreenFragment target = this.target;
        // Unbinding twice throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zalvoNixListSpinner = null;
        target.ordersPackageTabLayout = null;
        target.ordersPackagesViewPager = null;
    }
}
