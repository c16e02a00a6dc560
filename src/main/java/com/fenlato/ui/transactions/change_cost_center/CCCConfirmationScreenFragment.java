/*
 * Shows the last step of a cost center change. It reads a parcelled confirmation model from its
 * arguments and asks the user to confirm the requester email, using a spinner when there are
 * several addresses and fixed text when there is one. On confirm it builds a manager approval
 * request and hands it to the presenter. The outcome arrives as a sticky error or response event
 * on the event bus, which this fragment handles only while started; it then posts a screen switch
 * and pops the back stack.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CCCConfirmationScreenModel;
import com.fenlato.data.transactions.CCCResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import costcenter.request.ManagerApprovalRequest2;

import app.transactions.routing.TransactionResultPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

import util.ListUtils;

public class CCCConfirmationScreenFragment extends AppHeaderFooterFragment {
    /**
     * Set only by loadFragmentArguments, and every other method reads it without a null check, so
     * the arguments must carry an "extra_params" parcelable before the view is set up.
     */
    private CCCConfirmationScreenModel screenModel;
    @Inject
    EventBus eventBus;
    @Inject
    TransactionResultPresenter transactionsPresenter;
    @BindView(R.id.linearLayout_Spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.spinner_Email)
    Spinner spinnerEmail;
    @BindView(R.id.mvbTextView_EmailLabel)
    MVBTextView mvbTextViewEmailLabel;
    @BindView(R.id.linearLayout_text)
    LinearLayout linearLayoutText;
    @BindView(R.id.txtbx_confemail)
    MVBTextView textBoxConfEmail;

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back, and
     * argument bundles are restored when the fragment is recreated.
     */
    public static CCCConfirmationScreenFragment newInstance(BaseModel params) {
        CCCConfirmationScreenFragment fragment = new CCCConfirmationScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.changecostcenter_confirmationfragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @OnClick({R.id.rightButton})
    public void buttonClick() {
        // The email source follows the same size rule setDataOnUi uses to pick the visible widget.
        // With 3 addresses the spinner's current choice is sent; with 1 the read-only text is
        // sent. With none no requester email is set, but setDataOnUi disables this button in that
        // case.
        ManagerApprovalRequest2 request = new ManagerApprovalRequest2();

        if (screenModel.getRequesterEmail().size() > 1) {
            request.setRequesterEmail(spinnerEmail.getSelectedItem().toString());
        }else if(screenModel.getRequesterEmail().size() == 1){
            request.setRequesterEmail(textBoxConfEmail.getText().toString());
        }
        // Identity and cost center fields are copied from the model as they are.
        request.setMobileNumber(screenModel.getMtn());
        request.setLoggedInUserId(screenModel.getLoggedInUserId());
        request.setAccountNumber(screenModel.getAccountNumber());
        request.setEcpdId(screenModel.getEcpdId());
        request.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        request.setSubscriberLastName(screenModel.getSubscriberLastName());
        request.setCurrentCostCenterName(screenModel.getCurrentCostCenterName());
        request.setNewCostCenterName(screenModel.getNewCostCenterName());
        // Approval details are only sent when manager approval was processed
        if (screenModel.getIsMgrApprovalProcessed() != null && screenModel.getIsMgrApprovalProcessed().trim().equalsIgnoreCase("Y")) {
            // A value such as " y " passes the check above because it is trimmed and compared
            // ignoring case; null or "N" leaves all seven approval fields unset on the request.
            request.setManagerEmail(screenModel.getManagerEmail());
            request.setApproverEmailLevel2(screenModel.getApproverEmailLevel2());
            request.setApproverEmailLevel1(screenModel.getApproverEmailLevel1());
            request.setApproverEmailLevel3(screenModel.getApproverEmailLevel3());
            request.setIsMgrApprovalProcessed(screenModel.getIsMgrApprovalProcessed());
            request.setApprovalLevel(screenModel.getApprovalLevel());
            request.setApprovalRequired(screenModel.getApprovalRequired());
        }
        // Nothing comes back from this call; the screen changes only when one of the sticky events
        // below is received.
        transactionsPresenter.fetchManagerApprovalResult(screenModel.getPrimaryButton(), request);
    }

    @OnClick({R.id.leftButton})
    public void onCancelClick() {
        // An inclusive pop removes the named entry together with every entry above it, not just
        // the top screen.
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UI is refilled on every resume, so the spinner gets a new adapter and its selection
        // goes back to the first address each time the fragment returns to the foreground.
        setDataOnUi();
    }

    /**
     * Keeps exactly one of the two email containers visible, and enables the primary button only
     * when at least one requester email exists.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        // managing Email Data
        if (ListUtils.isNotEmpty(screenModel.getRequesterEmail())) {


            if (screenModel.getRequesterEmail().size() > 1) {
                linearLayoutText.setVisibility(View.GONE);
                linearLayoutSpinner.setVisibility(View.VISIBLE);
                SpinnerNewDesignWithoutHintText spinnerNewDesign = new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getRequesterEmail());
                spinnerEmail.setAdapter(spinnerNewDesign);
                spinnerEmail.setSelection(0);
                mvbTextViewEmailLabel.setText(screenModel.getEmailLbl());
            } else if(screenModel.getRequesterEmail().size() == 1) {
                linearLayoutText.setVisibility(View.VISIBLE);
                linearLayoutSpinner.setVisibility(View.GONE);
                textBoxConfEmail.setText(screenModel.getRequesterEmail().get(0));
            }
            primaryButton.setEnabled(true);
        } else {
            linearLayoutText.setVisibility(View.VISIBLE);
            linearLayoutSpinner.setVisibility(View.GONE);
            // Cleared so the text matches the disabled confirm button when there are no addresses.
            textBoxConfEmail.setText("");
            primaryButton.setEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a double registration. Because the subscribers are sticky, registering
        // also delivers a result that was posted while this fragment was stopped.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop means results are acted on only while this fragment is started.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenErrorResponse(ErrorModel error) {
        // The sticky event is removed before any other work so it is not delivered again to this
        // or any later subscriber.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(error.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Runs the queued pop right away instead of on a later pass of the main thread.
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenSuccessResponse(CCCResponseScreenModel screenModel) {
        eventBus.removeStickyEvent(CCCResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        // Unlike the error path and the cancel button, success pops to the "lineDetailLanding"
        // entry instead of "changeCostCenterLandingScreen".
        getFragmentManager().popBackStack("lineDetailLanding", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }
}
