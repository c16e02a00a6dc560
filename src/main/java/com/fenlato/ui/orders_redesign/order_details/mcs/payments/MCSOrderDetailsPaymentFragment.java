/*
 * Shows an order's payment totals, a grand total and a tax total, each as a label and a value
 * prefixed with a dollar sign. The values come from a parcelable model passed in the fragment
 * arguments. newInstance stores the model under "extra_params", loadFragmentArguments reads it
 * back into screenModel, and initialiseView fills the bound views and then reports a metric named
 * after the class. When the model's system is "MCS", both rows are hidden. The fragment is
 * registered with the injected event bus only between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.payments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.mcs.MCSOrderDetailsPaymentModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.EventBus;

public class MCSOrderDetailsPaymentFragment extends AppHeaderFooterFragment {

    /**
     * Assigned through the members injector when injectForDI runs; onStart and onStop dereference
     * it, so injection must happen before the fragment starts.
     */
    EventBus eventBus;

    /**
     * Stays null when the fragment has no arguments, and showDataOnUi then leaves every view as
     * the layout defined it.
     */
    private MCSOrderDetailsPaymentModel screenModel;

    @BindView(R.id.wfmOrderDetailsPaymentsGrandTotalLayout)
    RelativeLayout wfmOrderDetailsPaymentsGrandTotalLayout;

    @BindView(R.id.wfmOrderDetailsPaymentsGrandTotalLabel)
    MVBTextView wfmOrderDetailsPaymentsGrandTotalLabel;

    @BindView(R.id.wfmOrderDetailsPaymentsGrandTotalValue)
    MVBTextView wfmOrderDetailsPaymentsGrandTotalValue;

    @BindView(R.id.grandTotalBottomBorder)
    View grandTotalBottomBorder;

    @BindView(R.id.wfmOrderDetailsPaymentsTotalTaxLayout)
    RelativeLayout wfmOrderDetailsPaymentsTotalTaxLayout;

    @BindView(R.id.wfmOrderDetailsPaymentsTotalTaxLabel)
    MVBTextView wfmOrderDetailsPaymentsTotalTaxLabel;

    @BindView(R.id.wfmOrderDetailsPaymentsTotalTaxValue)
    MVBTextView wfmOrderDetailsPaymentsTotalTaxValue;

    @BindView(R.id.taxDetailsBottomBorder)
    View taxDetailsBottomBorder;


    /**
     * Uses the same "extra_params" key that loadFragmentArguments reads. The model is later read
     * into an MCSOrderDetailsPaymentModel field, so params must be of that type or the read fails
     * with a cast error.
     */
    public static MCSOrderDetailsPaymentFragment newInstance(BaseModel params) {
        MCSOrderDetailsPaymentFragment orderDetailsCommercialServiceAddress = new MCSOrderDetailsPaymentFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        orderDetailsCommercialServiceAddress.setArguments(args);
        return orderDetailsCommercialServiceAddress;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_details_mcs_payment;
    }

    @Override
    protected void setListeners() {
        //not used
    }

    @Override
    public String getTitle() {
        // Reads screenModel without a null check, so it relies on the arguments having held a
        // model.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        showDataOnUi();

        // The metric name is the runtime simple class name, so a subclass would report under its
        // own name.
        String className = this.getClass().getSimpleName();
        BaseLibUtil.reportNewRelicMetrics(className);
    }

    private void showDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);

            // TextUtils.isEmpty treats null and "" alike, so a missing label or value keeps
            // whatever text the layout already shows.
            if (!TextUtils.isEmpty(screenModel.getTotalLbl()) ){
                wfmOrderDetailsPaymentsGrandTotalLabel.setText(screenModel.getTotalLbl());
            }
            if (!TextUtils.isEmpty(screenModel.getTotalStr())) {
                // The string is shown as given, with no number formatting: a total of "42.50"
                // appears as "$ 42.50".
                wfmOrderDetailsPaymentsGrandTotalValue.setText("$ "+screenModel.getTotalStr());
            }

            if (!TextUtils.isEmpty(screenModel.getTaxLbl())) {
                wfmOrderDetailsPaymentsTotalTaxLabel.setText(screenModel.getTaxLbl());
            }
            if (!TextUtils.isEmpty(screenModel.getTaxStr())){
                wfmOrderDetailsPaymentsTotalTaxValue.setText("$ "+screenModel.getTaxStr());
            }

            // Hiding happens after the texts are set, so for "MCS" the texts are filled but never
            // seen. The match ignores case, so "mcs" also hides both rows and their borders.
            if(screenModel.getSystem().equalsIgnoreCase("MCS")){
                wfmOrderDetailsPaymentsGrandTotalLayout.setVisibility(View.GONE);
                grandTotalBottomBorder.setVisibility(View.GONE);
                wfmOrderDetailsPaymentsTotalTaxLayout.setVisibility(View.GONE);
                taxDetailsBottomBorder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guard keeps a repeated onStart from registering the same fragment
        // twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard makes unregistering a no-op when the fragment was never registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
