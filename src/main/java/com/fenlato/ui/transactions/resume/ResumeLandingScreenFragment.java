/*
 * Shows a resume screen built from the ResumeServiceLandingScreenModel passed in its arguments: a
 * list of title and subtitle rows plus header, footer and buttons. The primary button sends an
 * account change request through the presenter, and the cancel button goes back. While the
 * fragment is started, it listens on the event bus for a sticky success or error model. Each of
 * these is cleared, forwarded as a screen switch event and followed by popping back through the
 * resume entry.
 */
package com.fenlato.ui.transactions.resume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.resume.ResumeServiceLandingScreenModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;

import events.AppEventBus;
import events.Subscribe;

import app.transactions.routing.TransactionResultPresenter;

import account.change.AccountChangeRequest;

public class ResumeLandingScreenFragment extends AppHeaderFooterFragment {

    ResumeServiceLandingScreenModel screenModel;
    @BindView(R.id.resumeRecyclerViewList)
    RecyclerView resumeRecyclerViewList;
    ResumeLandingFragmentAdapter adapter;
    RecyclerView.LayoutManager lManager;

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads, so the
     * two must change together.
     */
    public static ResumeLandingScreenFragment newInstance(BaseModel baseModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        ResumeLandingScreenFragment  fragment = new ResumeLandingScreenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.resume_landing_fragment;
    }

    /**
     * Needs screenModel loaded first; setHasFixedSize(true) lets the RecyclerView skip
     * re-measuring itself when the adapter's contents change.
     */
    private void setAdapter() {
        lManager = new LinearLayoutManager(getActivity());
        resumeRecyclerViewList.setHasFixedSize(true);
        resumeRecyclerViewList.setLayoutManager(lManager);
        adapter = new ResumeLandingFragmentAdapter(ResumeLandingScreenFragment.this, screenModel.getResumeList());
        resumeRecyclerViewList.setAdapter(adapter);
    }

    private void setPropertiesToCustomViews() {
        setHeaderFooter(screenModel);
        primaryButton.setEnabled(true);
    }

    /**
     * Bound to the rightButton view by the view binding class; copies the mobile number, account
     * number, user id and transaction type from the model into the request.
     */
    @OnClick
    public void buttonClick() {
        AccountChangeRequest accountChangeRequest = new AccountChangeRequest();
        accountChangeRequest.setMobileNumber(screenModel.getMtn());
        accountChangeRequest.setAccountNumber(screenModel.getAccountNo());
        accountChangeRequest.setUserId(screenModel.getUserId());
        accountChangeRequest.setTransactionType(screenModel.getTransType());
        transactionsPresenter.fetchSuccessByAccountChange(screenModel.getPrimaryButton(), accountChangeRequest);
    }

    /**
     * Bound to leftButton; defers to the activity's normal back handling.
     */
    @OnClick
    public void cancelButtonClick() {
        getActivity().onBackPressed();
    }

    AppEventBus eventBus;

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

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

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    TransactionResultPresenter transactionsPresenter;

    @Override
    protected void loadFragmentArguments() {
        screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void initialiseView(View view) {
        setAdapter();
        setPropertiesToCustomViews();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel finalScreenModel) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(finalScreenModel.buildScreenSwitcherEvent());
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "resumeServiceScreen" entry
        // goes along with everything above it; executePendingTransactions then runs the queued pop
        // at once.
        getFragmentManager().popBackStack("resumeServiceScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("resumeServiceScreen", 1);
        getFragmentManager().executePendingTransactions();
    }
}
