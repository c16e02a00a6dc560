/*
 * loadFragmentArguments reads screenModel from the arguments. getTitle, initialiseView and submit
 * all read it, so it must be loaded before any of them runs. initialiseView finds the views and
 * calls setViewsProperties, which shows one of three email inputs. It then wires the buttons.
 * Submit validates, copies the model and the chosen email into an ApprovalCostCenterRequest and
 * passes it to the presenter. The outcome arrives as a sticky ErrorModel or CCCResponseScreenModel
 * event while the fragment is registered between onStart and onStop. Either handler forwards the
 * model's screen-switch event and pops back past the landing screen.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.FragmentManager;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CCCManagerApprovalModel;
import com.fenlato.data.transactions.CCCResponseScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import costcenter.request.ApprovalCostCenterRequest;

import app.transactions.routing.TransactionResultPresenter;

import eventbus.EventBus;
import eventbus.Subscribe;

import javax.inject.Inject;

/**
 * Manager approval step of the cost center change. The manager's email is typed as a name before
 * a domain picked from a list, typed in full, or picked from a list of managers, as the model's
 * type flags say. The approval request carries the model's requester and approver details with
 * that email.
 */
public class CCCManagerApprovalFragment extends AppHeaderFooterFragment {

    /**
     * Stays null if the fragment has no arguments. Every later use dereferences it and would then
     * throw a NullPointerException.
     */
    private CCCManagerApprovalModel screenModel;
    /**
     * This field and transactionsPresenter are package-visible so that
     * CCCManagerApprovalFragment_MembersInjector can set them when injectForDI runs.
     */
    @Inject
    EventBus eventBus;
    @Inject
    TransactionResultPresenter transactionsPresenter;

    private MVBTextView dropDownEmailLabel;
    private MVBTextView domainLabelSymbol;
    private MVBTextView domainEmailLbl;
    private Spinner spinnerEmail;
    private Spinner domainSpinnerEmail;
    private LinearLayout domainLayout;
    private LinearLayout linearLayoutSpinner;
    private CustomEditText textBoxEmail;
    private CustomEditText textBoxDomainEmail;

    /**
     * The model is stored under "extra_params", the key loadFragmentArguments reads.
     */
    public static CCCManagerApprovalFragment newInstance(BaseModel params) {
        CCCManagerApprovalFragment fragment = new CCCManagerApprovalFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.changecostcenter_managerapprovalfragment;
    }

    @Override
    public String getTitle() {
        return screenModel.getPageTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
        dropDownEmailLabel = rootView.findViewById(R.id.dropDown_emailLbl);
        domainLabelSymbol = rootView.findViewById(R.id.domainLabelSymbol);
        domainEmailLbl = rootView.findViewById(R.id.inltxt_apremailsfx);
        spinnerEmail = rootView.findViewById(R.id.dd_apremail);
        domainSpinnerEmail = rootView.findViewById(R.id.dd_apremailsfx);
        domainLayout = rootView.findViewById(R.id.domainLayout);
        linearLayoutSpinner = rootView.findViewById(R.id.linearLayout_Spinner);
        textBoxEmail = rootView.findViewById(R.id.txt_apremail);
        textBoxDomainEmail = rootView.findViewById(R.id.inltxt_apremailpfx);
        // setHeaderFooter gets the model before setViewsProperties and setListeners use the base
        // class's subHeader, primaryButton and secondaryButton.
        setHeaderFooter(screenModel);
        setViewsProperties();
        setListeners();
    }

    @Override
    protected void injectForDI() {
        // Fills eventBus and transactionsPresenter. Until this has run, onStart and submit would
        // dereference null.
        getApplicationComponent().showCCCManagerApproval(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null)
            screenModel = getArguments().getParcelable("extra_params");
    }

    @Override
    protected void setListeners() {
        primaryButton.setOnClickListener(view -> onSubmitClick());
        secondaryButton.setOnClickListener(view -> onCancelClick());
    }

