/*
 * Confirmation screen that shows the email addresses from a ConfirmationEmailScreenModel, sends
 * the chosen one with the primary button's request, and then navigates back. loadFragmentArguments
 * reads screenModel from the "extra_params" argument, and the other handlers depend on it. A
 * single email appears as plain text, and several appear in a spinner. buttonClick adds the shown
 * or selected address under "confirmEmail" and submits through the ActionDispatcher. Results
 * arrive as sticky EventBus events while the fragment is started. Each handler removes its event,
 * posts the screen-switch event that the event builds, and pops the back stack to a screen chosen
 * by transaction type.
 */
package com.fenlato.ui.transactions.confirmation_email;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.data.transactions.add_or_remove_features.ARFResponseScreenModel;
import com.fenlato.data.transactions.confirmation_email.ConfirmationEmailScreenModel;
import com.fenlato.data.transactions.success_screen.SuccessScreenModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment;
import com.fenlato.ui.util.SpinnerNewDesignWithoutHintText;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;

import java.util.List;
import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

public class ConfirmationEmailScreenFragment extends AppHeaderFooterFragment {
    private ConfirmationEmailScreenModel screenModel;
    /**
     * Set in setDataOnUi. buttonClick uses its size to decide which view supplies the email.
     */
    List<String> emailList;
    ActionDispatcher accountsPresenter;
    EventBus eventBus;

    @BindView
    Spinner confirmationEmailSpinner;
    @BindView
    LinearLayout confirmationEmailSpinnerLinearLayout;
    @BindView
    MVBTextView mvbTextViewEmailLabel;
    @BindView
    LinearLayout confirmationEmailTextViewLinearLayout;
    @BindView
    MVBTextView confirmationEmailTextView;


    /**
     * Puts baseScreens in the arguments bundle, so it survives fragment re-creation.
     * loadFragmentArguments reads it back.
     */
    public static ConfirmationEmailScreenFragment newInstance(BaseModel baseScreens) {
        ConfirmationEmailScreenFragment fragment = new ConfirmationEmailScreenFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseScreens);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.transaction_confirmation_email;
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        emailList = screenModel.getEmailList();
        // With no emails, neither layout's visibility is changed here.
        if (ListUtils.isNotEmpty(emailList)) {
            // Example: ["a@x"] shows the text view. ["a@x", "b@x"] shows the spinner with the
            // first address preselected.
            if (emailList.size() == 1) {
                confirmationEmailTextViewLinearLayout.setVisibility(View.VISIBLE);
                confirmationEmailSpinnerLinearLayout.setVisibility(View.GONE);
                confirmationEmailTextView.setText(emailList.get(0));
            } else {
                confirmationEmailTextViewLinearLayout.setVisibility(View.GONE);
                confirmationEmailSpinnerLinearLayout.setVisibility(View.VISIBLE);
                confirmationEmailSpinner.setAdapter(new SpinnerNewDesignWithoutHintText(getContext(), emailList));
                confirmationEmailSpinner.setSelection(0);
                // Only in the spinner case does the label take the model's header title.
                mvbTextViewEmailLabel.setText(screenModel.getHeaderTitle());
            }
        }

        // The primary button is enabled whether or not any email was found.
        primaryButton.setEnabled(true);
    }

    @OnClick
    public void buttonClick() {
        Map<String, Object> map = screenModel.getPrimaryButton().getRequestInfo();
        if (!ListUtils.isEmpty(emailList)) {
            // Matches setDataOnUi: more than one email means the spinner is showing; otherwise the
            // single text view is.
            if (emailList.size() > 1) {
                map.put("confirmEmail", confirmationEmailSpinner.getSelectedItem());
            } else {
                map.put("confirmEmail", confirmationEmailTextView.getText());
            }
        }

        accountsPresenter.submitRequestInfo(screenModel.getPrimaryButton());
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();

    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);

    }

    @Override
    protected void loadFragmentArguments() {
        if (null != getArguments()) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    public void navigateBack() {
        // The checks run in order: request transType values, then the cached call-forwarding
        // transaction type, then "changeDevice". The first match picks the back-stack entry. Flag
        // 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped too.
        if ("resume".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resumeServiceScreen", 1);
        } else if ("chgalp".contains(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("currentPlanScreen", 1);
        } else if ("suspend".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("suspendServiceScreen", 1);
        } else if ("chgaddr".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
        } else if ("cvmp".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resetVoiceMailPwdScreen", 1);
        } else if ("chguserinfo".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        } else if ("Add Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim()) || "Add or Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim()) || "Add/Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())) {
            getFragmentManager().popBackStack("arfLandingScreen", 1);
        } else if ("Change User Information".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())) {
            getFragmentManager().popBackStack("changeUserInfoScreen", 1);
        } else if ("changeDevice".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
        } else {
            // If no type matches, only the top entry is popped.
            getFragmentManager().popBackStack();
        }
    }


    /**
     * Because the subscription is sticky, a response posted before onStart registers this fragment
     * is still delivered on registration.
     */
    @Subscribe(sticky = true)
    public void onARFSuccessScreenResponse(ARFResponseScreenModel responseScreenModel) {
        // Removing the sticky event first keeps it from being delivered again on a later
        // registration.
        eventBus.removeStickyEvent(ARFResponseScreenModel.class);
        eventBus.post(responseScreenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("lineDetailLanding", 1);
        // executePendingTransactions applies the pop right away instead of on a later main-thread
        // pass.
        getFragmentManager().executePendingTransactions();
    }

    @OnClick
    public void onClickCancel() {
        navigateBack();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the started
        // period. The isRegistered checks prevent a double register or unregister.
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
    public void onTransactionFinalScreenErrorResponse(ErrorModel errorModel) {
        this.eventBus.removeStickyEvent(ErrorModel.class);
        this.eventBus.post(errorModel.buildScreenSwitcherEvent());
        // Unlike navigateBack, this has no "chgalp" branch, and chguserinfo pops to the entry
        // named after ChangeUserInfoLandingFragment. An unmatched type pops nothing.
        if ("resume".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resumeServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("suspend".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("suspendServiceScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("cvmp".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("resetVoiceMailPwdScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("chguserinfo".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString()) || "Change User Information".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())) {
            getFragmentManager().popBackStack(ChangeUserInfoLandingFragment.class.getSimpleName(), 1);
            getFragmentManager().executePendingTransactions();
        } else if ("Add Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim()) || "Add or Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim()) || "Add/Remove Features".equalsIgnoreCase(CallForwardingCache.getCallForwardingCacheInstance().getTransType().trim())) {
            getFragmentManager().popBackStack("arfLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("chgaddr".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("changeDevice".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        }
    }


    @Subscribe(sticky = true)
    public void onTransactionFinalScreenSuccessResponse(SuccessScreenModel successScreenModel) {
        this.eventBus.removeStickyEvent(SuccessScreenModel.class);
        this.eventBus.post(successScreenModel.buildScreenSwitcherEvent());
        // Only chgaddr and changeDevice return to their own landing screens. Every other
        // transaction type returns to "lineDetailLanding".
        if ("chgaddr".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeBillingAddressScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else if ("changeDevice".equalsIgnoreCase(screenModel.getPrimaryButton().getRequestInfo().get("transType").toString())) {
            getFragmentManager().popBackStack("changeDeviceLandingScreen", 1);
            getFragmentManager().executePendingTransactions();
        } else {
            getFragmentManager().popBackStack("lineDetailLanding", 1);
            getFragmentManager().executePendingTransactions();
        }
    }
}
