/*
 * Shows the ways to add a payment method, and when one is tapped, sends a dismiss action to that
 * method's page along with the current payment context. The screen model comes in through the
 * fragment arguments, and setDataOnUi builds the list from it. The adapter calls itemClick with
 * the tapped position, which selects the page link to send.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

import app.action.ActionDispatcher;
import app.paybill.model.AddPaymentMethodScreen;
import analytics.BaseLibUtil;
import util.ListUtils;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import java.util.HashMap;
import java.util.Map;

public class PayBillAddNewPymtMethodNewFragment extends AppHeaderFooterFragment implements PayBillAddNewPymtMethodNewAdapter.ItemClickListener {

    @BindView
    RecyclerView rViewPaymentMethods;
    EventBus eventBus;
    ActionDispatcher presenter;
    RecyclerView.Adapter adapter;

    private AddPaymentMethodScreen screenModel;

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads.
     */
    public static PayBillAddNewPymtMethodNewFragment newInstance(final BaseModel screenModel) {
        final PayBillAddNewPymtMethodNewFragment fragment = new PayBillAddNewPymtMethodNewFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_add_new_payment_method_screen_fragment;
    }

    /**
     * When the model has no payment methods, no adapter is set and the list stays empty.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        rViewPaymentMethods.setLayoutManager(layoutManager);

        if (ListUtils.isNotEmpty(screenModel.getPaymentMethods())) {
            adapter = new PayBillAddNewPymtMethodNewAdapter(screenModel.getPaymentMethods(), this);
            rViewPaymentMethods.setAdapter(adapter);
        }
    }

    /**
     * Falls back to an empty title when the model or its title is missing.
     */
    @Override
    public String getTitle() {
        if (screenModel != null && !TextUtils.isEmpty(screenModel.getScreenTitle())) {
            return screenModel.getScreenTitle();
        } else {
            return "";
        }
    }

    /**
     * Without a model the list stays empty, but the screen metric is still reported.
     */
    @Override
    protected void initialiseView(View view) {
        if (screenModel != null) {
            setDataOnUi();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Ignores position -1, which the adapter passes when the tapped row is no longer bound. The
     * params carry the user id, account number and payment accounts list from the model. A new
     * Action, whose resource URL is the chosen method's page link, is sent as a dismiss action.
     */
    @Override
    public void itemClick(int position) {
        if(position != -1 && ListUtils.isNotEmpty(screenModel.getPaymentMethods())){
            final Map<String, Object> params = new HashMap<>();
            params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            params.put("userId", screenModel.getUserId());
            params.put("accountNo", screenModel.getAccountNo());
            params.put("paymentAccountsList", screenModel.getPaymentAccountsList());
            Action action = new Action();
            action.setResourceUrl(screenModel.getPaymentMethods().get(position).getPageLink());
            presenter.sendDismissAction(action, params);
        }

    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Registers only between start and stop, so events are not delivered to a stopped screen.
     */
    @Override
    public void onStart() {
        super.onStart();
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
