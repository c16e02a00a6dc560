/*
 * Shows the landing screen for changing a shared data allowance. It shows the header, current plan
 * size, unit and monthly price, plan name and description, a line description, an optional
 * get-more-data link, an optional pending-order message and a list of plan options. The screen
 * model arrives as a Parcelable argument, is read back in loadFragmentArguments and drives
 * everything in setDataOnUi, which initialiseView calls. Both the get-more-data link and each
 * option's button end in ActionDispatcher.submitPcBRequest with the model's account number and
 * user id. The fragment registers with the EventBus in onStart and unregisters in onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.CDALandingScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;

import app.dispatch.actions.ActionDispatcher;

import request.UserAccountInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Landing screen of Change Data Allowance.
 */
public class CDALandingScreenFragment extends AppHeaderFooterFragment {

    public static CDALandingScreenFragment newInstance(BaseModel screenModel) {

        final Bundle args = new Bundle();
        // The key must match the one read in loadFragmentArguments.
        args.putParcelable("extra_params", screenModel);

        final CDALandingScreenFragment changeGalvoNoScreenFragment = new CDALandingScreenFragment();
        changeGalvoNoScreenFragment.setArguments(args);

        return changeGalvoNoScreenFragment;
    }

    private static final String TAG = CDALandingScreenFragment.class.getSimpleName();

    @BindView
    MVBTextView cpcInfoTxt;

    @BindView
    MVBTextView currentPlanGalvoNoTxt;

    @BindView
    MVBTextView unitTxt;

    @BindView
    MVBTextView amountTxt;

    @BindView
    LinearLayout nonPendingOrderLayout;

    @BindView
    RecyclerView recyclerView;

    @BindView
    MVBTextView currentPlanTxt;

    @BindView
    MVBTextView txtShortDescription;

    @BindView
    MVBTextView availableLines;

    @BindView
    MVBTextView getMoreDataBtn;

    @BindView
    MVBTextView pendingOrderTxt;

    /**
     * Both this and eventBus are set from outside the class (see
     * CDALandingScreenFragment_MembersInjector). onStart uses eventBus and the click paths use
     * accountsPresenter, so both must be set before those run.
     */
    ActionDispatcher accountsPresenter;

    EventBus eventBus;

    CDALandingScreenModel screenModel;

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_share_plan_new;
    }

    @Override
    protected void loadFragmentArguments() {
        final Bundle arguments = getArguments();
        screenModel = arguments.getParcelable("extra_params");
    }


    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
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

    private void setDataOnUi() {
        // With no screen model nothing is filled in and the layout defaults stay, but the metrics
        // report below still runs.
        if (screenModel != null) {
            setHeaderFooter(screenModel);
            Logger.e(TAG, "Header Text:= " + screenModel.getHeader());
            cpcInfoTxt.setText(screenModel.getHeader());
            setSharedData();
            setDesc();
            // Empty fields hide their view instead of leaving a blank line.
            if (!TextUtils.isEmpty(screenModel.getLineDescription())) {
                availableLines.setText(screenModel.getLineDescription());
            } else
                availableLines.setVisibility(View.GONE);

            if (screenModel.getGetMoreDataLinkButton() != null && !TextUtils.isEmpty(screenModel.getGetMoreDataLinkButton().getTitle())) {
                getMoreDataBtn.setVisibility(View.VISIBLE);
                getMoreDataBtn.setText(screenModel.getGetMoreDataLinkButton().getTitle());
                // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds an
                // underline so the text reads as a link.
                getMoreDataBtn.setPaintFlags(getMoreDataBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else
                getMoreDataBtn.setVisibility(View.GONE);

            // A pending order replaces the plan summary: the message is shown and
            // nonPendingOrderLayout is hidden. With no pending order, nonPendingOrderLayout keeps
            // the visibility the layout gives it.
            if (!TextUtils.isEmpty(screenModel.getPendingOrderTxt())) {
                pendingOrderTxt.setVisibility(View.VISIBLE);
                nonPendingOrderLayout.setVisibility(View.GONE);
                pendingOrderTxt.setText(screenModel.getPendingOrderTxt());
            } else
                pendingOrderTxt.setVisibility(View.GONE);

            // Every row shares this account number, user id and dispatcher, and a null plan list
            // yields an empty list.
            CDALandingChangePlanOptionsRecyclerViewAdapter adapter = new CDALandingChangePlanOptionsRecyclerViewAdapter(screenModel.getAccountNo(), screenModel.getUserId(), screenModel.getChangePlanList(), accountsPresenter);
            // Tells the RecyclerView that its own size does not change with the adapter contents,
            // so content changes need not re-measure the list bounds.
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }
        BaseLibUtil.reportNewRelicMetrics(CDALandingScreenFragment.this.getClass().getSimpleName());
    }

    private void setDesc() {
        if (!TextUtils.isEmpty(screenModel.getPlanName())) {
            currentPlanTxt.setText(screenModel.getPlanName());
        } else {
            currentPlanTxt.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(screenModel.getShortDescription())) {
            txtShortDescription.setText(screenModel.getShortDescription());
        } else {
            txtShortDescription.setVisibility(View.GONE);
        }
    }

    private void setSharedData() {
        if (!TextUtils.isEmpty(screenModel.getSharedGalvoNo())) {
            currentPlanGalvoNoTxt.setText(screenModel.getSharedGalvoNo());
        } else {
            currentPlanGalvoNoTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getDataUnit())) {
            unitTxt.setText(screenModel.getDataUnit());
        } else {
            unitTxt.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(screenModel.getActualPrice())) {
            // Formats the price as a monthly amount, e.g. "25" becomes "$25/mo".
            amountTxt.setText("$" + screenModel.getActualPrice() + "/mo");
        } else {
            amountTxt.setVisibility(View.GONE);
        }

    }

    @Override
    public String getTitle() {
        // Needs screenModel loaded before the title is asked for.
        return screenModel.getScreenTitle();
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
    public void navigateToGetMoreData() {
        UserAccountInfo accountToProcess = new UserAccountInfo();
        accountToProcess.setAccountNo(screenModel.getAccountNo());
        accountToProcess.setUserId(screenModel.getUserId());
        accountsPresenter.submitPcBRequest(screenModel.getGetMoreDataLinkButton(), accountToProcess);
    }
}
