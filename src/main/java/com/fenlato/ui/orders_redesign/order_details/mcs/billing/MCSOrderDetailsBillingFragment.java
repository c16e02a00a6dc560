/*
 * Shows the billing address of an order from a model passed through the fragment arguments.
 * newInstance stores the model under "extra_params", and loadFragmentArguments reads it back into
 * screenModel. initialiseView then calls showDataOnUi, which fills the header and footer and the
 * heading. It shows the address block or hides it. The fragment stays registered on the message
 * bus only between onStart and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.billing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.mcs.MCSOrderDetailsBillingModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;

import eventbus.MessageBus;

public class MCSOrderDetailsBillingFragment extends AppHeaderFooterFragment {

    /**
     * Set through the members injector during injectForDI; it must be present before onStart uses
     * it.
     */
    MessageBus eventBus;
    @BindView
    LinearLayout billingAddressLinearlayout;
    @BindView
    View mcsServiceAddressTopBorder;
    @BindView
    MVBTextView mcsOrderDetailsBillingAddressHeadingText;
    @BindView
    MVBTextView mcsOrderDetailsBillingAddress;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private MCSOrderDetailsBillingModel screenModel;

    /**
     * The model is stored as a Parcelable, so the same key must be used in loadFragmentArguments.
     */
    public static MCSOrderDetailsBillingFragment newInstance(BaseModel model) {
        MCSOrderDetailsBillingFragment fragment = new MCSOrderDetailsBillingFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when screenModel is null. An empty label leaves the heading at its layout text.
     */
    private void showDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            if (!TextUtils.isEmpty(screenModel.getBillingAddrLbl())) {
                mcsOrderDetailsBillingAddressHeadingText.setText(screenModel.getBillingAddrLbl());
            }

            // An empty billing string hides both the address block and its top border. For
            // example, "" gives GONE for both views.
            if(!TextUtils.isEmpty(screenModel.getBillingStr())) {
                billingAddressLinearlayout.setVisibility(View.VISIBLE);
                mcsServiceAddressTopBorder.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(screenModel.getBillingStr())) {
                    mcsOrderDetailsBillingAddress.setText(screenModel.getBillingStr());
                } else {
                    mcsOrderDetailsBillingAddress.setText("");
                }
            }else {
                billingAddressLinearlayout.setVisibility(View.GONE);
                mcsServiceAddressTopBorder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_order_details_mcs_billing;
    }


    @Override
    public String getTitle() {
        // Relies on screenModel having been loaded from the arguments.
        return screenModel.getScreenTitle();
    }


    @Override
    protected void setListeners() {

    }


    @Override
    protected void initialiseView(View v) {
        // Runs after the views are bound, so the bound fields can be written here.
        showDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }


    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel stays null and showDataOnUi leaves every view as the
        // layout defines it.
        if (getArguments() != null)
            screenModel
                    = getArguments().getParcelable("extra_params");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering the fragment twice.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters only if registered, matching the guard in onStart.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }
}
