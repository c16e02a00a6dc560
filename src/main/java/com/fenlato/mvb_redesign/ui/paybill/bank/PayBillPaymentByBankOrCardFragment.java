/*
 * Lets the user pay a bill with one of the saved payment methods in the payment summary's wallet.
 * The PayBillPaymentModel arrives as the "extra_params" argument. initialiseView gives the list
 * adapter the wallet, the user and account ids and the delete-method link. The adapter calls back
 * through setPosition when a row is chosen, through setCvvValid to enable or disable the primary
 * button, and through setProgressVisible for the progress bar. The primary button builds a
 * parameter map from the chosen wallet entry and the summary and sends it through the same payment
 * dispatcher under the model's primary button action.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.mvb_redesign.net.tos.paybill.SavedPaymentMethod;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import app.action.ActionDispatcher;
import app.paybill.model2.PayBillPaymentModel;
import app.payment.PaymentDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pay by a saved bank account or card: lists the wallet of the payment summary with a single
 * selection, and the primary button sends the payment for the selected wallet entry.
 */
public class PayBillPaymentByBankOrCardFragment extends AppHeaderFooterFragment
        implements PayBillPaymrntByBankOrCardListAdapter.PositionListener,
        PayBillPaymrntByBankOrCardListAdapter.PaymentCallback {

    org.greenrobot.eventbus.EventBus eventBus;

    /**
     * The same dispatcher is passed to the adapter's constructor and used here to send the
     * payment.
     */
    ActionDispatcher paymentApi;

    private PayBillPaymentModel screenModel;

    private RecyclerView paymentRecyclerViewList;

    private ProgressBar progressBar;

    private PayBillPaymrntByBankOrCardListAdapter adapter;

    public static PayBillPaymentByBankOrCardFragment newInstance(PayBillPaymentModel model) {
        PayBillPaymentByBankOrCardFragment fragment = new PayBillPaymentByBankOrCardFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pay_bill_payment_by_bank_or_card;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillPaymentByBankOrCard(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        // Without a model, no view is looked up and the pay button gets no listener.
        if (screenModel == null) {
            return;
        }
        setHeaderFooter(screenModel);
        setupFooter(screenModel);
        paymentRecyclerViewList = view.findViewById(R.id.paymentRecyclerViewList);
        progressBar = view.findViewById(R.id.progressBar);
        PaymentDetail summary = screenModel.getPaymentSummary();
        // A missing summary gives the adapter a null wallet; this fragment is passed twice, once
        // as the PositionListener and once as the PaymentCallback.
        List<SavedPaymentMethod> wallet = summary != null ? summary.getWalletList() : null;
        adapter = new PayBillPaymrntByBankOrCardListAdapter(wallet, -1, this, paymentApi, this);
        adapter.setUserId(screenModel.getUserId());
        adapter.setAccountNo(screenModel.getAccountNo());
        if (summary != null) {
            // The delete-method link is set only when a summary exists.
            adapter.setResourceUrl(summary.getDeletePaymentMethodPageLink());
        }
        paymentRecyclerViewList.setLayoutManager(new LinearLayoutManager(getActivity()));
        paymentRecyclerViewList.setAdapter(adapter);
        // primaryButton comes from the header/footer base and is checked because the footer may
        // not provide it.
        if (primaryButton != null) {
            primaryButton.setOnClickListener(v -> onPayClicked());
        }
    }

    private void onPayClicked() {
        PaymentDetail summary = screenModel.getPaymentSummary();
        List<SavedPaymentMethod> wallet = summary != null ? summary.getWalletList() : null;
        // Nothing is sent without a primary button action, or when the wallet is null or empty.
        if (screenModel.getPrimaryButton() == null || wallet == null || wallet.isEmpty()) {
            return;
        }
        // The adapter's current position picks the entry from the wallet read again from the
        // summary.
        SavedPaymentMethod selected = wallet.get(adapter.getCurrentPosition());
        Map<String, Object> params = new HashMap<>();
        // The timestamp is the current epoch time in milliseconds, sent as a decimal string.
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("userId", screenModel.getUserId());
        params.put("accountNo", screenModel.getAccountNo());
        params.put("walletId", selected.getWalletId());
        params.put("pmtAmount", summary.getPmtAmount());
        params.put("pmtDate", summary.getPmtDate());
        // Progress is shown before the send; nothing in this method hides it, so
        // setProgressVisible(false) has to come from a later callback.
        setProgressVisible(true);
        paymentApi.sendPaymentAction(screenModel.getPrimaryButton(), params);
    }

    @Override
    public void setPosition(int postion) {
        // Refreshes every row, so the row that was selected before also loses its mark.
        adapter.setSelectedPosition(postion);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setCvvValid(boolean isValid) {
        if (primaryButton != null) {
            // The pay button's enabled state follows the CVV check the adapter reports.
            primaryButton.setEnabled(isValid);
        }
    }
}
