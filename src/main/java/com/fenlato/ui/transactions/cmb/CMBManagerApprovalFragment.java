/*
 * Collects an approver's email for an approval request and submits it. The parcelable model passed
 * to newInstance is read back in loadFragmentArguments and drives initialiseView. initialiseView
 * shows one of three entry modes: a typed local part plus a domain spinner, a free-text box, or a
 * drop-down of manager emails. On a right-button click, validations gates the building of an
 * ApprovalDetailsRequest that copies most fields from the model, takes the manager email from
 * whichever mode is shown and hands it to the presenter. Results come back as sticky EventBus
 * events, handled only between onStart and onStop, each consumed, forwarded as a screen-switch
 * event and followed by a pop back to the landing entry.
 */
package com.fenlato.ui.transactions.cmb;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import analytics.BaseLibUtil;

import app.request.approval.ApprovalDetailsRequest;
import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.callandmessageblock.CMBManagerApprovalModel;
import com.fenlato.data.transactions.callandmessageblock.CallAndMessageBlockSuccessModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import text.StringHelper;

public class CMBManagerApprovalFragment extends AppHeaderFooterFragment implements TextWatcher {


    /**
     * The bound views below are filled in by the matching _ViewBinding class, and each ID must
     * exist in the layout returned by getLayout or binding fails.
     */
    @BindView(R.id.dropDown_emailLbl)
    MVBTextView dropDownEmailLabel;
    @BindView(R.id.domainLabelSymbol)
    MVBTextView domainLabelSymbol;
    @BindView(R.id.inltxt_apremailsfx)
    MVBTextView domainEmailLbl;
    @BindView(R.id.dd_apremail)
    Spinner spinnerEmail;
    @BindView(R.id.dd_apremailsfx)
    Spinner domainSpinnerEmail;
    @BindView(R.id.domainLayout)
    LinearLayout domainLayout;
    @BindView(R.id.linearLayout_Spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.txt_apremail)
    CustomEditText textBoxEmail;
    @BindView(R.id.inltxt_apremailpfx)
    CustomEditText textBoxDomainEmail;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Set by the members injector, not in this class; buttonClick sends the finished request
     * through it.
     */
    TransactionResultPresenter transactionsPresenter;

    /**
     * Also injected, and it must be set before onStart, which registers this fragment as a
     * subscriber on it.
     */
    EventBus eventBus;

    /**
     * getTitle tolerates null here, but setViewsProperties, validations and buttonClick
     * dereference it without a check.
     */
    private CMBManagerApprovalModel screenModel;


    /**
     * The model is stored under 'extra_params', the same key loadFragmentArguments reads. There it
     * is assigned to a CMBManagerApprovalModel field, so callers must pass that type or the
     * assignment fails with a ClassCastException.
     */
    public static CMBManagerApprovalFragment newInstance(BaseModel routingModel) {

        CMBManagerApprovalFragment cmbManagerApprovalFragment = new CMBManagerApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", routingModel);
        cmbManagerApprovalFragment.setArguments(bundle);
        return cmbManagerApprovalFragment;
    }

