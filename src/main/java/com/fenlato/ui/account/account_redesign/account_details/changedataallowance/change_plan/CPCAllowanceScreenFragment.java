/*
 * Shows the change-plan allowance choices from a CPCAllowanceScreenModel that arrives as the
 * Parcelable argument "extra_params". It builds a PlanChangeRequest from the model and the chosen
 * row, and submits it through the ActionDispatcher. When the model has a primary button, rows act
 * as radio choices: picking one enables the continue button, and continueClick submits with the
 * primary button's action. Without a primary button, tapping a row submits at once with the
 * model's page link. selectedListItemIndex is the state shared between the adapter callbacks, the
 * initial preselection and the submit paths.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import eventbus.EventBus;

import text.StringUtils;

import request.PlanChangeRequest;
import request.UserAccountInfo;

import util.ListUtils;

public class CPCAllowanceScreenFragment extends AppHeaderFooterFragment {
    private static final String TAG = CPCAllowanceScreenFragment.class.getSimpleName();
    /**
     * Set only in loadFragmentArguments. setDataOnUi skips all view setup when this is null.
     */
    private CPCAllowanceScreenModel screenModel;
    @BindView(R.id.btn_viewlines)
    MVBTextView btnViewLines;
    @BindView(R.id.list_dataoptions)
    RecyclerView listRecyclerView;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Assigned by CPCAllowanceScreenFragment_MembersInjector.
     */
    ActionDispatcher accountsPresenter;
    EventBus eventBus;
    /**
     * A value of -1 means no row is chosen. A value outside the list's range leaves the request
     * without a selected plan ID.
     */
    private int selectedListItemIndex = -1;
    CPCAllowanceRecyclerViewAdapter adapter;
    /**
     * Radio-mode callback. It records the tapped row and enables continue, which setDataOnUi had
     * disabled.
     */
    private CPCAllowanceRecyclerViewAdapter.OnCheckboxClicked onAllowanceSelectedListener = new CPCAllowanceRecyclerViewAdapter.OnCheckboxClicked() {
        @Override
        public void onAllowanceSelected(int position) {
            selectedListItemIndex = position;
            rightButton.setEnabled(true);
            rightButton.setClickable(true);

        }
    };

    /**
     * Arrow-mode callback. Nothing is sent when the page link is empty, but the adapter has
     * already set that row's flag to "true".
     */
    private CPCAllowanceRecyclerViewAdapter.OnClicked onClicked = new CPCAllowanceRecyclerViewAdapter.OnClicked() {
        @Override
        public void onAllowanceClicked(int position) {
            if(position != -1) {
                if (StringUtils.isNotEmpty(screenModel.getPageLink())) {
                    selectedListItemIndex = position;

                    PlanChangeRequest planChangeRequest = new PlanChangeRequest();
                    planChangeRequest.setAccountNo(screenModel.getAccountNo());
                    planChangeRequest.setUserId(screenModel.getUserId());
                    planChangeRequest.setPlanCategoryId(screenModel.getPlanCategoryId());
                    planChangeRequest.setTransType(screenModel.getTransType());
                    // If the index is out of range, the request is submitted without a selected
                    // plan ID.
                    if (selectedListItemIndex >= 0 && selectedListItemIndex < screenModel.getList().size()) {
                        if (screenModel.getList() != null) {
                            CPCAllowanceScreenRowItem cpcAllowanceScreenRowItem = screenModel.getList().get(selectedListItemIndex);
                            planChangeRequest.setSelectedPlanId(cpcAllowanceScreenRowItem.getTwoYearBillingCode());
                            Logger.d(TAG, "get Two YearBilling Code :" + cpcAllowanceScreenRowItem.getTwoYearBillingCode());
                        }
                    }

                    // This path uses a new Action that carries only the page link, not the primary
                    // button's action.
                    Action action = new Action();
                    action.setResourceUrl(screenModel.getPageLink());
                    accountsPresenter.submitPcCRequest(action, planChangeRequest);
                }
            }

        }
    };

    /**
     * The model is read back under the same key, "extra_params", in loadFragmentArguments.
     */
    public static CPCAllowanceScreenFragment newInstance(BaseModel model) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        CPCAllowanceScreenFragment fragment = new CPCAllowanceScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick
    public void cancelClick() {
        // Pop the back stack up to and including the change plan feature screen entry
        getFragmentManager().popBackStack("changePlanFeatureScreen", 1);
        // The pop runs right away instead of being queued, so the back stack has changed by the
        // time this method returns.
        getFragmentManager().executePendingTransactions();
    }

    @OnClick
    public void continueClick() {
        // This builds the same request fields as onAllowanceClicked. Only the action differs: here
        // it is the model's primary button.
        PlanChangeRequest planChangeRequest = new PlanChangeRequest();
        planChangeRequest.setAccountNo(screenModel.getAccountNo());
        planChangeRequest.setUserId(screenModel.getUserId());
        planChangeRequest.setPlanCategoryId(screenModel.getPlanCategoryId());
        planChangeRequest.setTransType(screenModel.getTransType());
        if (selectedListItemIndex >= 0 && selectedListItemIndex < screenModel.getList().size()) {
            if (screenModel.getList() != null) {
                CPCAllowanceScreenRowItem cpcAllowanceScreenRowItem = screenModel.getList().get(selectedListItemIndex);
                planChangeRequest.setSelectedPlanId(cpcAllowanceScreenRowItem.getTwoYearBillingCode());
                Logger.d(TAG, "get Two YearBilling Code :" + cpcAllowanceScreenRowItem.getTwoYearBillingCode());
            }
        }
        accountsPresenter.submitPcCRequest(screenModel.getPrimaryButton(), planChangeRequest);
    }

    @Override
    public String getTitle() {
        // This depends on screenModel, which is set in loadFragmentArguments.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        setDataOnUi();
        // A metric is reported under the class's simple name each time the view is set up.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // The arguments are expected to hold "extra_params", as newInstance stores them.
        screenModel = getArguments().getParcelable("extra_params");
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered checks keep registration paired with onStop across repeated start and
        // stop cycles, so the fragment is never registered twice.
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

    /**
     * The link view that triggers this is visible only when the model has a see-all-lines action.
     */
    @OnClick
    public void seeAllLinesClick() {
        UserAccountInfo userAccountInfo = new UserAccountInfo();
        userAccountInfo.setAccountNo(screenModel.getAccountNo());
        userAccountInfo.setUserId(screenModel.getUserId());
        accountsPresenter.submitPcBRequestWithHandler(screenModel.getSeeAllLinesTxtAction(), userAccountInfo);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_change_plans_allowance_screen;
    }

    private void setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            // Continue stays disabled until a row is preselected below or chosen in radio mode.
            rightButton.setEnabled(false);
            rightButton.setClickable(false);

            if(screenModel.getSeeAllLinesTxtAction() != null){
                btnViewLines.setText(screenModel.getSeeAllLinesTxtAction().getTitle());
                btnViewLines.setVisibility(View.VISIBLE);
                btnViewLines.setPaintFlags(btnViewLines.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else {
                btnViewLines.setVisibility(View.GONE);
            }
            // With a null or empty list no adapter is set, so the recycler stays empty.
            if (ListUtils.isNotEmpty(screenModel.getList())) {
                setCPCAllowanceRecyclerData();
            }
        }
    }

    private void setCPCAllowanceRecyclerData(){
        // The first item whose flag is "true" (ignoring case) is preselected and enables continue.
        // For example, flags false, TRUE, true give index 1.
        for (int i = 0; i < screenModel.getList().size(); i++) {
            if (screenModel.getList().get(i).getIsSelected() != null
                    && screenModel.getList().get(i).getIsSelected().equalsIgnoreCase("true")) {
                selectedListItemIndex = i;
                rightButton.setClickable(true);
                rightButton.setEnabled(true);
                break;
            } else{
                Logger.d(TAG, "set is selected :" + screenModel.getList().get(i).getIsSelected());
            }
        }

        // A primary button switches the adapter to radio mode. Without one, rows show arrows and
        // submit on tap.
        if (screenModel.getPrimaryButton() != null) {
            adapter = new CPCAllowanceRecyclerViewAdapter(this ,screenModel.getList(), onAllowanceSelectedListener, onClicked,true);
        } else {
            adapter = new CPCAllowanceRecyclerViewAdapter(this, screenModel.getList(), onAllowanceSelectedListener, onClicked,false);
        }

        listRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        listRecyclerView.setLayoutManager(layoutManager);
        listRecyclerView.setAdapter(adapter);
    }
}
