/*
 * Shows the plans from the screen model passed in the arguments and lets the user pick one to
 * change to. When the model has a primary button the list runs in radio mode, where picking a
 * non-current plan enables Continue; Continue sends a billing request for that plan's two-year
 * billing code with the primary button's action. Without a primary button, tapping a non-current
 * plan at once sends a request whose action points at the model's page link. Both paths store the
 * index in selectedListItemIndex and look it up in the model's plan list, the list given to the
 * adapter.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import analytics.BaseLibUtil;

import app.billing.request.BillingRequest;

import app.dispatch.actions.ActionDispatcher;

import app.plan.Plan;

import text.StringUtils;

import util.ListUtils;

public class CDAExploreSizesScreenRebrandingFragment extends AppHeaderFooterFragment {
    private static final String TAG = CDAExploreSizesScreenRebrandingFragment.class.getSimpleName();
    @BindView(R.id.select_Allowance_Info_Txt)
    MVBTextView selectAllowanceInfoText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Read from the "extra_params" argument in loadFragmentArguments; getTitle needs it already
     * loaded.
     */
    CDAExploreSizesScreenModel screenModel;
    CDAExploreAllowanceSizesRecyclerViewAdapter adapter;
    /**
     * Index into the model's plan list of the plan to submit; -1 until a plan is preselected,
     * picked or clicked.
     */
    private int selectedListItemIndex = -1;
    /**
     * Assigned by the members injector's injectAccountsPresenter; receives every billing request
     * this screen sends.
     */
    ActionDispatcher accountsPresenter;

    /**
     * Stores the model under the key that loadFragmentArguments reads back, so both must use
     * "extra_params".
     */
    public static CDAExploreSizesScreenRebrandingFragment newInstance(BaseModel model) {
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        CDAExploreSizesScreenRebrandingFragment fragment = new CDAExploreSizesScreenRebrandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_explore_plan_catagories_rebranding;
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        this.screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @OnClick(R.id.leftButton)
    public void onCancelClick() {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @OnClick(R.id.rightButton)
    public void onContinueClick() {
        BillingRequest billingRequest = new BillingRequest();
        billingRequest.setAccountNo(screenModel.getAccountNo());
        billingRequest.setUserId(screenModel.getUserId());
        // Uses the index stored by preselection or by onAllowanceSelected, and sends the plan's
        // two-year billing code as the plan id.
        billingRequest.setSelectedPlanId(screenModel.getAvailablePlans().get(selectedListItemIndex).getTwoYearBillingCode());
        billingRequest.setTransType(screenModel.getTransType());
        // Sent with the model's primary button as its action, unlike the click path, which builds
        // an action from the page link.
        accountsPresenter.submitRcRequest(screenModel.getPrimaryButton(), billingRequest);
    }

    private CDAExploreAllowanceSizesRecyclerViewAdapter.OnCheckboxClicked onAllowanceSelectedListener = new CDAExploreAllowanceSizesRecyclerViewAdapter.OnCheckboxClicked() {
        @Override
        public void onAllowanceSelected(int index) {
            selectedListItemIndex = index;
            // Continue is enabled only for a non-current plan; picking the current plan disables
            // it again, though that index stays stored.
            if(!screenModel.getAvailablePlans().get(index).isCurrentPlan()) {
                rightButton.setEnabled(true);
                rightButton.setClickable(true);
            }else{
                rightButton.setEnabled(false);
                rightButton.setClickable(false);
            }
        }
    };

    private CDAExploreAllowanceSizesRecyclerViewAdapter.OnClicked onClicked = new CDAExploreAllowanceSizesRecyclerViewAdapter.OnClicked() {
        @Override
        public void onAllowanceClicked(int index) {
            // Without a page link nothing is sent, so a tap only moves the adapter's selection.
            if(index != -1 && StringUtils.isNotEmpty(screenModel.getPageLink())) {
                selectedListItemIndex = index;

                BillingRequest request = new BillingRequest();
                request.setAccountNo(screenModel.getAccountNo());
                request.setUserId(screenModel.getUserId());
                request.setTransType(screenModel.getTransType());
                // Leaves the plan id unset if the index falls outside the list, for example index
                // 3 with two plans.
                if (selectedListItemIndex >= 0 && ListUtils.isNotEmpty(screenModel.getAvailablePlans()) && selectedListItemIndex < screenModel.getAvailablePlans().size()) {
                    Plan plan = screenModel.getAvailablePlans().get(selectedListItemIndex);
                    request.setSelectedPlanId(plan.getTwoYearBillingCode());
                    Logger.d(TAG, "get Two YearBilling Code :" + plan.getTwoYearBillingCode());
                }
                Action action = new Action();
                action.setResourceUrl(screenModel.getPageLink());
                accountsPresenter.submitRcRequest(action, request);
            }
        }
    };

    private void setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            this.selectAllowanceInfoText.setText(screenModel.getHeader());
            // Continue starts disabled and is enabled below only when a plan is preselected.
            rightButton.setEnabled(false);
            rightButton.setClickable(false);
            if (screenModel.getAvailablePlans() != null) {
                for (int i=0;i<screenModel.getAvailablePlans().size(); i++) {
                    // Takes the first plan marked "true", in any case, that is not the current
                    // plan; with plans marked at index 0 (current) and index 2, index 2 is stored
                    // and the loop stops.
                    if(screenModel.getAvailablePlans().get(i).getSelected() != null && screenModel.getAvailablePlans().get(i).getSelected().equalsIgnoreCase("true") && !screenModel.getAvailablePlans().get(i).isCurrentPlan()) {
                        // Preselected plan is the one submitted on continue
                        selectedListItemIndex = i;
                        rightButton.setClickable(true);
                        rightButton.setEnabled(true);
                        break;
                    }else {
                        Logger.d(TAG, "set is selected :" + screenModel.getAvailablePlans().get(i).getSelected());
                    }
                }

                // A primary button turns on radio mode; without it the adapter reports taps
                // through onClicked.
                if (screenModel.getPrimaryButton() != null) {
                    adapter = new CDAExploreAllowanceSizesRecyclerViewAdapter(screenModel.getAvailablePlans(), onAllowanceSelectedListener, onClicked, true);
                } else {
                    adapter = new CDAExploreAllowanceSizesRecyclerViewAdapter(screenModel.getAvailablePlans(), onAllowanceSelectedListener, onClicked, false);
                }
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                this.recyclerView.setLayoutManager(layoutManager);
                this.recyclerView.setAdapter(adapter);

            }
        }
        // Reports the class name through BaseLibUtil even when no model was loaded.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

}
