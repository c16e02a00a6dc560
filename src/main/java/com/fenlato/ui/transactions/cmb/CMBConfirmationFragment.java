/*
 * Shows the confirmation step of a call and message block change and submits it for approval. The
 * model arrives in the arguments under "extra_params". onResume copies the model's requester
 * emails into either a spinner or a text view. The right button builds an ApprovalRequest from the
 * model plus the chosen email and passes it to the presenter. Results come back as sticky EventBus
 * events, delivered only while the fragment is registered between onStart and onStop. Each handler
 * consumes its event, posts a screen switch and pops the back stack.
 */
package com.fenlato.ui.transactions.cmb;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.callandmessageblock.CMBConfirmationModel;
import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import app.request.approval.ApprovalRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.transactions.routing.TransactionResultPresenter;

public class CMBConfirmationFragment extends AppHeaderFooterFragment{
    /**
     * Filled by CMBConfirmationFragment_ViewBinding; the spinner layout and the text layout are
     * alternatives, and only one is shown at a time.
     */
    @BindView
    LinearLayout linearLayoutSpinner;
    @BindView
    LinearLayout linearLayoutText;
    @BindView
    Spinner spinnerEmail;
    @BindView
    MVBTextView textBoxConfEmail;
    @BindView
    MVBTextView mvbTextViewEmailLabel;
    /**
     * Package-visible so CMBConfirmationFragment_MembersInjector can assign it during injectForDI.
     */
    EventBus eventBus;
    TransactionResultPresenter transactionsPresenter;
    /**
     * Stays null when the fragment has no arguments; getTitle then returns null.
     */
    private CMBConfirmationModel screenModel;
    public static CMBConfirmationFragment newInstance(BaseModel baseModel) {
        CMBConfirmationFragment fragment = new CMBConfirmationFragment();
        Bundle arguments = new Bundle();
        // The key must match the one loadFragmentArguments reads back.
        arguments.putParcelable("extra_params", baseModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.changecostcenter_confirmationfragment;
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
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
    }

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getPageTitle() : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the email view and the button state are rebuilt from the model
        // each time the screen comes back.
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // register here and unregister in onStop follow the start/stop cycle, and both sit behind the same isRegistered(this)
        // check.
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
        setHeaderFooter(screenModel);
        // With two or more emails the spinner shows them with the first selected; with exactly one
        // a read-only text shows it; with none, neither layout's visibility or content is changed
        // here.
        if (screenModel.getRequesterEmail().size() > 1) {
            linearLayoutText.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.VISIBLE);
            spinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getRequesterEmail()));
            spinnerEmail.setSelection(0);
            mvbTextViewEmailLabel.setText(screenModel.getEmailLbl());
        } else if (screenModel.getRequesterEmail().size() == 1) {
            linearLayoutText.setVisibility(View.VISIBLE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxConfEmail.setText(screenModel.getRequesterEmail().get(0));
        }
        // Enabled whatever the email count, including zero.
        primaryButton.setEnabled(true);
    }
    @OnClick
    public void buttonClick(View view) {

        switch (view.getId()) {
            case R.id.leftButton:
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
                // "evmeNexLandingScreen" entry is popped together with everything above it.
                getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
                break;
            case R.id.rightButton:
                ApprovalRequest approvalRequest=new ApprovalRequest();
                // Reads the email from the same view that setDataOnUi chose for this count; with
                // no emails the request's requester email is left unset.
                if (screenModel.getRequesterEmail().size() > 1) {
                    approvalRequest.setRequesterEmail(spinnerEmail.getSelectedItem().toString());
                } else if (screenModel.getRequesterEmail().size() == 1) {
                    approvalRequest.setRequesterEmail(textBoxConfEmail.getText().toString());
                }
                approvalRequest.setMtn(screenModel.getMtn());
                approvalRequest.setLoggedInUserId(screenModel.getLoggedInUserId());
                approvalRequest.setAccountNumber(screenModel.getAccountNumber());
                approvalRequest.setEcpdId(screenModel.getEcpdId());
                approvalRequest.setRequesterName(screenModel.getRequesterName());
                approvalRequest.setCmbFeatureAdded(screenModel.isCMBFeatureAdded());
                approvalRequest.setBlockedLines(screenModel.getBlockedLinesList());
                // The approval fields are copied only when approval is required; otherwise they
                // keep ApprovalRequest's defaults.
                if (screenModel.isApprovalRequired()) {
                    approvalRequest.setDataType(screenModel.getDataType());
                    approvalRequest.setManagerEmail(screenModel.getManagerEmail());
                    approvalRequest.setApprovalRequired(screenModel.isApprovalRequired());
                    approvalRequest.setMgrApprovalProcessed(screenModel.getIsMgrApprovalProcessed());
                    approvalRequest.setPrePopulatedValue(screenModel.getPrePopulatedValue());
                    approvalRequest.setApprovalLevel(screenModel.getApprovalLevel());
                    approvalRequest.setApproverEmailLevel1(screenModel.getApproverEmailLevel1());
                    approvalRequest.setApproverEmailLevel2(screenModel.getApproverEmailLevel2());
                    approvalRequest.setApproverEmailLevel3(screenModel.getApproverEmailLevel3());
                }
                // The model's primary button value is passed along with the request.
                transactionsPresenter.fetchApprovalResult(screenModel.getPrimaryButton(), approvalRequest);
                break;

        }
    }

    @Subscribe(sticky = true)
    public void onchangeCMBFinalScreenSuccessResponse(CallAndMessageBlockSuccessModel callAndMessageBlockSuccessModel) {
        // Removing the sticky event keeps it from being delivered again when onStart registers the
        // fragment next time.
        eventBus.removeStickyEvent(CallAndMessageBlockSuccessModel.class);
        eventBus.post(callAndMessageBlockSuccessModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("lineDetailLanding", 1);
        // Runs the inclusive pop now instead of at the next frame, so the back stack has changed
        // before this handler returns.
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onchangeCMBScreenErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        // On error the stack unwinds to the same landing entry as the left button, not to
        // "lineDetailLanding" as on success.
        getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

}
