/*
 * Collects the manager's email for a change-wireless-number approval request in one of three modes
 * chosen by the CWNManagerApprovalModel. The modes are a user id plus a domain picked from a
 * spinner, a free text box, or a drop-down of manager emails. initialiseView configures the
 * widgets for the mode and attaches this fragment as a TextWatcher, so every edit recomputes
 * whether the primary button is enabled. buttonClick validates any typed email, builds an
 * ApprovalRequest from the model and the mode's input, and hands it to the
 * TransactionResultPresenter. Sticky EventBus results pop back through
 * changeWirelessNumberLandingScreen.
 */
package com.fenlato.ui.transactions.cwn;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.fenlato.data.transactions.cwn.CWNManagerApprovalModel;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

import util.StringUtils;

public class CWNManagerApprovalFragment extends AppHeaderFooterFragment implements TextWatcher {

    @Inject
    EventBus eventBus;

    @Inject
    TransactionResultPresenter transactionsPresenter;

    /**
     * The model is loaded from the arguments. Every mode check tests domain, then input text, then
     * drop-down, so if a model reports more than one mode the first true one wins.
     */
    private CWNManagerApprovalModel screenModel;


    @BindView(R.id.ly_domain)
    LinearLayout domainLayout;

    @BindView(R.id.lyler_spinner)
    LinearLayout linearLayoutSpinner;

    @BindView(R.id.tv_domain_userid_title)
    MVBTextView domainEmailLbl;

    @BindView(R.id.tv_domain_symbol)
    MVBTextView domainLabelSymbol;

    @BindView(R.id.ettxt_domain_userid)
    CustomEditText textBoxDomainEmail;

    @BindView(R.id.ettxt_manager_email)
    CustomEditText textBoxEmail;

    @BindView(R.id.sp_domainlist)
    Spinner domainSpinnerEmail;

    @BindView(R.id.spinner_Email)
    Spinner spinnerEmail;

    @BindView(R.id.right_button)
    CustomButtonNew rightButton;

    @BindView(R.id.mvb_txt_dropdown_title)
    MVBTextView dropDownEmailLbl;

    public static CWNManagerApprovalFragment newInstance(BaseModel baseModel) {
        CWNManagerApprovalFragment addManageTabPlanFragment = new CWNManagerApprovalFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        addManageTabPlanFragment.setArguments(args);
        return addManageTabPlanFragment;
    }

