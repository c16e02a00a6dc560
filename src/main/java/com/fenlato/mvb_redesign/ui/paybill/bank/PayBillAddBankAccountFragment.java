/*
 * Collects a bank name, routing number, account number and nickname for a new bank payment method,
 * and sends them to the server through the injected ActionDispatcher. Text watchers enable the
 * continue button only when all four boxes hold text, and also require the consent box to be
 * checked when the model makes consent mandatory. Focus listeners keep the full routing and
 * account numbers in fields while the boxes show masked copies. On continue the numbers are
 * validated; if protection is switched on, the account number is protected asynchronously and
 * protectCallback submits the result, otherwise the form is submitted at once. Sticky event-bus
 * subscribers receive the follow-up screen models and pop the back stack to earlier screens.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import analytics.BaseLibUtil;

import app.action.ActionDispatcher;
import app.bank.BankInfo;
import app.event.BaseModelHolder;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import app.paybill.model.AutoPayManageScreen;
import app.paybill.model.PayBillSettingMenuModel;
import app.paybill.model.PayBillSettingsModel;
import app.paybill.model2.PayBillAddBankAccountModel;
import app.paybill.model2.PayBillListModel;
import app.paybill.model2.PayBillPaymentModel;

import encryption.HpeProtectCallback;
import encryption.HpeSecurityClient;
import encryption.ProtectCardResult;
import encryption.ProtectError;
import encryption.ProtectExternalCardResult;
import encryption.ProtectStringResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.internal.LinkedTreeMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.HPESecurity;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import eventbus.EventBus;
import eventbus.Subscribe;

import textutil.StringUtils;

import paybill.DateHelper;

import payment.form.BankAccount;
import payment.form.PaymentKey;

import util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment built by newInstance from a Parcelable model. ButterKnife binds its views. It also acts
 * as the shared focus listener for the bank name and nickname boxes, while the routing and account
 * boxes get their own masking listeners.
 */
public class PayBillAddBankAccountFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener {

    private static final String logTag = PayBillAddBankAccountFragment.class.getSimpleName();
    /**
     * Screen model read from the "extra_params" argument in loadFragmentArguments. It supplies the
     * labels, flags and actions that almost every method here reads.
     */
    private PayBillAddBankAccountModel paymentModel;
    @Inject
    EventBus eventBus;
    /**
     * Used for three request kinds: sendProfileAction for future-payment submission,
     * sendNotificationAction for adding the account, and sendCheckpointAction for the bank-name
     * lookup by routing number.
     */
    @Inject
    ActionDispatcher paymentApi;
    /**
     * Looked up from the activity each time setBannerMessage runs, so that the delayed task can
     * hide it.
     */
    View bannerContainerView;
    @BindView
    LinearLayout consentLinearLayout;
    @BindView
    LinearLayout defaultPaymentValueLinear;
    @BindView
    MVBTextView setDefaultPaymentMethod;
    @BindView
    MVBTextView defaultPaymentMethodLbl;
    @BindView
    MVBTextView savePaymentAgreeTerms;
    @BindView
    CheckBox consentCheckBox;
    @BindView
    CheckBox defaultPaymentCheckBox;
    @BindView
    View consentDivider;
    @BindView
    TextView bankNameLable;
    @BindView
    TextView accountNumberLable;
    @BindView
    TextView nickNameLable;
    /**
     * Assigned only in scanPaymentList and only ever to true, so once any scanned payment date is
     * in the future it stays true for this fragment instance.
     */
    private boolean hasValidPaymentDate = false;
    /**
     * Sum of the "paymentAmt" values. processAccountSubmission resets it to zero before every
     * rescan, so repeated submissions do not add the same amounts twice.
     */
    private float totalPaymentAmount = 0.0f;
    @BindView
    TextView bankNameHintTextView;
    @BindView
    EditText bankNameEditText;
    @BindView
    TextView routingNumberHintTextView;
    @BindView
    EditText routingNumberEditText;
    @BindView
    TextView accountNumberHintTextView;
    @BindView
    EditText accountNumberEditText;
    @BindView
    TextView paymentMethodNicknameHintTextView;
    @BindView
    EditText paymentMethodNickname;
    @BindView
    CustomButtonNew rightButton;
    @BindView
    TextView routingNumberLable;
    private Unbinder unbinder;
    /**
     * Full account number, kept apart from the box, which shows a masked copy after focus leaves
     * it. Submission, validation and protection read this field rather than the box text.
     */
    private String accountNumberValue;
    /**
     * Full routing number, kept apart from the masked text the box shows after focus leaves it. It
     * is submitted as-is and is used by checkValidations when the box has no focus.
     */
    private String routingNumberValue;

