/*
 * Connects the fragment's 21 view fields to views in an inflated layout and later clears them. The
 * constructor looks up each view by id in source and assigns it to target. unbind nulls the same
 * 21 fields and drops the target reference, so one binding instance serves a single bind and
 * unbind cycle.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind. It is null afterwards, which marks the binding as
     * cleared.
     */
    private MCSOrderDetailsFragment target;

    /**
     * source must be the root of the fragment's inflated layout. Each lookup throws if the id is
     * absent or the view is not of the requested class, and the quoted field name appears in that
     * error. Lookups run in the order written, so the first missing view stops every later field
     * from being assigned.
     */
    public MCSOrderDetailsFragment_ViewBinding(MCSOrderDetailsFragment target, View source) {
        this.target = target;

        target.softwareSolutionsLayout = Utils.findRequiredViewAsType(source, R.id.softwareSolutionsLayout, "field 'softwareSolutionsLayout'", LinearLayout.class);
        target.swOrderDetailsSoftwareSolutions = Utils.findRequiredViewAsType(source, R.id.swOrderDetailsSoftwareSolutions, "field 'swOrderDetailsSoftwareSolutions'", MVBTextView.class);
        target.swOrderDetailsSoftwareSolutionsIcon = Utils.findRequiredViewAsType(source, R.id.swOrderDetailsSoftwareSolutionsIcon, "field 'swOrderDetailsSoftwareSolutionsIcon'", NetworkImageView.class);
        // The quantity row's layout id uses the sw prefix while its label and value use mcs. Each
        // id must match the layout file exactly, whatever its prefix.
        target.swOrderDetailsQuantityLayout = Utils.findRequiredViewAsType(source, R.id.swOrderDetailsQuantityLayout, "field 'swOrderDetailsQuantityLayout'", LinearLayout.class);
        target.mcsOrderDetailsQuantityLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsQuantityLabel, "field 'mcsOrderDetailsQuantityLabel'", MVBTextView.class);
        target.mcsOrderDetailsQuantityValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsQuantityValue, "field 'mcsOrderDetailsQuantityValue'", MVBTextView.class);
        // From here each row is bound as layout, label and value. showDataOnUI's helpers hide the
        // layout and value views of a row whose model value is empty.
        target.mcsOrderDetailsProductLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsProductLayout, "field 'mcsOrderDetailsProductLayout'", LinearLayout.class);
        target.mcsOrderDetailsProduct = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsProduct, "field 'mcsOrderDetailsProduct'", MVBTextView.class);
        target.mcsOrderDetailsProductValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsProductValue, "field 'mcsOrderDetailsProductValue'", MVBTextView.class);
        target.mcsOrderDetailsExpirationLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsExpirationLayout, "field 'mcsOrderDetailsExpirationLayout'", LinearLayout.class);
        target.mcsOrderDetailsExpiration = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsExpiration, "field 'mcsOrderDetailsExpiration'", MVBTextView.class);
        target.mcsOrderDetailsExpirationValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsExpirationValue, "field 'mcsOrderDetailsExpirationValue'", MVBTextView.class);
        target.mcsOrderDetailsAutoRenewLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAutoRenewLayout, "field 'mcsOrderDetailsAutoRenewLayout'", LinearLayout.class);
        target.mcsOrderDetailsAutoRenewLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAutoRenewLabel, "field 'mcsOrderDetailsAutoRenewLabel'", MVBTextView.class);
        target.mcsOrderDetailsAutoRenewValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsAutoRenewValue, "field 'mcsOrderDetailsAutoRenewValue'", MVBTextView.class);
        target.mcsOrderDetailsPricingLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricingLayout, "field 'mcsOrderDetailsPricingLayout'", LinearLayout.class);
        target.mcsOrderDetailsPricingLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricingLabel, "field 'mcsOrderDetailsPricingLabel'", MVBTextView.class);
        target.mcsOrderDetailsPricingValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricingValue, "field 'mcsOrderDetailsPricingValue'", MVBTextView.class);
        target.mcsOrderDetailsPricePlanLayout = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricePlanLayout, "field 'mcsOrderDetailsPricePlanLayout'", LinearLayout.class);
        target.mcsOrderDetailsPricePlanLabel = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricePlanLabel, "field 'mcsOrderDetailsPricePlanLabel'", MVBTextView.class);
        target.mcsOrderDetailsPricePlanValue = Utils.findRequiredViewAsType(source, R.id.mcsOrderDetailsPricePlanValue, "field 'mcsOrderDetailsPricePlanValue'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's views can still be
        // nulled after this binding has forgotten it.
        MCSOrderDetailsFragment target = this.target;
        // A second call throws IllegalStateException, because the first call already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the discarded view hierarchy be garbage-collected while the
        // fragment itself may live on. Any read of these fields after unbind returns null.
        target.softwareSolutionsLayout = null;
        target.swOrderDetailsSoftwareSolutions = null;
        target.swOrderDetailsSoftwareSolutionsIcon = null;
        target.swOrderDetailsQuantityLayout = null;
        target.mcsOrderDetailsQuantityLabel = null;
        target.mcsOrderDetailsQuantityValue = null;
        target.mcsOrderDetailsProductLayout = null;
        target.mcsOrderDetailsProduct = null;
        target.mcsOrderDetailsProductValue = null;
        target.mcsOrderDetailsExpirationLayout = null;
        target.mcsOrderDetailsExpiration = null;
        target.mcsOrderDetailsExpirationValue = null;
        target.mcsOrderDetailsAutoRenewLayout = null;
        target.mcsOrderDetailsAutoRenewLabel = null;
        target.mcsOrderDetailsAutoRenewValue = null;
        target.mcsOrderDetailsPricingLayout = null;
        target.mcsOrderDetailsPricingLabel = null;
        target.mcsOrderDetailsPricingValue = null;
        target.mcsOrderDetailsPricePlanLayout = null;
        target.mcsOrderDetailsPricePlanLabel = null;
        target.mcsOrderDetailsPricePlanValue = null;
    }
}