    @Override
    public String getTitle() {
        // Null until arguments are loaded; after that the title is the model's page title.
        return (screenModel != null) ? screenModel.getPageTitle() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.changecostcenter_managerapprovalfragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments screenModel stays null, and setViewsProperties would then throw on its
        // first model call.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        setHeaderFooter(screenModel);
        setViewsProperties();
        setListeners();
        setLength();
        // Reports a metric under the simple class name, 'CMBManagerApprovalFragment'.
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    private void setLength() {
        // Caps textBoxEmail at 60 characters whatever the mode, even when that box is hidden.
        textBoxEmail.setMaxLength(60);
    }

    private void setViewsProperties() {
        // The sub-header shows this text only when the model supplies a non-empty value and the
        // base class has provided a subHeader view.
        if (StringHelper.isNotEmpty(screenModel.getApproverEmailView())) {
            if (subHeader != null) {
                subHeader.setText(screenModel.getApproverEmailView());
                subHeader.setVisibility(View.VISIBLE);
                // OR-ing UNDERLINE_TEXT_FLAG adds the underline while keeping any paint flags
                // already set.
                subHeader.setPaintFlags(subHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

        }
        // Modes are tested in the order domain, input text, drop-down. If the model reports more
        // than one, the first true one wins; if none is true, all three containers keep their
        // layout defaults.
        if (screenModel.isDomainType()) {
            domainLayout.setVisibility(View.VISIBLE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxEmail.setVisibility(View.GONE);
            // The local part is limited to 30 characters, and the domain comes only from the
            // spinner, so the submitted address is the typed part, '@' and the trimmed selection.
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
            // Pre-fills the box from the model, so a value can already be present and pass
            // validations without any typing.
            textBoxEmail.setEdiTTextValue(screenModel.getInputTextEmailString());
        } else if (screenModel.isDropDownType()) {
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.VISIBLE);
            textBoxEmail.setVisibility(View.GONE);
            // Here the address is picked rather than typed, and the request carries the selected
            // item's trimmed text.
            spinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getManagerEmailList()));
            dropDownEmailLabel.setText(screenModel.getEmailLbl());
        }
        // setEditTextNonEditable receives the inverse of getRequired for both text boxes,
        // whichever mode is shown.
        if (screenModel.getRequired()) {
            textBoxEmail.setEditTextNonEditable(false);
            textBoxDomainEmail.setEditTextNonEditable(false);
        } else {
            textBoxEmail.setEditTextNonEditable(true);
            textBoxDomainEmail.setEditTextNonEditable(true);
        }
    }

    private boolean submitButtonEnable() {
        // True when textBoxEmail holds at least one non-whitespace character: for ' a ', trim
        // gives 'a', length 1, so the result is true. The domain box and the spinners are not
        // consulted.
        return textBoxEmail.getEditTextValue().trim().length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
    }


    @Override
    public void afterTextChanged(Editable editable) {
        // After each edit the primary button follows submitButtonEnable, so clearing the box to
        // blanks disables it.
        primaryButton.setEnabled(submitButtonEnable());
    }

    public void onCancelClick() {
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the 'changeCostCenterLandingScreen' entry is
        // popped together with everything above it.
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", 1);
    }

    /**
     * A left click runs only this case, which calls b1 with the landing screen name.
     */
    @OnClick({R.id.rightButton, R.id.leftButton})
    public void buttonClick(View v) {
        switch (v.getId()) {
            case R.id.leftButton:
                // Inclusive pop of 'evmeNexLandingScreen' and every entry above it; nothing is
                // validated or sent.
                getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
                break;
            case R.id.rightButton:
                // Nothing is sent when validations fails, because it has already put an error on
                // the offending field.
                if (validations()) {
                    ApprovalDetailsRequest approvalDetailsRequest = new ApprovalDetailsRequest();
                    approvalDetailsRequest.setMtn(screenModel.getMtn());
                    approvalDetailsRequest.setAccountNumber(screenModel.getAccountNumber());
                    approvalDetailsRequest.setEcpdId(screenModel.getEcpdId());
                    approvalDetailsRequest.setCmbFeatureAdded(screenModel.isCMBFeatureAdded());
                    approvalDetailsRequest.setBlockedLines(screenModel.getBlockedLines());
                    approvalDetailsRequest.setRequesterEmail(screenModel.getRequesterEmail());
                    // At most one manager email setter runs, chosen in the same order as
                    // setViewsProperties; if no mode flag is true, the setter is not called.
                    if (screenModel.isInputTextType()) {
                        approvalDetailsRequest.setManagerEmail(textBoxEmail.getEditTextValue());
                    } else if (screenModel.isDomainType())
                        // typed local part joined with the domain picked from the list
                        approvalDetailsRequest.setManagerEmail(textBoxDomainEmail.getEditTextValue() + "@" + domainSpinnerEmail.getSelectedItem().toString().trim());
                    else if (screenModel.isDropDownType())
                        approvalDetailsRequest.setManagerEmail(spinnerEmail.getSelectedItem().toString().trim());
                    approvalDetailsRequest.setLoggedInUserId(screenModel.getLoggedInUserId());
                    approvalDetailsRequest.setMgrApprovalProcessed(screenModel.getIsMgrApprovalProcessed());
                    approvalDetailsRequest.setPrePopulatedValue(screenModel.getPrePopulatedValue());
                    approvalDetailsRequest.setApprovalRequired(screenModel.getApprovalRequired());
                    approvalDetailsRequest.setApproverEmailLevel1(screenModel.getApproverEmailLevel1());
                    approvalDetailsRequest.setApproverEmailLevel2(screenModel.getApproverEmailLevel2());
                    approvalDetailsRequest.setApproverEmailLevel3(screenModel.getApproverEmailLevel3());
                    approvalDetailsRequest.setApprovalLevel(screenModel.getApprovalLevel());
                    approvalDetailsRequest.setDataType(screenModel.getDataType());
                    approvalDetailsRequest.setRequesterName(screenModel.getRequesterName());
                    // The model's primary button goes along with the request, and the outcome
                    // returns through the sticky subscribers below rather than as a return value.
                    transactionsPresenter.fetchApprovalDetailsResult(screenModel.getPrimaryButton(), approvalDetailsRequest);
                }
                break;
        }

    }

    /**
     * When the email is required, in domain mode the typed part joined with the chosen domain must
     * be a valid email. Otherwise a non-empty textBoxEmail must hold a value that
     * Validations.isValidEmailText accepts; it may be empty only when the email is not required or
     * outside input-text mode. The drop-down email is not checked here.
     */
    private boolean validations() {
        // The extra check on isInputTextType means a model flagged both domain and input text
        // skips this branch and is checked as free text below.
        if (screenModel.getRequired() && screenModel.isDomainType() && !screenModel.isInputTextType()) {
            String localPart = textBoxDomainEmail.getEditTextValue();
            if (!TextUtils.isEmpty(localPart) && Validations.isValidEmailText(localPart + "@" + domainSpinnerEmail.getSelectedItem().toString().trim())) {
                return true;
            }
            // An empty local part and a malformed joined address both end here with the same
            // message.
            textBoxDomainEmail.setErrorInfo("Invalid email");
            return false;
        }
        // Reached in input-text and drop-down modes, and in domain mode when not required; a
        // non-empty textBoxEmail is checked even when that box is hidden.
        if (!TextUtils.isEmpty(textBoxEmail.getEditTextValue())) {
            if (Validations.isValidEmailText(textBoxEmail.getEditTextValue())) {
                return true;
            }
            textBoxEmail.setErrorInfo("Invalid email");
            return false;
        }
        if (screenModel.getRequired() && screenModel.isInputTextType()) {
            textBoxEmail.setErrorInfo("Invalid email");
            return false;
        }
        return true;
    }

    @Override
    protected void setListeners() {
        // The submit button starts enabled, so validations, not the button state, is what guards
        // submission.
        rightButton.setEnabled(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a second register, which EventBus rejects with an exception;
        // registering also delivers any stored sticky success or error model to the handlers
        // below.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the fragment unregisters on stop, a result posted while stopped stays sticky and
        // is delivered on the next onStart.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Subscribe(sticky = true)
    public void onchangeCMBFinalScreenSuccessResponse(CallAndMessageBlockSuccessModel successModel) {
        // Removing the sticky event first stops it from being replayed on a later register.
        eventBus.removeStickyEvent(CallAndMessageBlockSuccessModel.class);
        // Forwards the event the success model builds, then unwinds inclusively to
        // 'evmeNexLandingScreen'.
        eventBus.post(successModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
        // Forces the queued pop to complete now instead of on a later main-thread pass.
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onchangeCMBScreenErrorResponse(ErrorModel errorModel) {
        // Same sequence as the success handler: consume the sticky error, post its switcher event,
        // pop inclusively and flush.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("evmeNexLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }
}
