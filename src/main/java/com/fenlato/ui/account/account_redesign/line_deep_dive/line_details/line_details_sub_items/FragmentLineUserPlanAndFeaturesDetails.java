/*
 * Shows a line's plan and feature details from a parcelled model. newInstance stores the model in
 * the arguments, loadFragmentArguments reads it back into screenModel, and initialiseView fills
 * the header, sub-header, buttons and two vertical lists from it. The included/chargeable list
 * always gets an adapter, while the additional-features list appears only when the model has a
 * non-empty additional feature list. A tap on arfButton submits a transaction-status request
 * through the injected presenter, and a tap on cipButton submits a string map built from the
 * model. The event bus is registered only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.dispatch.actions.ActionDispatcher;
import app.request4.TransactionStatusRequest;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items.LineUserPlanAndFeatureDetailsModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import eventbus.EventBus;

import text.StringUtils;

import util.ListUtils;

import java.util.HashMap;

public class FragmentLineUserPlanAndFeaturesDetails extends AppHeaderFooterFragment {

    /**
     * Created only on the first setDataOnUi call, so a later call reuses this adapter and the
     * model it was built with.
     */
    LineUserPlanAndFeaturesRecyclerViewAdapter adapter;
    /**
     * Rebuilt on each setDataOnUi call that finds additional features. It stays null while that
     * list is null or empty.
     */
    LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter adapter1;
    @BindView(R.id.header)
    MVBTextView title;
    @BindView(R.id.planInformationFeaturesLabelTextView)
    MVBTextView planInformationFeaturesLabelTextView;
    @BindView(R.id.recyclerView_additional)
    RecyclerView listRecyclerView;
    @BindView(R.id.cipButton)
    CustomButtonNew cipButton;
    @BindView(R.id.recyclerView_included_chargeable)
    RecyclerView recyclerViewIncludedChargeable;
    @BindView(R.id.arfButton)
    CustomButtonNew arfButton;
    /**
     * Both fields are set from outside by FragmentLineUserPlanAndFeaturesDetails_MembersInjector
     * during injectForDI, and are null until then.
     */
    EventBus eventBus;
    ActionDispatcher presenter;
    /**
     * Null when the fragment has no arguments. Every method that reads it depends on
     * loadFragmentArguments having run first.
     */
    private LineUserPlanAndFeatureDetailsModel screenModel;

    public static FragmentLineUserPlanAndFeaturesDetails newInstance(BaseModel model) {
        FragmentLineUserPlanAndFeaturesDetails fragment = new FragmentLineUserPlanAndFeaturesDetails();
        Bundle bundle = new Bundle();
        // This key must match the one loadFragmentArguments reads back.
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads screenModel and the bound view fields, so both must be ready before initialiseView
     * calls this.
     */
    private void setDataOnUi() {
        String subHeader = screenModel.getSubHeader();
        planInformationFeaturesLabelTextView.setText(subHeader);
        primaryButton = arfButton;
        // Without a secondary button, cipButton is set to GONE so it takes no layout space.
        // Otherwise it takes its title from the model and gets the secondary style.
        if (screenModel.getSecondaryButton() != null) {
            cipButton.setVisibility(View.VISIBLE);
            cipButton.setText(screenModel.getSecondaryButton().getTitle());
            cipButton.setSecondary(true);
        } else {
            cipButton.setVisibility(View.GONE);
        }
        setHeaderFooter(screenModel);
        title.setText(screenModel.getHeader());
        if (adapter == null) {
            adapter = new LineUserPlanAndFeaturesRecyclerViewAdapter(screenModel);
        }
        recyclerViewIncludedChargeable.setHasFixedSize(true);
        // Nested scrolling is off so scroll gestures go to the enclosing scroll container rather
        // than to this list.
        recyclerViewIncludedChargeable.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewIncludedChargeable.setLayoutManager(layoutManager);
        recyclerViewIncludedChargeable.setAdapter(adapter);
        // A null list and an empty list are treated the same: the view is hidden and adapter1 is
        // left as it was.
        if (ListUtils.isNullOrEmpty(screenModel.getAdditionalFeatureLists())) {
            listRecyclerView.setVisibility(View.GONE);
        } else {
            adapter1 = new LineUserPlanAndFeaturesAdditionalFeaturesRecyclerViewAdapter(screenModel.getAdditionalFeatureLists());
            listRecyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            listRecyclerView.setLayoutManager(layoutManager1);
            listRecyclerView.setAdapter(adapter1);
            // VISIBLE is set explicitly because an earlier call may have hidden this view.
            listRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, screenModel keeps its previous value, which is null on a new
        // fragment.
        if (getArguments() != null) {
            screenModel = getArguments().
                    getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep repeated start and stop calls from registering twice or
        // unregistering an object that is not registered.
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


    @Override
    protected int getLayout() {
        return R.layout.fragment_line_details_plan_information_new;
    }

    @OnClick
    public void buttonClick(View view) {
        // Per the view binding, only arfButton's listener calls this method, so the id check
        // passes for that button. Any other view does nothing.
        if (view.getId() == R.id.arfButton) {
            TransactionStatusRequest request = new TransactionStatusRequest();
            request.setUserId(screenModel.getUserId());
            request.setAccountNo(screenModel.getAccountNo());
            request.setMobileNumber(screenModel.getMtn());
            // The request carries the user id, account number and mtn from the model, and is
            // passed along with the model's primary button.
            presenter.submitTcARequest(screenModel.getPrimaryButton(), request);
        }
    }

    @OnClick
    public void cipButtonClick() {
        // Each of the six model values is added only when it is non-empty. For example, a model
        // with an empty mtn and the other five set yields those five keys plus timestamp.
        HashMap<String, String> param = new HashMap<>();
        if (!StringUtils.isEmpty(screenModel.getMtn())) {
            param.put("mtn", screenModel.getMtn());
        }
        if (!StringUtils.isEmpty(screenModel.getAccountNo())) {
            param.put("accountNo", screenModel.getAccountNo());
        }
        if (!StringUtils.isEmpty(screenModel.getUserId())) {
            param.put("userId", screenModel.getUserId());
        }
        if (!StringUtils.isEmpty(screenModel.getTransType())) {
            param.put("transType", screenModel.getTransType());
        }
        if (!StringUtils.isEmpty(screenModel.getCurrentUrl())) {
            param.put("fromUrl", screenModel.getCurrentUrl());
        }
        if (!StringUtils.isEmpty(screenModel.getUpgEligDate())) {
            param.put("upgEligDate", screenModel.getUpgEligDate());
        }
        // timestamp is always added, with the current time in milliseconds, so the map is never
        // empty.
        param.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.submitStringMapFireAndForget(screenModel.getSecondaryButton(), param);
    }
}