    /**
     * Receives the outcome of the protectString call made in onContinueClicked. Only the
     * string-success and failure callbacks act; the two card callbacks are empty because only a
     * string is protected here.
     */
    private HpeProtectCallback protectCallback = new HpeProtectCallback() {


        @Override
        public void protectStringSucceeded(ProtectStringResult protectStringResult, int requestID) {
            // If the result is null the map stays null. The submit methods then put the full
            // accountNumberValue into the bank details instead of attaching protected key data.
            HashMap<String, Object> requestMap = null;
            if (protectStringResult != null) {
                requestMap = new HashMap<String, Object>();
                requestMap.clear();
                // These four keys are read back by submitFuturePaymentAccount and addBankAccount.
                // Those methods cast KeyID with (long), which unboxes it and so works only when
                // getKeyId() yields a Long.
                requestMap.put("UID", requestID);
                requestMap.put("KeyID", protectStringResult.getKeyId());
                requestMap.put("Phase", protectStringResult.getPhase());
                requestMap.put("CipherText", protectStringResult.getCipherText());
            }
            // Hides the progress dialog that onContinueClicked showed before protection began, so
            // it closes before any confirmation dialog or request is started.
            eventBus.post(new ProgressHideEvent());

            // Same branch as submitBankAccount. The protected data flows to the
            // processAccountSubmission path when the model has a payment method, and to the plain
            // add-account path otherwise.
            if (paymentModel.getPaymentMethod() != null) {
                processAccountSubmission(requestMap);
            } else {
                addBankAccount(requestMap);
            }
        }

        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult protectCardResult, int requestID) {
        }

        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult protectExternalCardResult, int requestID) {
        }

        // On failure only the progress dialog is hidden; nothing is submitted and the form stays
        // as filled in, so the user can press continue again.
        @Override
        public void protectFailed(ProtectError protectError, int requestID) {
            eventBus.post(new ProgressHideEvent());
        }

    };

    /**
     * Walks the payment entries, which arrive as Gson LinkedTreeMap objects. It adds each
     * non-empty "paymentAmt" to totalPaymentAmount and sets hasValidPaymentDate when any
     * "paymentDate" is in the future. For example, amounts "10.50" and "4.25" add 14.75 to the
     * total. A non-map entry or a non-numeric amount throws; processPaymentAccounts catches this,
     * leaving whatever was summed before that entry.
     */
    private void scanPaymentList(ArrayList<Object> paymentAccountsList) {
        LinkedTreeMap<String, String> itemList;
        String paymentAmount, paymentDate;
        for (int ic = 0; ic < paymentAccountsList.size(); ic++) {
            itemList = (LinkedTreeMap<String, String>) paymentAccountsList.get(ic);
            paymentAmount = itemList.get("paymentAmt");
            if (!TextUtils.isEmpty(paymentAmount)) {
                totalPaymentAmount = totalPaymentAmount + Float.parseFloat(paymentAmount);
            }
            paymentDate = itemList.get("paymentDate");
            if (!TextUtils.isEmpty(paymentDate)) {
                // Converts the date from MM/dd/yyyy to the MMM dd, yyyy form before it is handed
                // to DateHelper.isFutureDate.
                paymentDate = Utility.convertToDateFormat(paymentDate, "MM/dd/yyyy", "MMM dd, yyyy");
                if (DateHelper.isFutureDate(paymentDate)) {
                    hasValidPaymentDate = true;
                }
            }
        }
    }

    /**
     * Path taken when protection is off. A null map makes both submit methods include the full
     * account number in the bank details.
     */
    private void submitBankAccount() {
        if (paymentModel.getPaymentMethod() != null) {
            processAccountSubmission(null);
        } else {
            addBankAccount(null);
        }
    }

    /**
     * Sends the bank details to the resource URL of the payment method's primary action, using
     * sendProfileAction. Nothing is sent when the payment method or its primary action is null. It
     * is reached either directly from processAccountSubmission or from the Yes button of the
     * confirmation dialog.
     */
    private void submitFuturePaymentAccount(HashMap<String, Object> requestMap) {
        Action action = new Action();
        if (paymentModel.getPaymentMethod() != null && paymentModel.getPaymentMethod().getPrimaryAction() != null) {
            action.setResourceUrl(paymentModel.getPaymentMethod().getPrimaryAction().getResourceUrl());
            Map<String, Object> action_params = new HashMap<>();
            // The account list is forwarded exactly as the primary action's request info holds it;
            // this method does not use the summed total.
            action_params.put("paymentAccountsList", paymentModel.getPaymentMethod().getPrimaryAction().getRequestInfo().get("paymentAccountsList"));
            action_params.put("timestamp", String.valueOf(System.currentTimeMillis()));
            action_params.put("userId", paymentModel.getUserId());
            action_params.put("accountNo", paymentModel.getAccountNo());
            BankAccount bankAccount = new BankAccount();
            bankAccount.setBankName(bankNameEditText.getText().toString().trim());
            bankAccount.setRoutingNo(routingNumberValue);
            // The full account number is included only when no cipher text exists. With
            // protection, only the protected form travels, inside pieProtectStringData.
            if (requestMap == null || requestMap.get("CipherText") == null) {
                bankAccount.setBankAccountNo(accountNumberValue);
            }
            bankAccount.setNickName(paymentMethodNickname.getText().toString().trim());
            bankAccount.setWalletId("");
            action_params.put("bankDetails", bankAccount);

            // Each flag is sent only when its row is visible. Rows become visible only when the
            // model supplied the consent terms or both default-method labels, so otherwise the
            // keys are left out of the request.
            if (consentLinearLayout.getVisibility() == View.VISIBLE) {
                if (consentCheckBox.isChecked()) {
                    action_params.put("saveForFuturePayments", "Y");
                } else {
                    action_params.put("saveForFuturePayments", "N");
                }
            }
            if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
                if (defaultPaymentCheckBox.isChecked()) {
                    action_params.put("defaultPayment", "Y");
                } else {
                    action_params.put("defaultPayment", "N");
                }
            }

            if (requestMap != null) {
                PaymentKey paymentKey = new PaymentKey();
                if (requestMap.get("KeyID") != null) {
                    paymentKey.setKeyId(requestMap.get("KeyID").toString());
                    // The key id is also sent in hexadecimal; for example, a key id of 255 gives
                    // "ff".
                    paymentKey.setKeyIdHexa(Long.toHexString((long) requestMap.get("KeyID")));
                }
                if (requestMap.get("Phase") != null) {
                    paymentKey.setPhaseId(requestMap.get("Phase").toString());
                }
                if (requestMap.get("CipherText") != null) {
                    paymentKey.setBankAccountNo(requestMap.get("CipherText").toString());
                }
                action_params.put("pieProtectStringData", paymentKey);
            }
            paymentApi.sendProfileAction(action, action_params);   // send Future payment API
        }
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back
     * when the fragment is created.
     */
    public static PayBillAddBankAccountFragment newInstance(BaseModel model) {
        PayBillAddBankAccountFragment fragment = new PayBillAddBankAccountFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Recomputes the payment total from the payment method's request info, then either submits
     * straight away or asks for confirmation. If the payment method or its primary action is null,
     * nothing happens.
     */
    private void processAccountSubmission(HashMap<String, Object> requestMap) {
        if (paymentModel.getPaymentMethod() != null && paymentModel.getPaymentMethod().getPrimaryAction() != null) {
            totalPaymentAmount = 0.0f;
            if (paymentModel.getPaymentAccountsList() != null) {
                processPaymentAccounts();
            }
            String paymentAmount = "";
            // The total is formatted with two decimals, for example 14.749 becomes "14.75". A
            // total of zero leaves the amount empty, so the dialog message then ends in " $".
            if (Float.valueOf(totalPaymentAmount) > 0f) {
                paymentAmount = String.format("%.2f", totalPaymentAmount);
            }
            // Submits without asking only when DateHelper.shouldShowDate returns true for the
            // model's future-payment flag with -1L and a future payment date was found. Otherwise
            // the user confirms the amount first.
            if (DateHelper.shouldShowDate(paymentModel.getFuturePaymentEnabledFlag(), -1L) && hasValidPaymentDate) {
                submitFuturePaymentAccount(requestMap);
            } else {
                showPaymentConfirmDialog(requestMap, paymentAmount);
            }
        }
    }

    /**
     * Shown from the back or cancel click when a payment method exists. Its texts and actions come
     * from the alternate payment method, and only the primary button acts: it navigates back. If
     * the alternate method is missing, only a log line is written.
     */
    private void showCancelPopup() {
        if (paymentModel.getAlternatePaymentMethod() != null) {
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(paymentModel.getAlternatePaymentMethod().getHeader());
            customDialogModel.setMessage(paymentModel.getAlternatePaymentMethod().getMessage());
            customDialogModel.setPrimaryButton(paymentModel.getAlternatePaymentMethod().getPrimaryAction());
            customDialogModel.setSecondaryButton(paymentModel.getAlternatePaymentMethod().getSecondaryAction());
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    getActivity().onBackPressed();
                }

                @Override
                public void closeButtonClick() {
                }

                @Override
                public void secondaryButtonClick() {

                }

            });
        } else {
            Logger.d(logTag, "getPayCancelPopup is null");
        }
    }

    /**
     * Asks the user to confirm the summed amount, for example the model's message followed by "
     * $14.75". Only Yes acts: it calls submitFuturePaymentAccount with the same requestMap, so
     * protected data from the callback is still used.
     */
    private void showPaymentConfirmDialog(final HashMap<String, Object> requestMap, String paymentAmount) {
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(paymentModel.getPaymentMethod().getHeader());
        customDialogModel.setMessage(paymentModel.getPaymentMethod().getMessage() + " $" + paymentAmount);
        Action action_ok = new Action();
        action_ok.setTitle("Yes");
        customDialogModel.setPrimaryButton(action_ok);
        Action action_no = new Action();
        action_no.setTitle("No");
        customDialogModel.setPrimaryButton(action_no);
        customDialogModel.setPrimaryButton(action_ok);
        customDialogModel.setSecondaryButton(action_no);
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                submitFuturePaymentAccount(requestMap);
            }

            @Override
            public void closeButtonClick() {

            }

            @Override
            public void secondaryButtonClick() {

            }

        });
    }

    /**
     * Path used when the model has no payment method. It sends the bank details, consent flags and
     * optional key data with the model's primary button action through sendNotificationAction.
     */
    private void addBankAccount(HashMap<String, Object> requestMap) {
        Map<String, Object> action_params = new HashMap<>();
        action_params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        action_params.put("userId", paymentModel.getUserId());
        action_params.put("accountNo", paymentModel.getAccountNo());
        action_params.put("autoPayFlow", paymentModel.getBankAccountNumber());

        BankAccount bankAccount = new BankAccount();
        bankAccount.setBankName(bankNameEditText.getText().toString().trim());
        bankAccount.setRoutingNo(routingNumberValue);
        // As in submitFuturePaymentAccount, the full number goes out only when there is no cipher
        // text to send in its place.
        if (requestMap == null || requestMap.get("CipherText") == null) {
            bankAccount.setBankAccountNo(accountNumberValue);
        }
        bankAccount.setNickName(paymentMethodNickname.getText().toString().trim());
        bankAccount.setWalletId("");

        action_params.put("bankDetails", bankAccount);

        if (consentLinearLayout.getVisibility() == View.VISIBLE) {
            if (consentCheckBox.isChecked()) {
                action_params.put("saveForFuturePayments", "Y");
            } else {
                action_params.put("saveForFuturePayments", "N");
            }
        }
        if (defaultPaymentValueLinear.getVisibility() == View.VISIBLE) {
            if (defaultPaymentCheckBox.isChecked()) {
                action_params.put("defaultPayment", "Y");
            } else {
                action_params.put("defaultPayment", "N");
            }
        }
        // The list is read from the primary button's request info under "paymentAccountList" and
        // forwarded under "paymentAccountsList". The key is omitted when the button or its request
        // info is null.
        if (paymentModel.getPrimaryButton() != null && paymentModel.getPrimaryButton().getRequestInfo() != null) {
            action_params.put("paymentAccountsList", paymentModel.getPrimaryButton().getRequestInfo().get("paymentAccountList"));
        }
        if (requestMap != null) {
            PaymentKey paymentKey = new PaymentKey();
            if (requestMap.get("KeyID") != null) {
                paymentKey.setKeyId(requestMap.get("KeyID").toString());
                paymentKey.setKeyIdHexa(Long.toHexString((long) requestMap.get("KeyID")));
            }
            if (requestMap.get("Phase") != null) {
                paymentKey.setPhaseId(requestMap.get("Phase").toString());
            }
            if (requestMap.get("CipherText") != null) {
                paymentKey.setBankAccountNo(requestMap.get("CipherText").toString());
            }
            action_params.put("pieProtectStringData", paymentKey);
        }
        paymentApi.sendNotificationAction(paymentModel.getPrimaryButton(), action_params);  // send add bank account API
    }

    /**
     * Checks only lengths: the routing number must be exactly 9 characters and the account number
     * 4 to 30. For example, an 8-character routing number or a 3-character account number fails.
     * Both checks always run, so both boxes can show their error at once. A focused box is read
     * directly; otherwise the stored full value is used, because the box then holds masked text.
     */
    private boolean checkValidations() {
        String routingNumber = "";
        if (routingNumberEditText.hasFocus()) {
            routingNumber = routingNumberEditText.getText().toString();
        } else {
            routingNumber = routingNumberValue;
        }
        boolean hasValidRtgNumber = false;
        if (!TextUtils.isEmpty(routingNumber) && routingNumber.length() == 9) {
            hasValidRtgNumber = true;
        } else {
            Utility.setEditTextErrorInfo(getContext(), routingNumberEditText, routingNumberHintTextView, getActivity().getResources().getString(R.string.routing_number_error_string));
        }
        boolean hasValidAccNumber = false;
        String AccountNumber = "";
        if (accountNumberEditText.hasFocus()) {
            AccountNumber = accountNumberEditText.getText().toString();
        } else
            AccountNumber = accountNumberValue;
        if (!TextUtils.isEmpty(AccountNumber) && AccountNumber.length() >= 4 && AccountNumber.length() <= 30) {
            hasValidAccNumber = true;
        } else {
            Utility.setEditTextErrorInfo(getContext(), accountNumberEditText, accountNumberHintTextView, getActivity().getResources().getString(R.string.account_number_error_string));
        }
        return hasValidRtgNumber && hasValidAccNumber;
    }

    /**
     * Reads the box text, which may be the masked form, and needs only non-empty values. When
     * consent is mandatory, the result is simply whether the consent box is checked.
     */
    private boolean performButtonEnableValidation() {

        boolean allDataPresent = false;
        if (bankNameEditText.getText().toString().length() > 0 &&
                routingNumberEditText.getText().toString().length() > 0 &&
                accountNumberEditText.getText().toString().length() > 0 &&
                paymentMethodNickname.getText().toString().length() > 0) {
            allDataPresent = true;
        }
        if (allDataPresent) {
            // Need to check consent condition initially.
            if (paymentModel.isConsentMandatory()) {
                return consentCheckBox.isChecked();
            }
            return true;
        }
        return false;
    }

    /**
     * The consent row appears only when terms text exists. Its listener ties the default-method
     * option to consent: checking consent enables that option with black text, and unchecking it
     * also unchecks and disables the option and greys its text. The default row appears only when
     * both of its labels exist, and it starts unchecked and disabled, so without a visible consent
     * row it can never be enabled.
     */
    private void setConsentAndDefaultPaymentMethod() {
        if (StringUtils.isNotEmpty(paymentModel.getSavePaymentAgreeTerms())) {
            consentLinearLayout.setVisibility(View.VISIBLE);
            consentDivider.setVisibility(View.VISIBLE);
            consentCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                rightButton.setEnabled(performButtonEnableValidation());
                if (isChecked) {
                    defaultPaymentCheckBox.setEnabled(true);
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#000000"));
                } else {
                    defaultPaymentCheckBox.setChecked(false);
                    defaultPaymentCheckBox.setEnabled(false);
                    setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
                }
            });
            savePaymentAgreeTerms.setText(Utility.getValue(paymentModel.getSavePaymentAgreeTerms()));
        } else {
            consentLinearLayout.setVisibility(View.GONE);
            consentDivider.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(paymentModel.getDefaultPaymentMethodLbl()) && StringUtils.isNotEmpty(paymentModel.getSetDefaultPaymentMethod())) {
            defaultPaymentValueLinear.setVisibility(View.VISIBLE);
            defaultPaymentMethodLbl.setText(Utility.getValue(paymentModel.getDefaultPaymentMethodLbl()));
            setDefaultPaymentMethod.setText(Utility.getValue(paymentModel.getSetDefaultPaymentMethod()));
            defaultPaymentCheckBox.setChecked(false);
            defaultPaymentCheckBox.setEnabled(false);
            setDefaultPaymentMethod.setTextColor(Color.parseColor("#cccccc"));
        } else {
            defaultPaymentValueLinear.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the four field labels from the model, then sets up the optional consent and
     * default-method rows.
     */
    private void setDataOnUi() {
        routingNumberLable.setText(paymentModel.getRoutingNumberLbl());
        bankNameLable.setText(paymentModel.getBankNameLbl());
        accountNumberLable.setText(paymentModel.getAccountNumberLbl());
        nickNameLable.setText(paymentModel.getPaymentMethodLbl());
        setConsentAndDefaultPaymentMethod();
    }

    /**
     * Any exception from the casts or from parsing amounts is only logged, so the submission goes
     * on with the partial total and date flag.
     */
    private void processPaymentAccounts() {
        try {
            Map<String, Object> requestInfo = paymentModel.getPaymentMethod().getPrimaryAction().getRequestInfo();
            if (requestInfo != null) {
                ArrayList<Object> paymentAccountList = (ArrayList<Object>) requestInfo.get("paymentAccountsList");
                if (ListUtils.isNotEmpty(paymentAccountList)) {
                    scanPaymentList(paymentAccountList);
                }
            }
        } catch (Exception e) {
            Logger.i(logTag, e + "");
        }

    }

    /**
     * Sticky so that a response posted while the fragment was stopped is still delivered once
     * onStart registers. Removing it first stops it from being delivered again on the next
     * registration. The back stack is popped up to and including "manageAutoPayInitScreen", and
     * executePendingTransactions applies the pop at once.
     */
    @Subscribe(sticky = true)
    public void autoPayInitScreenResponseReceived(AutoPayManageScreen autoPayManageScreenModel) {
        eventBus.removeStickyEvent(AutoPayManageScreen.class);
        if (autoPayManageScreenModel != null) {
            MVBUtil.doNotRefreshPayBillSettingScreen = true;
            eventBus.post(autoPayManageScreenModel.buildScreenSwitcherEvent());
            getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Re-posts the settings menu model as a sticky BaseModelHolder so that a subscriber
     * registering later can pick it up, then pops back through "manageAutoPayInitScreen" right
     * away.
     */
    @Subscribe(sticky = true)
    public void autoPaySettingMenuScreenResponseReceived(PayBillSettingMenuModel payBillSettingMenuModel) {
        eventBus.removeStickyEvent(PayBillSettingMenuModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(payBillSettingMenuModel);
        eventBus.postSticky(baseModelHolder);
        getFragmentManager().popBackStack("manageAutoPayInitScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Override
    public String getTitle() {
        // Needs paymentModel, so it works only after loadFragmentArguments has run with arguments
        // present.
        return paymentModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        //  butterKnife
        unbinder = ButterKnife.bind(this, view);
        // Binding must come first, because the listeners, labels and button below are all
        // ButterKnife-bound views.
        setListeners();
        setHeaderFooter(paymentModel);
        setDataOnUi();
        // The button starts disabled; only the text watchers and the consent listener enable it,
        // once performButtonEnableValidation passes.
        rightButton.setEnabled(false);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void injectForDI() {
        // Fills the @Inject fields eventBus and paymentApi, which onStart and the submit methods
        // use.
        getApplicationComponent().showPayBillAddBankAccount(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            paymentModel = getArguments().getParcelable("extra_params");
        }
    }

    /**
     * Fills the bank name from the first item, cast to BankInfo. The setText call fires
     * BankNameTextWatcher, which re-evaluates the continue button. An empty or null list leaves
     * the box unchanged.
     */
    @Subscribe(sticky = true)
    public void onBankNameRecevied(PayBillListModel payBillListModel) {
        eventBus.removeStickyEvent(PayBillListModel.class);
        if (payBillListModel != null && ListUtils.isNotEmpty(payBillListModel.getItems())) {
            BankInfo bankInfo = (BankInfo) payBillListModel.getItems().get(0);
            bankNameEditText.setText(bankInfo.getBankName());
            bankNameEditText.setFocusable(true);
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    /**
     * Back or cancel handler. When a payment method exists, leaving goes through the confirmation
     * popup; otherwise the activity's back handling runs directly.
     */
    @OnClick
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        if (paymentModel.getPaymentMethod() != null) {
            showCancelPopup();
        } else {
            getActivity().onBackPressed();
        }
    }

    @OnClick
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Clearing focus first runs the focus listeners, which copy the typed numbers into the
        // stored fields and mask the boxes, so checkValidations then reads the stored full values.
        accountNumberEditText.clearFocus();
        routingNumberEditText.clearFocus();
        if (checkValidations()) {
            // Protection runs only when the flag equals "Y", ignoring case; otherwise the form is
            // submitted straight away with the full account number.
            if (VESMobile.getInstance() != null && "Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                Utility.progressDialogBox(getActivity(), logTag, "", new ParcelableValue());
                HpeSecurityClient hPESecurityClient = HPESecurity.getInstance();
                if (hPESecurityClient != null) {
                    hPESecurityClient.prepare();
                    Logger.d(logTag, "added a new api to validate Credit card ..accountNumberText=");
                    // The result arrives later in protectCallback, which hides the progress dialog
                    // and performs the submission.
                    hPESecurityClient.protectString(accountNumberValue, "",
                            protectCallback);
                }

            } else {
                submitBankAccount();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in initialiseView once the view is destroyed.
        unbinder.unbind();
    }

    /**
     * Shared by the bank name and nickname boxes. It only swaps the background between the focused
     * and unfocused drawables.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.setBackgroundResource(R.drawable.edittext_focused_blue);
        } else {
            v.setBackgroundResource(R.drawable.edittext_botom_border);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so sticky events posted while the fragment
        // is stopped are delivered on the next start.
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
    public void onWalletScreenResponseReceived(PayBillPaymentModel payBillPaymentModel) {
        // Switches to the wallet screen, then pops back through "addBankOptionsScreen" at once.
        // Unlike autoPayInitScreenResponseReceived, there is no null check on the model.
        eventBus.removeStickyEvent(PayBillPaymentModel.class);
        eventBus.post(payBillPaymentModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("addBankOptionsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void refreshScreen(PayBillSettingsModel payBillSettingsModel) {
        // Hands the settings model to later subscribers as a sticky BaseModelHolder, then pops
        // back through "addBankOptionsScreen".
        eventBus.removeStickyEvent(PayBillSettingsModel.class);
        BaseModelHolder baseModelHolder = new BaseModelHolder();
        baseModelHolder.setModel(payBillSettingsModel);
        eventBus.postSticky(baseModelHolder);
        getFragmentManager().popBackStack("addBankOptionsScreen", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().executePendingTransactions();
    }

    /**
     * @param errorMessages this method is used to set and show banner message on ui
     */
    @Override
    protected void setBannerMessage(HashMap<String, String> errorMessages) {
        // The sticky banner error is removed so that it is not shown again on the next
        // registration. The banner is hidden after Constants.errorBannerDuration by a task posted
        // to the main looper. The model's resource id is stored in BaseLibUtil before the screen
        // is reported there.
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(errorMessages);
        bannerContainerView = getActivity().findViewById(R.id.bannerContainer);
        if (bannerContainerView != null) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> bannerContainerView.setVisibility(View.GONE), Constants.errorBannerDuration);
        }
        BaseLibUtil.resourceId = paymentModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    @Override
    protected void setListeners() {
        // The routing and account boxes get dedicated focus listeners that store and mask their
        // numbers. The bank name and nickname boxes use this fragment's plain background switch.
        bankNameEditText.addTextChangedListener(new BankNameTextWatcher());
        bankNameEditText.setOnFocusChangeListener(this);
        routingNumberEditText.addTextChangedListener(new RoutingNumberTextWatcher());
        routingNumberEditText.setOnFocusChangeListener(new RoutingNumberFocusListener());
        accountNumberEditText.addTextChangedListener(new AccountNumberTextWatcher());
        accountNumberEditText.setOnFocusChangeListener(new AccountNumberFocusListener());
        paymentMethodNickname.addTextChangedListener(new NicknameTextWatcher());
        paymentMethodNickname.setOnFocusChangeListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_add_bank_account_fragmen;
    }

    /**
     * Masks the account box whenever it loses focus and clears it when it gains focus, so the user
     * always retypes the full number rather than editing a masked one. For example, "123456789" is
     * stored in accountNumberValue and shown as "*****6789".
     */
    private class AccountNumberFocusListener implements View.OnFocusChangeListener {

        /**
         * Clears both the box and the stored value, but only when a value was stored earlier. As a
         * result, a half-typed number that was never stored stays in the box.
         */
        private void clearAccountNumber() {
            if (!TextUtils.isEmpty(accountNumberValue)) {
                accountNumberEditText.setText("");
                accountNumberValue = "";
            }
        }

        /**
         * When the box is empty, the mask is rebuilt from the stored value; otherwise the box text
         * is stored first and then masked. Values of 4 characters or fewer are left unmasked.
         */
        private void maskAccountNumber() {
            if (TextUtils.isEmpty(accountNumberEditText.getText().toString())) {
                if (accountNumberValue.length() > 4) {
                    String replacableText = accountNumberValue.substring(0, accountNumberValue.length() - 4);
                    // In "(?s)." the (?s) flag lets the dot match every character, line breaks
                    // included, so each character before the last four becomes '*'.
                    String replacementText = replacableText.replaceAll("(?s).", "*");
                    String finalValue = accountNumberValue.substring(accountNumberValue.length() - 4, accountNumberValue.length());
                    accountNumberEditText.setText(replacementText + finalValue);
                }

            } else {
                accountNumberValue = accountNumberEditText.getText().toString();
                if (!TextUtils.isEmpty(accountNumberValue)
                        && accountNumberValue.length() > 4) {
                    String replacableText = accountNumberValue.substring(0, accountNumberValue.length() - 4);
                    String replacementText = replacableText.replaceAll("(?s).", "*");
                    String finalValue = accountNumberValue.substring(accountNumberValue.length() - 4, accountNumberValue.length());
                    accountNumberEditText.setText((replacementText + finalValue));
                }

            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

            if (accountNumberEditText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    clearAccountNumber();
                    v.setBackgroundResource(R.drawable.edittext_focused_blue);
                    // Shows the soft keyboard because the box was just emptied for fresh input.
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    v.setBackgroundResource(R.drawable.edittext_botom_border);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Copies the typed text before masking, so accountNumberValue keeps the full
                    // number while the box afterwards shows only the masked form.
                    accountNumberValue = accountNumberEditText.getText().toString();
                    if (TextUtils.isEmpty(accountNumberValue)) {
                        if (!TextUtils.isEmpty(accountNumberValue) && accountNumberValue.length() > 4) {
                            String replacableText = accountNumberValue.substring(0, accountNumberValue.length() - 4);
                            String replacementText = replacableText.replaceAll("(?s).", "*");
                            String finalValue = accountNumberValue.substring(accountNumberValue.length() - 4, accountNumberValue.length());
                            accountNumberEditText.setText((replacementText + finalValue));
                        }
                    } else {
                        maskAccountNumber();
                    }
                }
            }

        }

    }

    /**
     * Watches the account box. Setting masked text also fires it, which is harmless because the
     * masked value is still non-empty.
     */
    private class AccountNumberTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text clears any error shown by checkValidations and re-evaluates the
            // button. Empty text only hides the hint view.
            if (accountNumberEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), accountNumberEditText, accountNumberHintTextView, "");
                rightButton.setEnabled(performButtonEnableValidation());
            } else {
                accountNumberHintTextView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Clears the error state while text is present, and re-evaluates the continue button on every
     * change, including when the box becomes empty.
     */
    private class BankNameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (bankNameEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), bankNameEditText, bankNameHintTextView, "");
            } else {
                bankNameHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Same pattern as BankNameTextWatcher, applied to the nickname box.
     */
    private class NicknameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (paymentMethodNickname.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), paymentMethodNickname, paymentMethodNicknameHintTextView, "");
            } else {
                paymentMethodNicknameHintTextView.setVisibility(View.GONE);
            }
            rightButton.setEnabled(performButtonEnableValidation());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Masks the routing box like the account box. One difference: gaining focus clears only the
     * box and keeps routingNumberValue, so leaving the box empty restores the mask of the previous
     * number.
     */
    private class RoutingNumberFocusListener implements View.OnFocusChangeListener {

        /**
         * Only the box is emptied; the stored routing number survives until new text replaces it
         * in maskRoutingNumber.
         */
        private void clearRoutingNumber() {
            if (!TextUtils.isEmpty(routingNumberValue)) {
                routingNumberEditText.setText("");
            }
        }

        /**
         * An empty box re-masks the kept value, for example "123456789" shown again as
         * "*****6789". New text replaces the stored value and is then masked. Values of 4
         * characters or fewer are shown unmasked.
         */
        private void maskRoutingNumber() {
            if (TextUtils.isEmpty(routingNumberEditText.getText().toString())) {
                if (routingNumberValue.length() > 4) {
                    String replacableText = null;
                    replacableText = routingNumberValue.substring(0, routingNumberValue.length() - 4);
                    String replacementText = replacableText.replaceAll("(?s).", "*");
                    String finalValue = routingNumberValue.substring(routingNumberValue.length() - 4, routingNumberValue.length());
                    routingNumberEditText.setText(replacementText + finalValue);
                }

            } else {
                routingNumberValue = routingNumberEditText.getText().toString();
                if (!TextUtils.isEmpty(routingNumberValue)
                        && routingNumberValue.length() > 4) {
                    String replacableText = routingNumberValue.substring(0, routingNumberValue.length() - 4);
                    String replacementText = replacableText.replaceAll("(?s).", "*");
                    String finalValue = routingNumberValue.substring(routingNumberValue.length() - 4, routingNumberValue.length());
                    routingNumberEditText.setText((replacementText + finalValue));
                }

            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (routingNumberEditText != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (hasFocus) {
                    clearRoutingNumber();
                    v.setBackgroundResource(R.drawable.edittext_focused_blue);
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    v.setBackgroundResource(R.drawable.edittext_botom_border);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // First blur with nothing stored yet: the typed text becomes the stored value
                    // and is masked in place.
                    if (TextUtils.isEmpty(routingNumberValue)) {
                        routingNumberValue = routingNumberEditText.getText().toString();
                        if (!TextUtils.isEmpty(routingNumberValue) && routingNumberValue.length() > 4) {
                            String replacableText = routingNumberValue.substring(0, routingNumberValue.length() - 4);
                            String replacementText = replacableText.replaceAll("(?s).", "*");
                            String finalValue = routingNumberValue.substring(routingNumberValue.length() - 4, routingNumberValue.length());
                            routingNumberEditText.setText(replacementText + finalValue);
                        }
                    } else {
                        maskRoutingNumber();
                    }
                }
            }
        }

    }

    /**
     * Besides clearing errors and re-evaluating the button, this watcher starts the bank-name
     * lookup as soon as exactly 9 characters are present.
     */
    private class RoutingNumberTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (routingNumberEditText.getText().toString().length() > 0) {
                Utility.setEditTextInfo(getContext(), routingNumberEditText, routingNumberHintTextView, "");
                rightButton.setEnabled(performButtonEnableValidation());
                if (routingNumberEditText.getText().toString().length() == 9) {
                    // The lookup runs only when the model's flag contains "Y" and the text has no
                    // '*'. The masked text written by the focus listener, such as "*****6789", is
                    // also 9 characters long but is skipped because of the asterisks.
                    if (paymentModel.getElasticSearchEnabled().contains("Y") && !routingNumberEditText.getText().toString().contains("*")) {
                        Map<String, Object> action_params = new HashMap<>();
                        action_params.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        action_params.put("userId", paymentModel.getUserId());
                        action_params.put("routingNumber", routingNumberEditText.getText().toString().trim());
                        Action action = new Action();
                        // The request carries the resource id "BankNameByRoutingNo" and goes to
                        // the model's routing-number search link.
                        action.setResourceId("BankNameByRoutingNo");
                        action.setResourceUrl(paymentModel.getRtgNumberSearchLink());
                        paymentApi.sendCheckpointAction(action, action_params);     //    send bank name by routing number
                    }
                }
            } else {
                routingNumberHintTextView.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }

    }

}
