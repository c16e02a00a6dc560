/*
 * Shows the change-wireless-number confirmation screen from the CWNConfirmationScreenModel passed
 * in the arguments, lets the user pick or view the requester email, and submits an ApprovalRequest
 * through the TransactionResultPresenter. The model is read in loadFragmentArguments, rendered on
 * every onResume by setDataOnUi, and copied field by field in buttonClick. The fragment is
 * registered on the EventBus only between onStart and onStop. While registered, its two sticky
 * subscribers take an ErrorModel or a CWNResponseScreenModel, post the event built from it and pop
 * the back stack.
 */
package com.fenlato.ui.transactions.cwn;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import app.lineupdate.ApprovalRequest;
import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.cwn.CWNConfirmationScreenModel;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

public class CWNConfirmationScreenFragment extends AppHeaderFooterFragment {

    @BindView(R.id.feedBackScreenLink)
    MVBTextView feedBackScreenLink;

    @Inject
    EventBus eventBus;

    @Inject
    TransactionResultPresenter transactionsPresenter;
    /**
     * This field is set only from the "extra_params" argument, and getTitle, setDataOnUi and
     * buttonClick all read it directly, so it must be present before they run.
     */
    private CWNConfirmationScreenModel screenModel;

    @BindView(R.id.linearLayout_Spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.linearLayout_text)
    LinearLayout linearLayoutText;
    @BindView(R.id.spinner_Email)
    Spinner spinnerEmail;
    @BindView(R.id.mvbTextView_EmailLabel)
    MVBTextView mvbTextViewEmailLabel;
    @BindView(R.id.txtbx_confemail)
    MVBTextView textBoxConfEmail;

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static CWNConfirmationScreenFragment newInstance(BaseModel baseModel) {
        CWNConfirmationScreenFragment addManageTabPlanFragment = new CWNConfirmationScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        addManageTabPlanFragment.setArguments(args);
        return addManageTabPlanFragment;
    }

    /**
     * The email UI depends on the list size. More than one address shows the spinner with the
     * first entry selected, and exactly one shows it as read-only text. An empty list leaves both
     * layouts as the layout file set them. The primary button is enabled in every case, and
     * because this runs from onResume the views are refilled each time the fragment returns to the
     * foreground.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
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
        primaryButton.setEnabled(true);
        setFeedBackScreenLinkData();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    /**
     * The link appears only when a feedback button exists with a non-empty title. OR-ing in
     * UNDERLINE_TEXT_FLAG keeps the text view's other paint flags, and a click on a button without
     * requestInfo does nothing.
     */
    private void setFeedBackScreenLinkData() {
        if (screenModel.getFeedBackButton() != null && !TextUtils.isEmpty(screenModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(screenModel.getFeedBackButton().getTitle());
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                if(screenModel.getFeedBackButton().getRequestInfo()!=null)
                    transactionsPresenter.dismissMap(screenModel.getFeedBackButton(), screenModel.getFeedBackButton().getRequestInfo());
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }


    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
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
    protected int getLayout() {
        return R.layout.change_wireless_number_confirmation_fragment;
    }

    @OnClick(R.id.leftButton)
    public void onClickCancel() {
        // popBackStack only queues a pop, so the entries read by index stay as they were when the
        // loop began. The loop queues one pop for each entry above the topmost one whose name
        // contains "editWifiDetailsScreen". For example, with four entries where index 1 matches,
        // indices 3 and 2 are queued and the loop breaks at 1. Index 0 is never checked or popped.
        FragmentManager fragmentManager = getFragmentManager();
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
            if(backStackEntry.getName().contains("editWifiDetailsScreen"))
                break;
            fragmentManager.popBackStack();
        }
    }

    @OnClick(R.id.rightButton)
    public void buttonClick() {
        // The requester email comes from the same widget setDataOnUi chose: the spinner's selected
        // item for several addresses, or the text view for one. No email is set for an empty list.
        // The other fields are copied unchanged from the model, and init is always the literal "N"
        // from this screen.
        ApprovalRequest approvalRequest=new ApprovalRequest();

        if (screenModel.getRequesterEmail().size() > 1) {
            approvalRequest.setRequesterEmail(spinnerEmail.getSelectedItem().toString());
        } else if (screenModel.getRequesterEmail().size() == 1) {
            approvalRequest.setRequesterEmail(textBoxConfEmail.getText().toString());
        }

        approvalRequest.setInit("N");

        approvalRequest.setMtn(screenModel.getMtn());
        approvalRequest.setAccountNo(screenModel.getAccountNo());
        approvalRequest.setEcpdId(screenModel.getEcpdId());
        approvalRequest.setNonGeoIndicator(screenModel.getNonGeoIndicator());
        approvalRequest.setMtnStatus(screenModel.getMtnStatus());
        approvalRequest.setMtnStatusReasonCode(screenModel.getMtnStatusReasonCode());
        approvalRequest.setFraudIndicator(screenModel.getFraudIndicator());
        approvalRequest.setZip(screenModel.getZip());
        approvalRequest.setCity(screenModel.getCity());
        approvalRequest.setState(screenModel.getState());
        approvalRequest.setLoggedInUserId(screenModel.getLoggedInUserId());
        approvalRequest.setManagerEmail(screenModel.getManagerEmail());
        approvalRequest.setApprovalRequired(screenModel.getApprovalRequired());
        approvalRequest.setIsMgrApprovalProcessed(screenModel.getIsMgrApprovalProcessed());
        approvalRequest.setPrePopulatedValue(screenModel.getPrePopulatedValue());
        approvalRequest.setApprovalLevel(screenModel.getApprovalLevel());
        approvalRequest.setApproverEmailLevel1(screenModel.getApproverEmailLevel1());
        approvalRequest.setApproverEmailLevel2(screenModel.getApproverEmailLevel2());
        approvalRequest.setApproverEmailLevel3(screenModel.getApproverEmailLevel3());
        approvalRequest.setNewAreaCode(screenModel.getNewAreaCode());
        approvalRequest.setRequesterName(screenModel.getRequesterName());
        approvalRequest.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        approvalRequest.setSubscriberLastName(screenModel.getSubscriberLastName());
        // The primary button's model is handed to the presenter together with the built request.
        transactionsPresenter.fetchErrorDetail(screenModel.getPrimaryButton(), approvalRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can run several times over the fragment's life.
        // Unregistering in onStop keeps the subscribers from running while the fragment is
        // stopped.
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

    @Subscribe(sticky = true)
    public void onchangeWirelessNumberFinalScreenErrorResponse(ErrorModel errorModel) {
        // The stored sticky event is cleared first, so a later registration, such as the next
        // onStart, does not deliver it again.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the entry named
            // changeWirelessNumberLandingScreen is popped too. executePendingTransactions then
            // applies the pop immediately rather than later.
            getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
        getFragmentManager().executePendingTransactions();

    }


    @Subscribe(sticky = true)
    public void onchangeWirelessNumberFinalScreenSuccessResponse(CWNResponseScreenModel screenModel) {
        eventBus.removeStickyEvent(CWNResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        // Unlike the error path, success pops back through the editWifiDetailsScreen entry, again
        // inclusively and immediately.
        getFragmentManager().popBackStack("editWifiDetailsScreen", 1);
        getFragmentManager().executePendingTransactions();
    }
}
