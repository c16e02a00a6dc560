/*
 * Shows an order's payment summary: a model passed in the fragment arguments under "extra_params"
 * supplies the header and footer, a total-charges label and amount, and a list of charge rows.
 * newInstance packs the model, loadFragmentArguments reads it back into screenModel, and
 * initialiseView draws it through showDataOnUi. The screen therefore shows whatever model was
 * stored when the fragment was created. The event bus subscription is held only between onStart
 * and onStop.
 */
package com.fenlato.ui.orders_redesign.order_details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.orders_redesign.order_details.OrderPaymentSummaryScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Utility;

import util.ListUtils;

import analytics.BaseLibUtil;

import eventbus.EventBus;

public class OrderPaymentSummaryFragment extends AppHeaderFooterFragment {

    @BindView(R.id.paymentDetailsList)
    RecyclerView paymentDetailsList;

    @BindView(R.id.totalChargesLabel)
    MVBTextView totalChargesLabel;

    @BindView(R.id.totalChargesValue)
    MVBTextView totalChargesValue;

    @BindView(R.id.totalBottomBorder)
    View totalBottomBorder;

    @Inject
    EventBus eventBus;

    /**
     * Set only by loadFragmentArguments and stays null when the fragment has no arguments; in that
     * case showDataOnUi draws nothing.
     */
    private OrderPaymentSummaryScreenModel screenModel;


    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads, so renaming
     * one side alone leaves screenModel null.
     */
    public static OrderPaymentSummaryFragment newInstance(BaseModel model) {
        final OrderPaymentSummaryFragment fragment = new OrderPaymentSummaryFragment();
        final Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when screenModel is null. Otherwise it fills the header, footer and totals, and
     * shows the charge list only when it has at least one entry; an empty list is hidden with
     * GONE, so it takes no space.
     */
    private void showDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);

            // Both the label and the amount go through Utility.getValue before reaching setText,
            // not straight from the model getters.
            totalChargesLabel.setText((Utility.getValue(screenModel.getTotalChargesLbl())));
            totalChargesValue.setText((Utility.getValue(screenModel.getTotalChargesAmt())));

            if (ListUtils.isNotEmpty(screenModel.getPaymentSummaryList())) {
                paymentDetailsList.setVisibility(View.VISIBLE);
                paymentDetailsList.setHasFixedSize(true);
                // A vertical list that is not reversed. Auto-measure is off and fixed size is on,
                // so the RecyclerView treats its own size as independent of the adapter contents.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                layoutManager.setAutoMeasureEnabled(false);
                paymentDetailsList.setLayoutManager(layoutManager);

                // A new adapter is built over the model's list on every call.
                final OrdersPaymentDetailsAdapter adapter =
                        new OrdersPaymentDetailsAdapter(screenModel.getPaymentSummaryList());
                paymentDetailsList.setAdapter(adapter);
            } else {
                paymentDetailsList.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.orders_payment_summary;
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
    protected void initialiseView(View view) {
        showDataOnUi();

        // Reports this class's simple name, "OrderPaymentSummaryFragment", to the analytics helper
        // after the data is drawn.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection all
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //noinspection all
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
