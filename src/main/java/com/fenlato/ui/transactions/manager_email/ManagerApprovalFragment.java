/*
 * Collects a manager approver's email address, adds it to the primary button's request info and
 * submits it through the injected dispatcher, then sends the user back to the screen of the
 * transaction that led here. The ManagerApprovalModel in the arguments bundle drives the header,
 * decides whether a spinner or a free-text field is shown, and supplies the map that gets
 * submitted. While the fragment is started, EventBus delivers sticky results for success, error,
 * feature changes and banners. Each handler removes its sticky event, and most post a
 * screen-switch event and pop the back stack to a landing screen chosen from the request's
 * "transType" or from the CallForwardingCache type. Every later method reads screenModel, so the
 * arguments must be loaded before the view is initialised.
 */
package com.fenlato.ui.transactions.manager_email;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;
import com.fenlato.data.transactions.manager_email.ManagerApprovalModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;

import strings.StringChecks;

import util.ListUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Of the TextWatcher methods, only afterTextChanged does any work: it enables primaryButton
 * according to submitButtonEnable.
 */
public class ManagerApprovalFragment extends AppHeaderFooterFragment implements TextWatcher {

    /**
     * The bound view fields are assigned by ManagerApprovalFragment_ViewBinding and set back to
     * null by its unbind.
     */
    @BindView(R.id.approverEmailEditText)
    CustomEditText approverEmailEditText;
    @BindView(R.id.linearLayout_Spinner)
    LinearLayout linearLayoutSpinner;
    @BindView(R.id.approverDropEmailSpinner)
    Spinner approverDropEmailSpinner;
    @BindView(R.id.dropDown_emailLbl)
    MVBTextView dropDownEmailLabel;
    /**
     * Every branch of setViewsProperties hides this layout.
     */
    @BindView(R.id.domainLayout)
    LinearLayout domainLayout;
    @BindView(R.id.approverEmailPrefix)
    CustomEditText approverEmailPrefix;
    @BindView(R.id.domainLabelSymbol)
    MVBTextView domainLabelSymbol;
    @BindView(R.id.approverEmailDomainSpinner)
    Spinner approverEmailDomainSpinner;
    @BindView(R.id.domainEmailSpinnerLabel)
    MVBTextView domainEmailSpinnerLabel;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Holds the model read from the "extra_params" argument and stays null if no arguments were
     * set. It supplies the labels, the dropdown list and the primary button whose request map is
     * filled on submit.
     */
    private ManagerApprovalModel screenModel;

    /**
     * Assigned by ManagerApprovalFragment_MembersInjector when injectForDI runs.
     */
    EventBus eventBus;
    ActionDispatcher presenter;

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads. Because the
     * model sits in the arguments bundle, it is still there when Android recreates the fragment.
     */
    public static ManagerApprovalFragment newInstance(BaseModel model) {
        ManagerApprovalFragment fragment = new ManagerApprovalFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", model);
        fragment.setArguments(bundle);
        return fragment;
    }
    private void rightButtonClick() {
        Map<String, Object> primButtonInfoMap = screenModel.getPrimaryButton().getRequestInfo() ;
        if (ListUtils.isNullOrEmpty(screenModel.getDropdownList())){
            primButtonInfoMap.put("mgrApprEmail", approverEmailEditText.getEditTextValue());
        } else if (screenModel.getDropdownList().size() > 1){
            primButtonInfoMap.put("mgrApprEmail", approverDropEmailSpinner.getSelectedItem());
        } else
            primButtonInfoMap.put("mgrApprEmail", approverEmailEditText.getEditTextValue());

        if(screenModel.getManagerApprovalRequest() != null)
            primButtonInfoMap.put("managerApproval", screenModel.getManagerApprovalRequest());

        if(StringChecks.isNotEmpty(screenModel.getSkipAddressValidation()))
            primButtonInfoMap.put("skipAddressValidation", screenModel.getSkipAddressValidation());

        screenModel.getPrimaryButton().setRequestInfo(primButtonInfoMap);
        presenter.submitRequestInfo(screenModel.getPrimaryButton());
    }

    private void setLength() {
        // Caps the free-text address at 60 characters.
        approverEmailEditText.setMaxLength(60);
    }

