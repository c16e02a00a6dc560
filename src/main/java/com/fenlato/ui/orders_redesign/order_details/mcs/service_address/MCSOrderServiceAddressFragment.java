/*
 * Shows an order's service address and its IT administrator details, each as a title and a text,
 * from a parcelable model passed in the fragment arguments. newInstance stores the model under
 * "extra_params", loadFragmentArguments reads it back into screenModel, and initialiseView fills
 * the views and then reports a metric named after the class. Each of the two sections is hidden as
 * a whole when its main string is null. The fragment registers with the injected event bus in
 * onStart and unregisters in onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.service_address;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.mcs.MCSOrderDetailsServiceAddressModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;

public class MCSOrderServiceAddressFragment extends AppHeaderFooterFragment {

    /**
     * Assigned through the members injector when injectForDI runs; onStart and onStop need it to
     * be set.
     */
    EventBus eventBus;

    private MCSOrderDetailsServiceAddressModel screenModel;

    @BindView(R.id.mcsServiceAddressTitle)
    MVBTextView mcsServiceAddressTitle;

    @BindView(R.id.mcsOrderServiceAddress)
    MVBTextView mcsOrderServiceAddress;

    @BindView(R.id.mcsServiceAddressLayout)
    LinearLayout mcsServiceAddressLayout;

    @BindView(R.id.mcsOrderITAdministratorTitle)
    MVBTextView mcsOrderITAdministratorTitle;

    @BindView(R.id.mcsOrderITAdministratorDetails)
    MVBTextView mcsOrderITAdministratorDetails;

    @BindView(R.id.mcsItAdministrationLayout)
    LinearLayout mcsItAdministrationLayout;


    /**
     * The model is later read into an MCSOrderDetailsServiceAddressModel field, so params must be
     * of that type.
     */
    public static MCSOrderServiceAddressFragment newInstance(BaseModel params) {
        MCSOrderServiceAddressFragment orderDetailsCommercialServiceAddress = new MCSOrderServiceAddressFragment();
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
        return R.layout.fragment_order_details_mcs_service_address;
    }

    @Override
    public String getTitle() {
        // Reads screenModel without a null check, so a model must have been passed in the
        // arguments.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void setListeners() {
        //not used
    }

    @Override
    protected void initialiseView(View view) {

        showDataOnUi();

        String className = this.getClass().getSimpleName();
        BaseLibUtil.reportNewRelicMetrics(className);
    }

    private void showDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            // Only null hides the section. An empty address string still shows the section, unlike
            // the isEmpty checks used for the payment totals.
            if (screenModel.getServiceAddrStr() != null) {
                mcsServiceAddressTitle.setText(Utility.getValue(screenModel.getServiceAddrLbl()));
                mcsOrderServiceAddress.setText(Utility.getValue(screenModel.getServiceAddrStr()));
            } else {
                // Hiding the whole layout removes both the title and the address text.
                mcsServiceAddressLayout.setVisibility(View.GONE);
            }
            //populate IT Administration
            if (screenModel.getItAdminStr() != null) {
                // Whether the administrator section is shown depends only on the details string;
                // the title label is set even if its own value is null.
                mcsOrderITAdministratorTitle.setText(Utility.getValue(screenModel.getItAdminLbl()));
                mcsOrderITAdministratorDetails.setText(Utility.getValue(screenModel.getItAdminStr()));
            } else {
                // The address and administrator sections are decided separately, so either one,
                // both or neither may be hidden.
                mcsItAdministrationLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice when onStart runs again without an onStop in between.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

}