    /**
     * The approver email text goes into the inherited subHeader only when both the text and the
     * view exist. Domain mode caps the user id at 30 characters, while input mode caps the box at
     * 60, pre-fills it and may lock it. Input mode enables the primary button, domain mode enables
     * it only when the trimmed user id is non-empty, and drop-down mode leaves it unchanged here.
     */
    private void setViewsProperties() {
        if(StringUtils.isNotEmpty(screenModel.getApproverEmailView()) && subHeader!=null) {
            subHeader.setText(screenModel.getApproverEmailView());
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setPaintFlags(subHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (screenModel.isDomainType()) {
            domainLayout.setVisibility(View.VISIBLE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxEmail.setVisibility(View.GONE);
            textBoxDomainEmail.setSingleLine(false);
            textBoxDomainEmail.setMaxLength(30);
            textBoxDomainEmail.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
            domainSpinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getDomainList()));
            domainEmailLbl.setText(screenModel.getDomainLabel());
        } else if (screenModel.isInputTextType()) {
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxEmail.setVisibility(View.VISIBLE);
            textBoxEmail.setMaxLength(60);
            textBoxEmail.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
            textBoxEmail.setEdiTTextValue(screenModel.getInputTextEmailString());
            if (screenModel.getReadOnly()) {
                textBoxEmail.setEditTextNonEditable(true);
            }
        } else if (screenModel.isDropDownType()) {
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.VISIBLE);
            textBoxEmail.setVisibility(View.GONE);
            spinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getManagerEmailList()));
            dropDownEmailLbl.setText(screenModel.getEmailLbl());
        }


        if (screenModel.isInputTextType()) {
            primaryButton.setEnabled(true);
        } else if(screenModel.isDomainType()){
            if (textBoxDomainEmail!=null) {
                primaryButton.setEnabled(textBoxDomainEmail.getEditTextValue().trim().length() > 0);
            }
        }
    }

    /**
     * This is re-run after every edit. Domain mode needs a user id that is not blank after
     * trimming, so typing only spaces keeps the button disabled. Input-text and drop-down modes
     * always allow submission, and a model with no mode gives false.
     */
    private boolean submitButtonEnable() {
        if (screenModel.isDomainType()) {
            if (textBoxDomainEmail.getEditTextValue().trim().length() > 0) {
                return true;
            } else {
                return false;
            }
        } else if (screenModel.isInputTextType()) {
            return true;
        } else if (screenModel.isDropDownType()) {
            return true;
        } else return false;
    }

    @Override
    protected void setListeners() {
        // This enables the submit button, the view bound to R.id.rightButton.
        rightButton.setEnabled(true);
        // Both boxes get the watcher even though one of them is hidden in each mode, so editing
        // either one recomputes the button state.
        textBoxDomainEmail.addTextChangedListener(this);
        textBoxEmail.addTextChangedListener(this);
    }

    /**
     * This runs after setViewsProperties in initialiseView, so the 60-character limit on
     * textBoxEmail applies whatever the mode.
     */
    private void setLength() {
        textBoxEmail.setMaxLength(60);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback acts; it sets the primary button from the current mode and input
        // after each change to either box.
        primaryButton.setEnabled(submitButtonEnable());

    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    /**
     * The order is header, view setup, listeners, then length. The input-mode text is therefore
     * pre-filled before the watcher is attached, and the enable state chosen by setViewsProperties
     * stands until the first edit.
     */
    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setHeaderFooter(screenModel);
        setViewsProperties();
        setListeners();
        setLength();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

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
        return R.layout.change_wirelessnumber_managerapproval;
    }


    @OnClick(R.id.leftButton)
    public void onClickCancel() {
        // This is the same back-stack walk as the confirmation screen, but it stops at the topmost
        // entry whose name contains "lineDetailLanding". Entries above that one are queued for
        // popping, and index 0 is never popped.
        FragmentManager fragmentManager = getFragmentManager();
        for (int i = fragmentManager.getBackStackEntryCount() - 1; i > 0; i--) {
            FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
            if (backStackEntry.getName().contains("lineDetailLanding"))
                break;
            fragmentManager.popBackStack();
        }
    }

    @OnClick(R.id.rightButton)
    public void buttonClick() {
        // Only text in textBoxEmail is validated, and an empty box passes. A failing address shows
        // "Invalid email" on the box and returns before any request is built.
        Boolean validInput = true;
        if (!TextUtils.isEmpty(textBoxEmail.getEditTextValue())) {
            if (validInput = Validations.isValidEmailText(textBoxEmail.getEditTextValue())) {
                validInput = true;
            } else {
                validInput = false;
                textBoxEmail.setErrorInfo("Invalid email");
            }
        }
        if (!validInput)
            return;
        ApprovalRequest approvalRequest = new ApprovalRequest();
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
        // Unlike the confirmation screen, the requester email here comes straight from the model,
        // not from the UI.
        approvalRequest.setRequesterEmail(screenModel.getRequesterEmail());

        if(screenModel.isInputTextType()){
            approvalRequest.setManagerEmail(textBoxEmail.getEditTextValue());
        }
        else if(screenModel.isDomainType()){
            String emailId = textBoxDomainEmail.getEditTextValue()+"@"+domainSpinnerEmail.getSelectedItem().toString().trim();
            approvalRequest.setManagerEmail(emailId);
        }
       else if(screenModel.isDropDownType()){
            approvalRequest.setManagerEmail(spinnerEmail.getSelectedItem().toString().trim());
        }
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
        transactionsPresenter.fetchErrorDetail(screenModel.getPrimaryButton(), approvalRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is guarded because onStart can repeat. Pairing it with the unregister in
        // onStop keeps the subscribers silent while the fragment is stopped.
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
        // The stored ErrorModel is cleared first so a later registration does not receive it
        // again. The handler then posts the switch event and pops through
        // changeWirelessNumberLandingScreen inclusively (flag 1 is POP_BACK_STACK_INCLUSIVE),
        // executing the pop immediately.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
        getFragmentManager().executePendingTransactions();

    }


    @Subscribe(sticky = true)
    public void onchangeWirelessNumberFinalScreenSuccessResponse(CWNResponseScreenModel screenModel) {
        // Here success takes the same route back as the error path, removing the
        // changeWirelessNumberLandingScreen entry as well.
        eventBus.removeStickyEvent(CWNResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }
}