    private void setViewsProperties() {

        // The subheader is restyled only when the model has approver text and the header includes
        // a subheader view. OR-ing in the underline flag keeps the paint flags it already has.
        if(!TextUtils.isEmpty(screenModel.getApproverEmailView()) && subHeader!=null) {
            subHeader.setText(screenModel.getApproverEmailView());
            subHeader.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
            subHeader.setPaintFlags(subHeader.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            subHeader.setVisibility(View.VISIBLE);
        }

        // Several approver addresses are offered in a spinner; a single one is prefilled in the text field.
        if (!ListUtils.isNullOrEmpty(screenModel.getDropdownList())) {
            // Two or more addresses means the spinner is shown, its adapter is built from the
            // list, and the text field is hidden.
            if (screenModel.getDropdownList().size() > 1) {
                domainLayout.setVisibility(View.GONE);
                linearLayoutSpinner.setVisibility(View.VISIBLE);
                approverEmailEditText.setVisibility(View.GONE);
                approverDropEmailSpinner.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), screenModel.getDropdownList()));
                dropDownEmailLabel.setText(screenModel.getEmailLbl());
            } else {
                approverEmailEditText.setVisibility(View.VISIBLE);
                domainLayout.setVisibility(View.GONE);
                linearLayoutSpinner.setVisibility(View.GONE);
                // The model's email label is passed as both arguments of setValuestoLayout.
                approverEmailEditText.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
                // Prefills the field with the only address. The user can still edit it, and
                // rightButtonClick reads the field, not the list.
                approverEmailEditText.setEdiTTextValue(screenModel.getDropdownList().get(0));
            }
        } else {
            // With no list, the field starts empty and the user types the address.
            domainLayout.setVisibility(View.GONE);
            linearLayoutSpinner.setVisibility(View.GONE);
            approverEmailEditText.setVisibility(View.VISIBLE);
            approverEmailEditText.setValuestoLayout(screenModel.getEmailLbl(), screenModel.getEmailLbl());
        }
    }

    /**
     * Trims the value before measuring it, so "   " gives length 0 and disables the button, while
     * " a " gives length 1 and enables it.
     */
    private boolean submitButtonEnable() {
        boolean enable = false;
        int length = approverEmailEditText.getEditTextValue().trim().length();
        if (length > 0) enable = true;
        return enable;
    }

    /**
     * An empty field passes and the submit goes ahead. A non-empty value must pass
     * Validations.isValidEmailText, otherwise "Invalid email" is shown on the field and the submit
     * stops. Emptiness is tested without trimming, so a value made only of spaces is sent to the
     * email check.
     */
    private boolean validations() {
        if (!TextUtils.isEmpty(approverEmailEditText.getEditTextValue())) {
            if (Validations.isValidEmailText(approverEmailEditText.getEditTextValue())) {
                return true;
            } else {
                approverEmailEditText.setErrorInfo("Invalid email");
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after each edit and reuses the trimmed-length rule for the footer's primary button.
        primaryButton.setEnabled(submitButtonEnable());
    }

    /**
     * The right button validates first, then clears the banner in both the model and the view, and
     * only then submits. A failed validation leaves the current banner in place.
     */
    @OnClick({R.id.leftButton, R.id.rightButton})
    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                getPopUpBackStack();
                break;
            case R.id.rightButton:
                if (validations()) {
                    hideUpdateBanner();
                    rightButtonClick();
                }
                break;
        }
    }

    // Returns to the landing screen of the transaction that led here.
    public void getPopUpBackStack() {
        // Each request-info branch needs a "transType" entry, because toString on a missing key
        // throws. Checks run top to bottom, so request-info types win over the cached type. A
        // cached type matches when its trimmed value equals one of the listed labels, ignoring case.
        // Anything unmatched falls through to Z0.
        if ("resume".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped
            // along with everything above it. For example, a transType of "Suspend" matches
            // "suspend" and pops through "suspendServiceScreen".
            getFragmentManager().popBackStack("resumeServiceScreen", 1);
        } else if ("suspend".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("suspendServiceScreen", 1);
        } else if ("chgaddr".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
        } else if ("cvmp".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resetVoiceMailPwdScreen", 1);
        } else if ("chguserinfo".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        } else if(("Add Remove Features").equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add or Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add/Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            // Reached only after the five request-info types fail. A cached type of " add/remove
            // features " trims and matches here.
            getFragmentManager().popBackStack("arfLandingScreen", 1);
        } else if(("Change User Information").equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        } else if("changeDevice".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
        } else
            getFragmentManager().popBackStack();

    }

    @Override
    public String getTitle() {
        // The title comes from the model, so it requires screenModel to be loaded.
        return screenModel.getScreenTitle();
    }

    @Override
    public void hideUpdateBanner() {
        // Clears the banner held in the model before the base class hides the one on screen, so
        // the model no longer carries it.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View view) {
        // Hides the keyboard, sets up the header and footer from the model, then configures the
        // views. After that, setListeners enables submit, the length cap is applied, and metrics
        // are reported under the class's simple name.
        Utility.hideSoftKeyboard(getActivity());
        setHeaderFooter(screenModel);
        setViewsProperties();
        setListeners();
        setLength();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        // The component fills eventBus and presenter through
        // ManagerApprovalFragment_MembersInjector.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // Without arguments, screenModel stays null and every later read of it fails.
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Subscribe(sticky = true)
    public void onARFSuccessScreenResponse(ARFResponseScreenModel screenModel) {
        eventBus.removeStickyEvent(ARFResponseScreenModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("arfLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void onBannerModelReceived(BannerModel bannerModel) {
        // removeStickyEvent runs before the null check, so it runs even for a null banner. The skip value is
        // copied from the banner, or defaults to "false" when the banner has none. The resource id
        // and metrics are reported even when bannerModel is null.
        eventBus.removeStickyEvent(BannerModel.class);
        if (bannerModel != null) {
            screenModel.setBanner(bannerModel.getUpdateBanner());
            if(StringChecks.isNotEmpty(bannerModel.getUpdateBanner().getSkipAddressValidation())){
                screenModel.setSkipAddressValidation(bannerModel.getUpdateBanner().getSkipAddressValidation());
            } else
                screenModel.setSkipAddressValidation("false");
            // Shows the banner now stored in screenModel for Constants.errorBannerDuration, using
            // the base class's successBannerHandler and run.
            updateBanner(screenModel, true, Constants.errorBannerDuration, successBannerHandler, run);
        }
        // Writes into a static field of BaseLibUtil, so the value is shared beyond this fragment.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        // Sticky events posted while the fragment was stopped are handed to the matching
        // @Subscribe methods as soon as it registers here.
        super.onStart();
        // register runs only when isRegistered(this) is false. onStop applies the mirror check before unregister.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once unregistered, no handlers run while the fragment is stopped. EventBus keeps sticky
        // events until the next onStart registers the fragment again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
        // The order differs from getPopUpBackStack. "chgaddr" also matches through the cached
        // Cbatype. "Change User Information" is checked before the feature labels. An unmatched
        // type gets only the post call and no b1 or f0.
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        // Each matched branch runs executePendingTransactions after its pop, so the back stack has
        // already changed when this method returns.
        if ("resume".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resumeServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("suspend".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("suspendServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("cvmp".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resetVoiceMailPwdScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("chguserinfo".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())
                || "Change User Information".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("chgaddr".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getCbatype().trim())
                || "chgaddr".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if(("Add Remove Features").equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add or Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add/Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            getFragmentManager().popBackStack("arfLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("Change Device".toLowerCase().equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().toLowerCase().trim())
                || "changeDevice".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel successScreenModel) {
        eventBus.removeStickyEvent(SuccessScreenModel.class);
        eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        if ("resume".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resumeServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("suspend".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("suspendServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("cvmp".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())){
            getFragmentManager().popBackStack("resetVoiceMailPwdScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("chguserinfo".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())
                || "Change User Information".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if(("Add Remove Features").equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add or Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())
                || "Add/Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())){
            getFragmentManager().popBackStack("arfLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("chgaddr".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if("Change Device".toLowerCase().equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().toLowerCase().trim())
                || "changeDevice".equalsIgnoreCase((String) screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    protected void setListeners() {
        // Only enables rightButton, so submit is available before any text is entered, and
        // validations decides on click.
        rightButton.setEnabled(true);
    }

    @Override
    protected int getLayout() {
        // The layout must contain every id bound in ManagerApprovalFragment_ViewBinding, or
        // binding fails.
        return R.layout.manager_approval_fragment;
    }
}
