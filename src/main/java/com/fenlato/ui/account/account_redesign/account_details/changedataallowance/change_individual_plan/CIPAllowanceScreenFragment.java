/*
 * Shows a list of allowance rows from the parcelled CIPAllowanceScreenModel and builds a
 * PlanChangeRequest from that model for the row the user chooses. The model, read in
 * loadFragmentArguments, is the shared state every handler reads, along with
 * selectedListItemIndex, which both adapter listeners set. A row click sends the request to the
 * model's page link right away. Continue sends it with the primary button action and is enabled
 * only once a row is selected or pre-selected. While started, the fragment listens for a sticky
 * ErrorModel, which switches screens and pops back to a named back stack entry.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenRowItem;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import lists.ListUtils;

import eventbus.EventBus;

import eventbus.Subscribe;

import strings.StringUtils;

import request.PlanChangeRequest;

public class CIPAllowanceScreenFragment extends AppHeaderFooterFragment {

    private static final String TAG = CIPAllowanceScreenFragment.class.getSimpleName();


    /**
     * Built in setCipAllowanceData with both listeners below, so row taps flow back into this
     * fragment.
     */
    CIPAllowanceRecyclerViewAdapter adapter;
    @BindView(R.id.list_dataoptions)
    RecyclerView listRecyclerView;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    /**
     * Set by CIPAllowanceScreenFragment_MembersInjector and used to submit every plan change
     * request this screen sends.
     */
    ActionDispatcher accountsPresenter;
    /**
     * Injected the same way; registered only between onStart and onStop.
     */
    EventBus eventBus;
    private CIPAllowanceScreenModel screenModel;
    /**
     * -1 means no row is chosen, and a request sent then carries no selected plan id.
     */
    private int selectedListItemIndex = -1;

    /**
     * new object for the fragment
     *
     * @param baseModel model used to render the fragment
     * @return object of the fragment
     */
    public static CIPAllowanceScreenFragment newInstance(BaseModel baseModel) {
        // The "extra_params" key must match the one loadFragmentArguments reads back.
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        CIPAllowanceScreenFragment fragment = new CIPAllowanceScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Listener for handling the allowance checkbox selection
     */
    private CIPAllowanceRecyclerViewAdapter.OnCheckboxClicked onAllowanceSelectedListener =
            new CIPAllowanceRecyclerViewAdapter.OnCheckboxClicked() {
                @Override
                public void onAllowanceSelected(int mPosition) {
                    // Only records the position and enables continue; nothing is submitted until
                    // continueClick runs.
                    selectedListItemIndex = mPosition;
                    //enable continue button
                    rightButton.setEnabled(true);
                    rightButton.setClickable(true);

                }
            };

    /**
     * Listener for handling a click on a list item
     */
    private CIPAllowanceRecyclerViewAdapter.OnItemClickedListener onItemClicked =
            new CIPAllowanceRecyclerViewAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int mPosition) {
                    // A position of -1 is ignored entirely.
                    if (mPosition != -1) {
                        // Without a model or page link, the click does nothing and the selection
                        // is not recorded either.
                        if (screenModel != null && StringUtils.isNotEmpty(screenModel.getPageLink())) {
                            selectedListItemIndex = mPosition;

                            // Same fields as continueClick; only the target of the submit differs.
                            PlanChangeRequest planChangeRequest = new PlanChangeRequest();
                            planChangeRequest.setAccountNo(screenModel.getAccountNo());
                            planChangeRequest.setUserId(screenModel.getUserId());
                            planChangeRequest.setPlanCategoryId(screenModel.getPlanCategoryId());
                            planChangeRequest.setMtn(screenModel.getMtn());
                            planChangeRequest.setTransType(screenModel.getTransType());
                           planChangeRequest.setCurrentFlowType(screenModel.getCurrentFlowType());


                            // Out-of-range positions leave the plan id unset. With three rows,
                            // position 2 sends row 2's two-year billing code, but position 5 sends
                            // none.
                            if (selectedListItemIndex >= 0 && selectedListItemIndex < screenModel.getList().size() && screenModel
                                    .getList() != null) {
                                CIPAllowanceScreenRowItem rowItem = screenModel.getList().get(selectedListItemIndex);
                                planChangeRequest.setSelectedPlanId(rowItem.getTwoYearBillingCode());
                                Logger.d(TAG, "get Two YearBilling Code :" + rowItem.getTwoYearBillingCode());

                            }
                            // The page link is wrapped as the resource URL, unlike continueClick,
                            // which submits the primary button's action.
                            Action action = new Action();
                            action.setResourceUrl(screenModel.getPageLink());
                            accountsPresenter.submitPcCRequestWithHandler(action, planChangeRequest);
                        }
                    }
                }
            };

    /**
     * set the cip data in list
     */
    private void setCipAllowanceData() {
        // With no model or an empty list, no adapter is attached and the list shows nothing.
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getList())) {

            // The adapter's final flag is true only when the model has a primary button.
            if (screenModel.getPrimaryButton() != null) {
                adapter = new
                        CIPAllowanceRecyclerViewAdapter(screenModel.getList(),
                        accountsPresenter,
                        onAllowanceSelectedListener, onItemClicked, true);
            } else {
                adapter = new
                        CIPAllowanceRecyclerViewAdapter(screenModel.getList(),
                        accountsPresenter,
                        onAllowanceSelectedListener, onItemClicked, false);
            }
            listRecyclerView.setHasFixedSize(true);
            // Vertical list in normal, not reversed, order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            listRecyclerView.setLayoutManager(layoutManager);
            listRecyclerView.setAdapter(adapter);
        }

    }

    /**
     * set the list and the continue button state on the ui
     */
    private void setDataOnUi() {
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            // Continue starts disabled and is re-enabled only when some row arrives pre-selected.
            rightButton.setEnabled(false);
            rightButton.setClickable(false);
            if (ListUtils.isNotEmpty(screenModel.getList())) {
                for (int i = 0; i < screenModel.getList().size(); i++) {
                    // Compared case-insensitively: "TRUE" enables the button, while null or "yes"
                    // do not.
                    if (screenModel.getList().get(i).getIsSelected() != null && screenModel.getList().get(i).getIsSelected().equalsIgnoreCase("true")) {
                        rightButton.setClickable(true);
                        rightButton.setEnabled(true);
                        // One pre-selected row is enough, so the scan stops there.
                        break;
                    } else {
                        Logger.d(TAG, "set is selected :" + screenModel.getList().get(i).getIsSelected());
                    }
                }
            }
            setCipAllowanceData();
        }
    }

    @Override
    public String getTitle() {
        // Reads screenModel directly, so it needs the arguments to be loaded already.
        return screenModel.getScreenTitle();
    }


    @OnClick
    public void cancelClick() {
        // Pops everything up to and including the "changePlanFeatureScreen" entry;
        // executePendingTransactions makes the pop happen now rather than later.
        getFragmentManager().popBackStack("changePlanFeatureScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @OnClick
    public void continueClick() {
        PlanChangeRequest planChangeRequest = new PlanChangeRequest();
        planChangeRequest.setAccountNo(screenModel.getAccountNo());
        planChangeRequest.setUserId(screenModel.getUserId());
        planChangeRequest.setPlanCategoryId(screenModel.getPlanCategoryId());
        planChangeRequest.setMtn(screenModel.getMtn());
        planChangeRequest.setTransType(screenModel.getTransType());
        planChangeRequest.setCurrentFlowType(screenModel.getCurrentFlowType());

        // Uses whichever index either listener last stored; if none is valid, the request goes out
        // without a selected plan id.
        if (selectedListItemIndex >= 0 && selectedListItemIndex < screenModel.getList().size() && screenModel.getList() != null) {
            CIPAllowanceScreenRowItem rowItem = screenModel.getList().get(selectedListItemIndex);
            planChangeRequest.setSelectedPlanId(rowItem.getTwoYearBillingCode());
            Logger.d(TAG, "get Two YearBilling Code :" + rowItem.getTwoYearBillingCode());

        }
        accountsPresenter.submitPcCRequestWithHandler(screenModel.getPrimaryButton(), planChangeRequest);
    }


    /**
     * Being sticky, an ErrorModel posted before onStart is still delivered once this fragment
     * registers.
     */
    @Subscribe(sticky = true)
    public void onHaxPlanUnAcheivableErrorResponse(ErrorModel errorModel) {
        // Removed first so the same error is not delivered again the next time the fragment
        // registers.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        // Pops inclusively to "CipGalvoNoPlanScreen" and runs the transaction at once.
        getFragmentManager().popBackStack("CipGalvoNoPlanScreen",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard keeps repeated start calls from registering the fragment twice.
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
        return R.layout.fragment_change_individual_plans_allowance_screen;
    }

    @Override
    protected void loadFragmentArguments() {
        // The cast requires that the BaseModel given to newInstance actually be a
        // CIPAllowanceScreenModel.
        screenModel = (CIPAllowanceScreenModel) getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View v) {
        // Fills the header, button state and list from the model, then reports the screen name as
        // a metric.
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // Fills accountsPresenter and eventBus before they are used.
        getApplicationComponent().inject(this);
    }

    /**
     * Left empty because both buttons are wired by CIPAllowanceScreenFragment_ViewBinding.
     */
    @Override
    protected void setListeners() {

    }


}
