/*
 * Shows the auto-pay payment methods from an AutoPayAddPaymentScreen as a vertical list. When one
 * is tapped, it sends a refresh action for that method's page link along with the user, account
 * number and account label. newInstance puts the screen model in the arguments and
 * loadFragmentArguments reads it into params. initialiseView calls setDataOnUi, which sets the
 * header and footer and attaches an AutoPayAddNewPaymentListAdapter wired to itemClickListener.
 * Event bus registration follows onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentMethod;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Logger;

import app.action.ActionDispatcher;

import eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.paybill.model.AutoPayAddPaymentScreen;

import util.ListUtils;

public class FragmentAutoPayAddNewPayment extends AppHeaderFooterFragment {

    private final static String TAG = FragmentAutoPayAddNewPayment.class.getSimpleName();

    @Inject
    ActionDispatcher presenter;

    @Inject
    EventBus eventBus;


    /**
     * Stays null when there are no payment methods. In that case the RecyclerView gets a layout
     * manager but no adapter.
     */
    RecyclerView.Adapter adapter;

    /**
     * A blank model until loadFragmentArguments replaces it. The replacement is null if the bundle
     * lacks "extra_params".
     */
    private AutoPayAddPaymentScreen params = new AutoPayAddPaymentScreen();

    @BindView(R.id.recyclerViewList)
    RecyclerView recyclerViewList;


    private AutoPayAddNewPaymentListAdapter.ItemClickListener itemClickListener = new AutoPayAddNewPaymentListAdapter.ItemClickListener() {
        @Override
        public void onItemClicked(PaymentMethod paymentMethod) {
            // A null method is skipped, so nothing is sent for it.
            if (paymentMethod != null) {
                Logger.d(TAG, "selected list item " + paymentMethod.getTitle());
                Action action = new Action();
                action.setResourceUrl(paymentMethod.getPageLink());
                Map<String, Object> map = new HashMap<>();
                map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                map.put("userId", params.getUserId());
                map.put("accountNo", params.getAccountNo());
                // The account label from params travels under the key "autoPayFlow".
                map.put("autoPayFlow", params.getAccountLabel());

                presenter.sendFeedRefreshAction(action, map);
            }
        }
    };

    public static FragmentAutoPayAddNewPayment newInstance(AutoPayAddPaymentScreen autoPayAddPaymentScreen) {

        FragmentAutoPayAddNewPayment fragmentAddNewPayment = new FragmentAutoPayAddNewPayment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", autoPayAddPaymentScreen);
        fragmentAddNewPayment.setArguments(args);
        return fragmentAddNewPayment;

    }


    private void setDataOnUi() {
        Logger.d(TAG, "Set data on ui");

        setHeaderFooter(this.params);
        recyclerViewList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // With auto-measure off, the RecyclerView sizes itself from its own layout parameters
        // rather than from its laid-out children.
        layoutManager.setAutoMeasureEnabled(false);
        recyclerViewList.setLayoutManager(layoutManager);
        // An empty or missing method list leaves the list without an adapter, so no rows are
        // shown.
        if (ListUtils.isNotEmpty(this.params.getPaymentMethods())) {
            adapter = new AutoPayAddNewPaymentListAdapter(this.params.getPaymentMethods(), itemClickListener);
            recyclerViewList.setAdapter(adapter);
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_auto_pay_add_new_payment_method;
    }

    @Override
    public String getTitle() {
        return this.params.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            this.params = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }


    @Override
    protected void injectForDI() {
        getApplicationComponent().showAutoPayAddNewPayment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check stops a double registration if onStart repeats without onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d(TAG, "on stop.");
        // Unregisters in step with onStart, so bus events arrive only while the fragment is
        // started.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }


}
