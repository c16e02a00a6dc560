package com.fenlato.ui.orders_redesign.order_details.mcs.details;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class MCSOrderDetailsFragment_ViewBinding implements Unbinder {
    private MCSOrderDetailsFragment target;

    public MCSOrderDetailsFragment_ViewBinding(MCSOrderDetailsFragment target, View source) {
        this.target = target;

        // Each id and class must match the field's annotation and declared type in the fragment,
        // and the string repeats that field's name.
        target.softwareSolutionsLayout = Utils.d(source, R.id.softwareSolutionsLayout, "field 'softwareSolutionsLayout'", LinearLayout.class);
        target.swOrderDetailsSoftwareSolutions = Utils.d(source, R.id.swOrderDetailsSoftwareSolutions, "field 'swOrderDetailsSoftwareSolutions'", MVBTextView.class);
        target.swOrderDetailsSoftwareSolutionsIcon = Utils.d(source, R.id.swOrderDetailsSoftwareSolutionsIcon, "field 'swOrderDetailsSoftwareSolutionsIcon'", NetworkImageView.class);
        target.swOrderDetailsQuantityLayout = Utils.d(source, R.id.swOrderDetailsQuantityLayout, "field 'swOrderDetailsQuantityLayout'", LinearLayout.class);
        target.mcsOrderDetailsQuantityLabel = Utils.d(source, R.id.mcsOrderDetailsQuantityLabel, "field 'mcsOrderDetailsQuantityLabel'", MVBTextView.class);
        target.mcsOrderDetailsQuantityValue = Utils.d(source, R.id.mcsOrderDetailsQuantityValue, "field 'mcsOrderDetailsQuantityValue'", MVBTextView.class);
        target.mcsOrderDetailsProductLayout = Utils.d(source, R.id.mcsOrderDetailsProductLayout, "field 'mcsOrderDetailsProductLayout'", LinearLayout.class);
        target.mcsOrderDetailsProduct = Utils.d(source, R.id.mcsOrderDetailsProduct, "field 'mcsOrderDetailsProduct'", MVBTextView.class);
        target.mcsOrderDetailsProductValue = Utils.d(source, R.id.mcsOrderDetailsProductValue, "field 'mcsOrderDetailsProductValue'", MVBTextView.class);
        target.mcsOrderDetailsExpirationLayout = Utils.d(source, R.id.mcsOrderDetailsExpirationLayout, "field 'mcsOrderDetailsExpirationLayout'", LinearLayout.class);
        target.mcsOrderDetailsExpiration = Utils.d(source, R.id.mcsOrderDetailsExpiration, "field 'mcsOrderDetailsExpiration'", MVBTextView.class);
        target.mcsOrderDetailsExpirationValue = Utils.d(source, R.id.mcsOrderDetailsExpirationValue, "field 'mcsOrderDetailsExpirationValue'", MVBTextView.class);
        target.mcsOrderDetailsAutoRenewLayout = Utils.d(source, R.id.mcsOrderDetailsAutoRenewLayout, "field 'mcsOrderDetailsAutoRenewLayout'", LinearLayout.class);
        target.mcsOrderDetailsAutoRenewLabel = Utils.d(source, R.id.mcsOrderDetailsAutoRenewLabel, "field 'mcsOrderDetailsAutoRenewLabel'", MVBTextView.class);
        target.mcsOrderDetailsAutoRenewValue = Utils.d(source, R.id.mcsOrderDetailsAutoRenewValue, "field 'mcsOrderDetailsAutoRenewValue'", MVBTextView.class);
        target.mcsOrderDetailsPricingLayout = Utils.d(source, R.id.mcsOrderDetailsPricingLayout, "field 'mcsOrderDetailsPricingLayout'", LinearLayout.class);
        target.mcsOrderDetailsPricingLabel = Utils.d(source, R.id.mcsOrderDetailsPricingLabel, "field 'mcsOrderDetailsPricingLabel'", MVBTextView.class);
        target.mcsOrderDetailsPricingValue = Utils.d(source, R.id.mcsOrderDetailsPricingValue, "field 'mcsOrderDetailsPricingValue'", MVBTextView.class);
        target.mcsOrderDetailsPricePlanLayout = Utils.d(source, R.id.mcsOrderDetailsPricePlanLayout, "field 'mcsOrderDetailsPricePlanLayout'", LinearLayout.class);
        target.mcsOrderDetailsPricePlanLabel = Utils.d(source, R.id.mcsOrderDetailsPricePlanLabel, "field 'mcsOrderDetailsPricePlanLabel'", MVBTextView.class);
        target.mcsOrderDetailsPricePlanValue = Utils.d(source, R.id.mcsOrderDetailsPricePlanValue, "field 'mcsOrderDetailsPricePlanValue'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so a second unbind throws
        // instead of running again.
        MCSOrderDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the fragment no longer holds the views once they are
        // unbound. The list must cover the same fields the constructor sets.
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
