/*
 * Shows the final review before changing a shared data plan: the current and selected plan, two
 * charge lists, and cancel and submit actions. The screen model comes in as a Parcelable argument,
 * and its popup model is kept aside for the submit step. Submit opens that popup, whose primary
 * button sends a request through ActionDispatcher. Sticky SuccessScreenModel and ErrorModel events
 * on the EventBus are received while the fragment is registered between onStart and onStop. Each
 * is consumed, turned into a posted screen-switch event and followed by a back-stack pop.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDAReviewScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Final Review Screen when changing data share plan
 */
public class CDAReviewScreenRebrandedFragment extends AppHeaderFooterFragment {

    public static CDAReviewScreenRebrandedFragment newInstance(BaseModel screenModel) {

        Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("extra_params", screenModel);

        CDAReviewScreenRebrandedFragment changeGalvoNoReviewScreen = new CDAReviewScreenRebrandedFragment();
        changeGalvoNoReviewScreen.setArguments(args);

        return changeGalvoNoReviewScreen;
    }

    @BindView
    MVBTextView amountCurrent;

    @BindView
    MVBTextView unitCurrent;

    @BindView
    MVBTextView reviewInfoTxt;

    @BindView
    MVBTextView priceCurrent;

    @BindView
    MVBTextView amountChange;

    @BindView
    MVBTextView unitChanged;

    @BindView
    MVBTextView priceChanged;

    @BindView
    RecyclerView reviewRecyclerViewList;

    @BindView
    RecyclerView reviewOtherChargesRecyclerViewList;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    CustomButtonNew rightButton;

    ActionDispatcher accountsPresenter;

    EventBus eventBus;

    CDAReviewScreenModel screenModel;
    private CustomDialogModel popUpModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_review_change_allowance_new_rebranded;
    }

    @Override
    protected void loadFragmentArguments() {
        Bundle arguments = getArguments();
        screenModel = arguments.getParcelable("extra_params");

        // Taken here so submitButtonClick can hand the same dialog model to the dialog and its
        // callbacks.
        popUpModel = screenModel.getPopupModel();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart also delivers any sticky event posted while this fragment was
        // stopped. The isRegistered check avoids a second registration, which EventBus rejects.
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
     * The sticky event is removed first so a later registration does not receive it again; then
     * the success model's screen-switch event is posted.
     */
    @Subscribe(sticky = true)
    public void onchangeGalvoNoFinalScreenSuccessResponse(SuccessScreenModel successModel) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(successModel.buildScreenSwitcherEvent());
        // Pops every entry down to and including the one named "currentPlanScreen", and
        // executePendingTransactions carries out the pop at once rather than later.
        getFragmentManager().popBackStack("currentPlanScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    /**
     * Takes the same steps as the success handler for an ErrorModel, then reports to metrics with
     * the class name and an "ErrorModel:" suffix.
     */
    @Subscribe(sticky = true)
    public void onchangeGalvoNoFinalScreenErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("currentPlanScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName()+" ErrorModel:");
    }

    public void setDataOnUi() {
        reviewInfoTxt.setText(screenModel.getHeader());
        setHeaderFooter(screenModel);
        rightButton.setEnabled(true);

        setCurrentPlan();
        setSelectedPlan();
        setAdapter();
        BaseLibUtil.reportNewRelicMetrics(CDAReviewScreenRebrandedFragment.this.getClass().getSimpleName());
    }

    /**
     * Builds two separate vertical lists, each with its own LinearLayoutManager because a layout
     * manager serves one RecyclerView. The charge list gets false and the other charges get true
     * as the adapter's second argument.
     */
    private void setAdapter() {
        CDAReviewScreenRecyclerViewAdapter changePlanOptionsRecyclerViewAdapter;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        reviewRecyclerViewList.setHasFixedSize(true);
        reviewRecyclerViewList.setLayoutManager(linearLayoutManager);
        changePlanOptionsRecyclerViewAdapter = new CDAReviewScreenRecyclerViewAdapter(screenModel.getChargeList(), false);
        reviewRecyclerViewList.setAdapter(changePlanOptionsRecyclerViewAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        reviewOtherChargesRecyclerViewList.setHasFixedSize(true);
        reviewOtherChargesRecyclerViewList.setLayoutManager(linearLayoutManager1);
        CDAReviewScreenRecyclerViewAdapter otherChargesRecyclerViewAdapter = new CDAReviewScreenRecyclerViewAdapter(screenModel.getOtherCharges(), true);
        reviewOtherChargesRecyclerViewList.setAdapter(otherChargesRecyclerViewAdapter);
    }

    /**
     * Empty values become empty text rather than hidden views, keeping each column in place. With
     * no current plan, the three views keep their layout text.
     */
    private void setCurrentPlan() {
        if (screenModel.getCurrentPlan() != null) {
            String amount = screenModel.getCurrentPlan().getSharedGalvoNo();
            String units = screenModel.getCurrentPlan().getDataUnit();
            String price = screenModel.getCurrentPlan().getActualPrice();

            if (!TextUtils.isEmpty(amount)) {
                amountCurrent.setText(amount);
            } else {
                amountCurrent.setText("");
            }

            if (!TextUtils.isEmpty(units)) {
                unitCurrent.setText(units);
            } else {
                unitCurrent.setText("");
            }

            if (!TextUtils.isEmpty(price)) {
                // Prices get a dollar sign but no monthly suffix here, e.g. "25" shows as "$25".
                priceCurrent.setText("$" + price);
            } else {
                priceCurrent.setText("");
            }
        }
    }

    private void setSelectedPlan() {
        // Mirrors setCurrentPlan for the selected plan, filling the changed amount, unit and price
        // views.
        if (screenModel.getSelectedPlan() != null) {
            String amountChangeText = screenModel.getSelectedPlan().getSharedGalvoNo();
            String unitChangedText = screenModel.getSelectedPlan().getDataUnit();
            String priceChangedText = screenModel.getSelectedPlan().getActualPrice();
            if (!TextUtils.isEmpty(amountChangeText)) {
                amountChange.setText(amountChangeText);
            } else {
                amountChange.setText("");
            }
            if (!TextUtils.isEmpty(unitChangedText)) {
                unitChanged.setText(unitChangedText);
            } else {
                unitChanged.setText("");
            }
            if (!TextUtils.isEmpty(priceChangedText)) {
                priceChanged.setText("$" + priceChangedText);
            } else {
                priceChanged.setText("");
            }
        }
    }


    @Override
    public String getTitle() {
        // Returns null when no model was loaded.
        return screenModel != null ? screenModel.getScreenTitle() : null;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
    }


    @OnClick
    void cancelButtonClick(View targetView) {

        // Cancel pops the back stack down to and including the entry named
        // "explorePlanSizesScreen", and the pop is carried out at once.
        getFragmentManager().popBackStack("explorePlanSizesScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @OnClick
    void submitButtonClick() {
        // With no popup model the tap does nothing; otherwise the dialog is shown on the
        // activity's fragment manager.
        if (screenModel.getPopupModel() != null) {
            final CustomDialogModel model = popUpModel;
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), popUpModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    // A request is sent only when the primary button carries request info; the
                    // secondary and close buttons send none.
                    if (model.getPrimaryButton() != null && model.getPrimaryButton().getRequestInfo() != null)
                        accountsPresenter.submitActionRequestInfo(model.getPrimaryButton());

                }

                @Override
                public void secondaryButtonClick() {

                }

                @Override
                public void closeButtonClick() {

                }
            });
        }
    }
}
