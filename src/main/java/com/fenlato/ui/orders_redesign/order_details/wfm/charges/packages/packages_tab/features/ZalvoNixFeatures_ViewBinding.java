/*
 * Connects ZalvoNixFeatures to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners to the two section header rows.
 * unbind reverses all of this. The class keeps the fragment and both header views so unbind can
 * clear the fields and detach the listeners. Every lookup is a required one, so a layout missing
 * any of these ids fails in the constructor instead of leaving a null field behind.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ZalvoNixFeatures_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private ZalvoNixFeatures target;

    /**
     * Kept only so unbind can remove the header's click listener.
     */
    private View chargeableTitleView;

    private View includedTitleView;

    public ZalvoNixFeatures_ViewBinding(final ZalvoNixFeatures target, View source) {
        this.target = target;

        View chargeableTitle;
        // The header is fetched once as a plain View to attach the listener, then cast separately
        // to LinearLayout for the field; the description names both the field and the method so a
        // missing id reports both.
        chargeableTitle = Utils.findRequiredView(source, R.id.zalvoNixFeatureChargeableTitleLinear, "field 'zalvoNixFeatureChargeableTitleLinear' and method 'chargeableClick'");
        target.zalvoNixFeatureChargeableTitleLinear = Utils.castView(chargeableTitle, R.id.zalvoNixFeatureChargeableTitleLinear, "field 'zalvoNixFeatureChargeableTitleLinear'", LinearLayout.class);
        chargeableTitleView = chargeableTitle;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // released, so a quick double tap toggles the section only once.
        chargeableTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.chargeableClick(view);
            }
        });
        // The remaining chargeable-section views are looked up and cast in one step, since they
        // need no listener.
        target.ordersFeaturesTextViewChargeable = Utils.findRequiredViewAsType(source, R.id.ordersFeaturesTextViewChargeable, "field 'ordersFeaturesTextViewChargeable'", MVBTextView.class);
        target.ordersFeaturesImageViewChargeable = Utils.findRequiredViewAsType(source, R.id.ordersFeaturesImageViewChargeable, "field 'ordersFeaturesImageViewChargeable'", ImageView.class);
        target.zalvoNixFeatureChargeableLinear = Utils.findRequiredViewAsType(source, R.id.zalvoNixFeatureChargeableLinear, "field 'zalvoNixFeatureChargeableLinear'", LinearLayout.class);
        target.zalvoNixFeaturesChargeableRecycler = Utils.findRequiredViewAsType(source, R.id.zalvoNixFeaturesChargeableRecycler, "field 'zalvoNixFeaturesChargeableRecycler'", RecyclerView.class);

        View includedTitle;
        // Handled exactly like the chargeable header: one lookup serves both the field and the
        // listener that calls includedClick.
        includedTitle = Utils.findRequiredView(source, R.id.zalvoNixFeatureIncludedTitleLinear, "field 'zalvoNixFeatureIncludedTitleLinear' and method 'includedClick'");
        target.zalvoNixFeatureIncludedTitleLinear = Utils.castView(includedTitle, R.id.zalvoNixFeatureIncludedTitleLinear, "field 'zalvoNixFeatureIncludedTitleLinear'", LinearLayout.class);
        includedTitleView = includedTitle;
        includedTitle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.includedClick(view);
            }
        });
        target.ordersFeaturesTextViewIncluded = Utils.findRequiredViewAsType(source, R.id.ordersFeaturesTextViewIncluded, "field 'ordersFeaturesTextViewIncluded'", MVBTextView.class);
        target.ordersFeaturesImageViewIncluded = Utils.findRequiredViewAsType(source, R.id.ordersFeaturesImageViewIncluded, "field 'ordersFeaturesImageViewIncluded'", ImageView.class);
        target.zalvoNixFeatureIncludedLinear = Utils.findRequiredViewAsType(source, R.id.zalvoNixFeatureIncludedLinear, "field 'zalvoNixFeatureIncludedLinear'", LinearLayout.class);
        target.zalvoNixFeaturesIncludedRecycler = Utils.findRequiredViewAsType(source, R.id.zalvoNixFeaturesIncludedRecycler, "field 'zalvoNixFeaturesIncludedRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZalvoNixFeatures target = this.target;
        // unbind may succeed only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so a later call hits the check above.
        this.target = null;

        // Nulling the fields means the fragment no longer holds the views once the binding is
        // released.
        target.zalvoNixFeatureChargeableTitleLinear = null;
        target.ordersFeaturesTextViewChargeable = null;
        target.ordersFeaturesImageViewChargeable = null;
        target.zalvoNixFeatureChargeableLinear = null;
        target.zalvoNixFeaturesChargeableRecycler = null;
        target.zalvoNixFeatureIncludedTitleLinear = null;
        target.ordersFeaturesTextViewIncluded = null;
        target.ordersFeaturesImageViewIncluded = null;
        target.zalvoNixFeatureIncludedLinear = null;
        target.zalvoNixFeaturesIncludedRecycler = null;

        // The anonymous listeners capture the fragment, so removing them stops the header views
        // from keeping the fragment reachable.
        chargeableTitleView.setOnClickListener(null);
        chargeableTitleView = null;
        includedTitleView.setOnClickListener(null);
        includedTitleView = null;
    }
}
