/*
 * Binds the order-summary fragment's view fields to views found by id in a given root view, wires
 * one click handler, and undoes both on unbind. The constructor looks up each id as a required
 * view, casts it to the field's type, and stores the result directly in the fragment's fields. The
 * tracking-number layout is also kept in this object, because it is the only view given a listener
 * and unbind must detach that listener. Unbind may run only once: it clears the target reference
 * first, so a second call finds it null and throws.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class WFMOrderDetailsSummaryFragment_ViewBinding implements Unbinder {
    /**
     * Raw view behind trackingNumberLayout, held only so unbind can remove its click listener; it
     * is null after unbind.
     */
    private View trackingNumberLayoutView;
    /**
     * Fragment whose fields are filled; non-null means the bindings are live, null means unbind
     * has already run.
     */
    private WFMOrderDetailsSummaryFragment target;

    /**
     * Every lookup is required: if the root view lacks one of these ids, or a view has a different
     * type, Butter Knife throws and names the field from the description string, so the layout and
     * these fields must stay in step.
     */
    public WFMOrderDetailsSummaryFragment_ViewBinding(final WFMOrderDetailsSummaryFragment target, View view) {
        this.target = target;
        target.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", MVBTextView.class);
        target.orderName = Utils.findRequiredViewAsType(view, R.id.orderName, "field 'orderName'", MVBTextView.class);
        target.wirelessNumber = Utils.findRequiredViewAsType(view, R.id.wirelessNumber, "field 'wirelessNumber'", MVBTextView.class);
        target.wfmOrderDetailsShipTo = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsShipTo, "field 'wfmOrderDetailsShipTo'", MVBTextView.class);
        target.wfmShipToAddress = Utils.findRequiredViewAsType(view, R.id.wfmShipToAddress, "field 'wfmShipToAddress'", MVBTextView.class);
        // Looked up untyped first because the same view serves as both a field and the click
        // source; the description names both uses so that a missing id reports each of them.
        View trackingView = Utils.findRequiredView(view, R.id.trackingNumberLayout, "field 'trackingNumberLayout' and method 'onTrackingNumberLayoutClick'");
        target.trackingNumberLayout = Utils.castView(trackingView, R.id.trackingNumberLayout, "field 'trackingNumberLayout'", RelativeLayout.class);
        this.trackingNumberLayoutView = trackingView;
        // Butter Knife's debouncing listener filters rapid repeat clicks before they reach the
        // fragment's handler.
        trackingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener captures target, so the view keeps the fragment reachable
                // until unbind detaches the listener.
                target.onTrackingNumberLayoutClick(view);
            }
        });
        target.wfmOrderDetailsTrackingNumberLabel = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsTrackingNumberLabel, "field 'wfmOrderDetailsTrackingNumberLabel'", MVBTextView.class);
        target.wfmOrderDetailsTrackingNumber = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsTrackingNumber, "field 'wfmOrderDetailsTrackingNumber'", MVBTextView.class);
        target.createdByRelativeLayout = Utils.findRequiredViewAsType(view, R.id.createdByRelativeLayout, "field 'createdByRelativeLayout'", RelativeLayout.class);
        target.wfmOrderDetailsSummaryCreatedByLabel = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryCreatedByLabel, "field 'wfmOrderDetailsSummaryCreatedByLabel'", MVBTextView.class);
        target.wfmOrderDetailsSummaryCreatedByValue = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryCreatedByValue, "field 'wfmOrderDetailsSummaryCreatedByValue'", MVBTextView.class);
        target.wfmOrderDateRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmOrderDateRelativeLayout, "field 'wfmOrderDateRelativeLayout'", RelativeLayout.class);
        target.wfmOrderDetailsSummaryOrderDateLabel = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryOrderDateLabel, "field 'wfmOrderDetailsSummaryOrderDateLabel'", MVBTextView.class);
        target.wfmOrderDetailsSummaryOrderDateValue = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryOrderDateValue, "field 'wfmOrderDetailsSummaryOrderDateValue'", MVBTextView.class);
        target.wfmPhoneNumberRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmPhoneNumberRelativeLayout, "field 'wfmPhoneNumberRelativeLayout'", RelativeLayout.class);
        target.wfmOrderDetailsSummaryPhoneNumberLabel = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryPhoneNumberLabel, "field 'wfmOrderDetailsSummaryPhoneNumberLabel'", MVBTextView.class);
        target.wfmOrderDetailsSummaryPhoneNumberValue = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsSummaryPhoneNumberValue, "field 'wfmOrderDetailsSummaryPhoneNumberValue'", MVBTextView.class);
        target.wfmOrderDetailsPaymentRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsPaymentRelativeLayout, "field 'wfmOrderDetailsPaymentRelativeLayout'", RelativeLayout.class);
        target.wfmPaymentOrderDetailsTextView = Utils.findRequiredViewAsType(view, R.id.wfmPaymentOrderDetailsTextView, "field 'wfmPaymentOrderDetailsTextView'", MVBTextView.class);
        target.wfmOrderDetailsChargesItemRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsChargesItemRelativeLayout, "field 'wfmOrderDetailsChargesItemRelativeLayout'", RelativeLayout.class);
        target.wfmOrdersDetailsChargesTextView = Utils.findRequiredViewAsType(view, R.id.wfmOrdersDetailsChargesTextView, "field 'wfmOrdersDetailsChargesTextView'", MVBTextView.class);
        target.wfmOrderDetailsBillingRelativeLayout = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsBillingRelativeLayout, "field 'wfmOrderDetailsBillingRelativeLayout'", RelativeLayout.class);
        target.wfmOrderDetailsBillingTextView = Utils.findRequiredViewAsType(view, R.id.wfmOrderDetailsBillingTextView, "field 'wfmOrderDetailsBillingTextView'", MVBTextView.class);
        target.courierLyt = Utils.findRequiredViewAsType(view, R.id.courierLyt, "field 'courierLyt'", RelativeLayout.class);
        target.courierLbl = Utils.findRequiredViewAsType(view, R.id.courierLbl, "field 'courierLbl'", MVBTextView.class);
        target.courierName = Utils.findRequiredViewAsType(view, R.id.courierName, "field 'courierName'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        WFMOrderDetailsSummaryFragment target = this.target;
        if (target != null) {
            // Cleared before the fields so that a repeated unbind takes the throwing path below.
            this.target = null;
            target.header = null;
            target.orderName = null;
            target.wirelessNumber = null;
            target.wfmOrderDetailsShipTo = null;
            target.wfmShipToAddress = null;
            target.trackingNumberLayout = null;
            target.wfmOrderDetailsTrackingNumberLabel = null;
            target.wfmOrderDetailsTrackingNumber = null;
            target.createdByRelativeLayout = null;
            target.wfmOrderDetailsSummaryCreatedByLabel = null;
            target.wfmOrderDetailsSummaryCreatedByValue = null;
            target.wfmOrderDateRelativeLayout = null;
            target.wfmOrderDetailsSummaryOrderDateLabel = null;
            target.wfmOrderDetailsSummaryOrderDateValue = null;
            target.wfmPhoneNumberRelativeLayout = null;
            target.wfmOrderDetailsSummaryPhoneNumberLabel = null;
            target.wfmOrderDetailsSummaryPhoneNumberValue = null;
            target.wfmOrderDetailsPaymentRelativeLayout = null;
            target.wfmPaymentOrderDetailsTextView = null;
            target.wfmOrderDetailsChargesItemRelativeLayout = null;
            target.wfmOrdersDetailsChargesTextView = null;
            target.wfmOrderDetailsBillingRelativeLayout = null;
            target.wfmOrderDetailsBillingTextView = null;
            target.courierLyt = null;
            target.courierLbl = null;
            target.courierName = null;
            // Removing the listener drops the view's hold on the captured fragment; the saved raw
            // view is used because target.trackingNumberLayout was already nulled above.
            this.trackingNumberLayoutView.setOnClickListener(null);
            this.trackingNumberLayoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
