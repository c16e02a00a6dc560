/*
 * Asks the user for the card security code before a bill payment and shows a confirmation dialog
 * with the total being paid. The model read from the fragment arguments drives the screen: it
 * supplies the card image, masked number and nickname, and an input length cap of 4 for Amex or 3
 * for other card types. On continue, the code is checked by length. If the global flag is "Y", it
 * is protected asynchronously through the security client and the callback opens the dialog.
 * Otherwise the dialog opens at once with the plain code. The dialog's primary button sends the
 * model's primary action, and a sticky confirmation model received on the event bus moves the app
 * to the next screen.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.action.ActionDispatcher;
import analytics.BaseLibUtil;
import butterknife.BindView;
import butterknife.OnClick;
import encryption.HpeProtectCallback;
import encryption.HpeSecurityClient;
import encryption.ProtectCardResult;
import encryption.ProtectError;
import encryption.ProtectExternalCardResult;
import encryption.ProtectStringResult;
import app.event.ParcelableValue;
import app.event.ProgressHideEvent;
import app.paybill.model.PayBillConfirmationModel;
import app.paybill.model.PayBillValidateCvcModel;
import payment.form.PaymentKey;
import util.ListUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.HPESecurity;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.MVBUtil;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PayBillValidateCVCFragment extends AppHeaderFooterFragment {

    /**
     * Used both as the log tag and as the tag passed to the progress dialog.
     */
    private static final String logTag = PayBillValidateCVCFragment.class.getSimpleName();

    @BindView
    TextView cardNumberTextView;

    @BindView
    TextView cardNickNameTextView;

    @BindView
    ImageView cardImageView;

    @BindView
    EditText cvcEditText;

    @BindView
    TextView cvcEditTextLabelHintTextView;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    MVBTextView cvcLable;

    /**
     * Read from the arguments in loadFragmentArguments; setDataOnUI, setLength and
     * showConfirmationDialog dereference it without null checks, so it must be set before they
     * run.
     */
    PayBillValidateCvcModel paymentModel;

    org.greenrobot.eventbus.EventBus eventBus;

    ActionDispatcher actionService;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back, so the
     * two must stay in step.
     */
    public static PayBillValidateCVCFragment newInstance(BaseModel model) {
        PayBillValidateCVCFragment fragment = new PayBillValidateCVCFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Returns an empty title while the model has not been loaded yet.
        return paymentModel != null ? paymentModel.getScreenTitle() : "";
    }

    @Override
    protected void initialiseView(View view) {
        // Blanks both text views first, so they stay empty when the model has no card details and
        // setDataOnUI skips them.
        cardNumberTextView.setText("");
        cardNickNameTextView.setText("");
        setListeners();
        setHeaderFooter(paymentModel);
        setDataOnUI();
        setLength();
        leftButton.setSecondary(true);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillValidateCVC(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments paymentModel stays null, and getTitle falls back to an empty string.
        if (getArguments() != null) {
            paymentModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void setListeners() {
        cvcEditText.addTextChangedListener(new CvcTextWatcher());
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_validate_cvc_fragment;
    }

    @OnClick
    public void onClick() {
        getActivity().onBackPressed();
    }


    @OnClick
    public void onContinueClicked() {
        if (performValidation()) {
            if (VESMobile.getInstance() != null) {
                if ("Y".equalsIgnoreCase(VESMobile.getInstance().getPieEncryptionEnabled())) {
                    // This progress dialog is hidden by the ProgressHideEvent that both the
                    // success and the failure callbacks post.
                    Utility.progressDialogBox(getActivity(), logTag, "", new ParcelableValue());//Show loading dialogue
                    HpeSecurityClient mHPESecurity = HPESecurity.getInstance();
                    mHPESecurity.init();
                    // The trimmed code is what gets protected; the uid handed back to the callback
                    // is stored in the result map under "UID".
                    mHPESecurity.protect(cvcEditText.getText().toString().trim(), "", encryptionCallback);
                } else {
                    showConfirmationDialog(null);
                }
            } else {
                showConfirmationDialog(null);
            }
        }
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

    /**
     * Sends nothing when the CVC info or its primary action is missing. The Action carries only
     * the resource URL; the payload is the request info map, where showConfirmationDialog wrote
     * the code or its protected form.
     */
    private void sendAction() {
        Action action = new Action();
        if (paymentModel.getCvcInfo() != null && paymentModel.getCvcInfo().getPrimaryAction() != null) {
            action.setResourceUrl(paymentModel.getCvcInfo().getPrimaryAction().getResourceUrl());
            Map<String, Object> requestInfoMap = paymentModel.getCvcInfo().getPrimaryAction().getRequestInfo();
            actionService.sendRecordAction(action, requestInfoMap);
        }

    }


    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void paybillFinalScreenSuccessResponse(PayBillConfirmationModel model) {
        MVBUtil.doNotRefreshPayBillSettingScreen = true;
        eventBus.removeStickyEvent(PayBillConfirmationModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("payBillWithWalletScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();

    }


    /**
     * Keeps the last four characters and replaces every earlier one with X; "(?s)." also matches
     * line breaks. Example: "4111111111111111" becomes "XXXXXXXXXXXX 1111". A value of four
     * characters or fewer is shown unmasked.
     */
    private void performMasking(String cardNo) {
        if (!TextUtils.isEmpty(cardNo)) {
            if (cardNo.length() > 4) {
                String lastcharacter = cardNo.substring(cardNo.length() - 4, cardNo.length());
                String startstring = cardNo.substring(0, cardNo.length() - 4);
                String replaceString = startstring.replaceAll("(?s).", "X");
                cardNumberTextView.setText(replaceString + " " + lastcharacter);
            } else {
                cardNumberTextView.setText(cardNo);
            }
        } else {
            cardNumberTextView.setText("");
        }
    }

    /**
     * Enables the continue button only while the field holds text, so an empty code can never
     * reach onContinueClicked. It also hides the hint label on every edit, which clears the error
     * that performValidation shows as soon as the user types again.
     */
    private class CvcTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().length() > 0) {
                rightButton.setEnabled(true);
                cvcEditText.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_focused_blue));
            } else {
                rightButton.setEnabled(false);
                cvcEditText.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_focused_blue));
            }
            cvcEditTextLabelHintTextView.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Accepts exactly 4 characters for type "Amex" (case-insensitive equality) and exactly 3 for
     * any other type. For example, "123" passes for Visa and "12" fails with "Invalid " plus the
     * model's CVC label. It returns false without showing any error when the model or its card
     * details are null.
     */
    private boolean performValidation() {
        if (paymentModel != null && paymentModel.getCardDetails() != null) {
            if ((paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Amex") && cvcEditText.getText().toString().length() == 4) ||
                    (!paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Amex") && cvcEditText.getText().toString().length() == 3)) {
                return true;
            } else {
                Utility.setEditTextErrorInfo(getContext(), cvcEditText, cvcEditTextLabelHintTextView, "Invalid " + paymentModel.getCvcLbl());
                return false;
            }
        }
        return false;
    }


    /**
     * A failure only hides the progress dialog, so the user stays on the screen and can press
     * continue again. The two card callbacks do nothing here.
     */
    private HpeProtectCallback encryptionCallback = new HpeProtectCallback() {
        @Override
        public void protectFailed(ProtectError error, int uid) {
            eventBus.post(new ProgressHideEvent());
        }

        @Override
        public void protectStringSucceeded(ProtectStringResult result, int uid) {
            HashMap<String, Object> pieDataMap = null;
            // A null result leaves the map null, and showConfirmationDialog then takes the
            // plain-code path.
            if (result != null) {
                pieDataMap = new HashMap<>();
                pieDataMap.clear();
                pieDataMap.put("UID", uid);
                pieDataMap.put("KeyID", result.getKeyId());
                pieDataMap.put("Phase", result.getPhase());
                pieDataMap.put("CipherText", result.getCipherText());
            }
            // Hides the progress dialog before the confirmation dialog is shown over it.
            eventBus.post(new ProgressHideEvent());
            showConfirmationDialog(pieDataMap);
        }

        @Override
        public void protectCardUsingEmbeddedModeSucceeded(ProtectCardResult result, int uid) {

        }

        @Override
        public void protectCardUsingExternalModeSucceeded(ProtectExternalCardResult result, int uid) {

        }
    };

    /**
     * The KeyID entry must hold a Long because it is cast for the hex form; it is stored both
     * ways, e.g. 255L gives "255" and "ff". The cipher text goes into the cvv field, and any entry
     * that is missing leaves its field unset.
     */
    private PaymentKey buildPieProtectData(HashMap<String, Object> pieProtectData) {
        PaymentKey paymentKey = new PaymentKey();
        if (pieProtectData.get("KeyID") != null) {
            paymentKey.setKeyId(pieProtectData.get("KeyID").toString());
            paymentKey.setKeyIdHexa(Long.toHexString((Long) pieProtectData.get("KeyID")));
        }
        if (pieProtectData.get("Phase") != null) {
            paymentKey.setPhaseId(pieProtectData.get("Phase").toString());
        }
        if (pieProtectData.get("CipherText") != null) {
            paymentKey.setCvv(pieProtectData.get("CipherText").toString());
        }
        return paymentKey;
    }

    /**
     * Every element must be a Gson LinkedTreeMap whose "paymentAmt" is a String, and blank amounts
     * are skipped. Example: "10.50", "" and "4.25" add 14.75 to the starting total.
     */
    private float sumPaymentAmounts(ArrayList<Object> paymentAmountList, float totalAmount) {
        if (ListUtils.isNotEmpty(paymentAmountList)) {
            for (int i = 0; i < paymentAmountList.size(); i++) {
                String amount = (String) ((LinkedTreeMap) paymentAmountList.get(i)).get("paymentAmt");
                if (!TextUtils.isEmpty(amount)) {
                    totalAmount += Float.parseFloat(amount);
                }
            }
        }
        return totalAmount;
    }

    /**
     * getCvcInfo() must be non-null, because it is read after the guarded block. The trimmed CVC
     * goes into paymentInfo only when no encrypted form is given, otherwise the encrypted form is added instead.
     */
    private void showConfirmationDialog(HashMap<String, Object> pieProtectData) {
        float totalAmount = 0f;
        String amountStr = "";
        Map<String, Object> requestInfoMap = null;
        if (paymentModel.getCvcInfo() != null && paymentModel.getCvcInfo().getPrimaryAction() != null) {
            try {
                requestInfoMap = paymentModel.getCvcInfo().getPrimaryAction().getRequestInfo();
                if (requestInfoMap != null) {
                    // The total is assigned only after the whole sum returns, so a cast or
                    // number-format failure leaves it at 0 and the dialog shows no amount.
                    totalAmount = sumPaymentAmounts((ArrayList) requestInfoMap.get("paymentAccountsList"), totalAmount);
                    LinkedTreeMap paymentMethodInfoMap = (LinkedTreeMap) requestInfoMap.get("paymentInfo");
                    if (paymentMethodInfoMap != null && pieProtectData == null) {
                        paymentMethodInfoMap.put("cvv", cvcEditText.getText().toString().trim());
                    }
                    if (pieProtectData != null) {
                        requestInfoMap.put("pieProtectStringData", buildPieProtectData(pieProtectData));
                    }
                    // Writes paymentInfo back under its key; if it was absent, the key now maps to
                    // null.
                    requestInfoMap.put("paymentInfo", paymentMethodInfoMap);
                }
            } catch (Exception e) {
                Logger.i(PayBillValidateCVCFragment.logTag, "" + e);
            }
        }

        // A total of 0 or less leaves amountStr empty, so the message ends in " $". Otherwise
        // 14.75 is formatted as "14.75" with two decimals in the default locale.
        if (Float.valueOf(totalAmount) > 0f) {
            amountStr = String.format("%.2f", totalAmount);
        }
        CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(paymentModel.getCvcInfo().getOptionLabel());
        customDialogModel.setMessage(paymentModel.getCvcInfo().getOptionDescription() + " $" + amountStr);
        customDialogModel.setPrimaryButton(paymentModel.getCvcInfo().getPrimaryAction());
        customDialogModel.setSecondaryButton(paymentModel.getCvcInfo().getSecondaryAction());
        // Only the primary button does anything: it sends the action. Close and the secondary
        // button just let the dialog dismiss.
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                sendAction();
            }

            @Override
            public void closeButtonClick() {

        }

            @Override
            public void secondaryButtonClick() {

            }
        });
    }

    private void setDataOnUI() {
        // Continue stays disabled until CvcTextWatcher sees input.
        rightButton.setEnabled(false);
        cvcLable.setText(paymentModel.getCvcLbl());

        if (paymentModel.getCardDetails() != null) {
            if (paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Amex")) {
                cardImageView.setImageResource(R.drawable.amex);
            } else if (paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Visa")) {
                cardImageView.setImageResource(R.drawable.visa);
            } else if (paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Mastercard")) {
                cardImageView.setImageResource(R.drawable.master);
            } else if (paymentModel.getCardDetails().getCardType().equalsIgnoreCase("Discover")) {
                cardImageView.setImageResource(R.drawable.discover);
            } else {
                // Unrecognised card types clear the image view's background; the image resource
                // itself is left untouched.
                cardImageView.setBackground(null);
            }
            if (!TextUtils.isEmpty(paymentModel.getCardDetails().getCardNumber())) {
                performMasking(paymentModel.getCardDetails().getCardNumber());
            } else {
                cardNumberTextView.setText("");
            }
            if (!TextUtils.isEmpty(paymentModel.getCardDetails().getNickName())) {
                cardNickNameTextView.setText(paymentModel.getCardDetails().getNickName());
            } else {
                cardNickNameTextView.setText("");
            }
        }
    }

    private void setLength() {
        if (paymentModel.getCardDetails() != null && paymentModel.getCardDetails().getCardType() != null) {
            // Upper-casing with Locale.ROOT lets "amex" or "AmEx" match too; a null card type
            // leaves the field without any length filter.
            if (paymentModel.getCardDetails().getCardType().toUpperCase(Locale.ROOT).contains("AMEX")) {
                cvcEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            } else {
                cvcEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            }
        }

    }


}