    /**
     * Modes are tested in the order domain, input text, drop-down; the first match wins.
     */
    private void setViewsProperties() {
        // The sub-header is shown, underlined, only when the text is non-empty and the base layout
        // has a sub-header. Otherwise its visibility is left untouched.
        if (!TextUtils.isEmpty(screenModel.getApproverEmailView()) && subHeader != null) {
            subHeader.setText(screenModel.getApproverEmailView());
            subHeader.setVisibility(View.VISIBLE);
            subHeader.setPaintFlags(subHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // If none of the three flags is set, the layouts keep their XML visibility, and submit
        // later sends no manager email.
        if (screenModel.isDomainType()) {
            domainLayout.setVisibility(View.VISIBLE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxEmail.setVisibility(View.GONE);
            // Only the part before "@" is typed here, capped at 30 characters. Input-text mode
            // allows a full address of up to 60.
            textBoxDomainEmail.setMaxLength(30);
            textBoxDomainEmail.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
            domainLabelSymbol.setText("@");
            domainSpinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getDomainList()));
            domainEmailLbl.setText(screenModel.getDomainLabel());
        } else if (screenModel.isInputTextType()) {
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.GONE);
            textBoxEmail.setVisibility(View.VISIBLE);
            textBoxEmail.setMaxLength(60);
            textBoxEmail.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
            textBoxEmail.setEdiTTextValue(screenModel.getInputTextEmailString());
        } else if (screenModel.isDropDownType()) {
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.VISIBLE);
            textBoxEmail.setVisibility(View.GONE);
            spinnerEmail.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getManagerEmailList()));
            dropDownEmailLabel.setText(screenModel.getEmailLbl());
        }
        // Enabled in every mode, including when no mode flag matched.
        primaryButton.setEnabled(true);
    }

    /**
     * Only the typed address is checked; an empty one passes.
     */
    private boolean validations() {
        // Only textBoxEmail is checked, which is the input used in input-text mode. The
        // domain-mode local part and the drop-down choice are never validated.
        if (!TextUtils.isEmpty(textBoxEmail.getEditTextValue())) {
            if (Validations.isValidEmailText(textBoxEmail.getEditTextValue())) {
                return true;
            }
            // Marks the field and returns false, so onSubmitClick stops before any request is
            // built.
            textBoxEmail.setErrorInfo("Invalid email");
            return false;
        }
        return true;
    }

    private void onSubmitClick() {
        if (!validations()) {
            return;
        }
        ApprovalCostCenterRequest request = new ApprovalCostCenterRequest();
        request.setMobileNumber(screenModel.getMtn());
        request.setAccountNumber(screenModel.getAccountNumber());
        request.setEcpdId(screenModel.getEcpdId());
        request.setSubscriberFirstName(screenModel.getSubscriberFirstName());
        request.setSubscriberLastName(screenModel.getSubscriberLastName());
        request.setCurrentCostCenterName(screenModel.getCurrentCostCenterName());
        request.setNewCostCenterName(screenModel.getNewCostCenterName());
        request.setRequesterEmail(screenModel.getRequesterEmail());
        request.setRequesterName(screenModel.getRequesterName());
        request.setLoggedInUserId(screenModel.getLoggedInUserId());
        // Uses the same precedence as setViewsProperties, so the email comes from the input that
        // is shown. The spinner branches expect a non-empty list, because getSelectedItem returns
        // null when there are no items.
        if (screenModel.isDomainType()) {
            // typed local part joined with the domain picked from the list
            request.setManagerEmail(textBoxDomainEmail.getEditTextValue() + "@" + domainSpinnerEmail.getSelectedItem().toString().trim());
        } else if (screenModel.isInputTextType()) {
            // Sent as typed. It may be empty, since validations lets an empty address through.
            request.setManagerEmail(textBoxEmail.getEditTextValue());
        } else if (screenModel.isDropDownType()) {
            request.setManagerEmail(spinnerEmail.getSelectedItem().toString().trim());
        }
        // The approval settings and approver levels are copied from the model unchanged.
        request.setIsMgrApprovalProcessed(screenModel.getIsMgrApprovalProcessed());
        request.setPrePopulatedValue(screenModel.getPrePopulatedValue());
        request.setApprovalRequired(screenModel.getApprovalRequired());
        request.setApproverEmailLevel1(screenModel.getApproverEmailLevel1());
        request.setApproverEmailLevel2(screenModel.getApproverEmailLevel2());
        request.setApproverEmailLevel3(screenModel.getApproverEmailLevel3());
        request.setApprovalLevel(screenModel.getApprovalLevel());
        request.setDataType(screenModel.getDataType());
        // The outcome comes back through the sticky event handlers below.
        transactionsPresenter.fetchCallResult(screenModel.getPrimaryButton(), request);
    }

    private void onCancelClick() {
        // Pops every entry down to and including the one named "changeCostCenterLandingScreen",
        // returning to the screen shown before the landing screen.
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers only if not already registered, so a repeated onStart does not register twice.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While unregistered, sticky results wait on the bus and are delivered on the next
        // onStart.
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    /**
     * The event is sticky, so a result posted while the fragment was stopped still arrives once it
     * registers again. Removing it first means it is handled only once.
     */
    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenErrorResponse(ErrorModel error) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(error.buildScreenSwitcherEvent());
        // executePendingTransactions runs the queued pop immediately instead of on a later frame.
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onchangeCostCenterFinalScreenSuccessResponse(CCCResponseScreenModel screenModel) {
        // Same sequence as the error handler: clear the sticky event, switch screens, then pop
        // back past the landing screen at once.
        eventBus.removeStickyEvent(CCCResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeCostCenterLandingScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }
}
