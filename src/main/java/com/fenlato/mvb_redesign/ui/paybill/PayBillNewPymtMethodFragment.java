/*
 * Screen for entering a payment amount, choosing a bank account or a card, and dispatching that
 * choice. The PayBillPaymentModel comes from the arguments in loadFragmentArguments; every
 * onResume refills the views from it, and setListeners attaches the text watchers and row click
 * handlers. Tapping either method row unchecks the other and recomputes the continue button and
 * the calendar and banner visibility. On continue, isAmountValid checks the amount against several
 * limits and shows an inline error if it fails; otherwise the amount and any chosen date go into
 * the model's first payment account, and a dismiss action goes to the injected dispatcher. The
 * event bus is registered only between onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.action.ActionDispatcher;
import app.datahub.model.PayBillPaymentModel;
import app.screen4.DatePickerDialogFragment;
import app.screen4.ScreenModel;
import analytics.BaseLibUtil;
import eventbus.AppEventBus;
import paybill.DateHelper;
import payment.form.PaymentDetails;
import util.ListHelper;

public class PayBillNewPymtMethodFragment extends AppHeaderFooterFragment implements View.OnFocusChangeListener, View.OnClickListener {

    private static final String TAG = PayBillNewPymtMethodFragment.class.getSimpleName();

    @BindView
    EditText choosePaymentAmount1;

    @BindView
    MVBTextView datePickerLabel;

    @BindView
    ImageView imgCalendar;

    @BindView
    EditText datePickerFiled;

    @BindView
    TextView addPaymentDollarSymbol;

    @BindView
    TextView payableAmountHintTextView;

    @BindView
    TextView selectPaymentMethodHelpTextView;

    @BindView
    MVBTextView header;

    @BindView
    RelativeLayout cardsLayout, bankAccountLayoutNoPaymentMethodSaved;

    @BindView
    LinearLayout paymentAmountNoPayMethodsSavedLinearLayout, addNewPaymentMainLayout;

    @BindView
    MVBTextView paymentAmountLable;

    @BindView
    CheckBox bankAccountIcon, cardsIcon;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Stays null until loadFragmentArguments reads it; getTitle, setDataOnUi, setListeners and the
     * validators all dereference it, so the arguments must carry "extra_params".
     */
    private PayBillPaymentModel payBillModel;

    private Typeface regularTypeface;
    private Typeface lightTypeface;

    /**
     * Belongs to the hosting activity, not this layout; it is shown only when bank is checked,
     * DateHelper allows a date, and the date field holds a future date.
     */
    private View bannerView;

    @Inject
    AppEventBus eventBus;

    @Inject
    ActionDispatcher paymentPresenter;

    public static PayBillNewPymtMethodFragment newInstance(BaseModel model) {
        PayBillNewPymtMethodFragment fragment = new PayBillNewPymtMethodFragment();
        Bundle args = new Bundle();
        // Same key that loadFragmentArguments reads back.
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    //Init
    @Override
    protected int getLayout() {
        return R.layout.fragment_pay_bill_new_pymt_methods;
    }

    @Override
    public String getTitle() {
        return payBillModel.getScreenTitle();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(PayBillNewPymtMethodFragment.this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments the model stays null and later lifecycle calls that use it will fail.
        if (getArguments() != null) {
            payBillModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View fragmentView) {
        // bannerView is fetched before setListeners runs, because the date watcher and
        // updateCalendarIcon toggle it.
        updateBanner2();
        setListeners();
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void setTypeFaces() {
        addPaymentDollarSymbol.setTypeface(lightTypeface);
        choosePaymentAmount1.setTypeface(lightTypeface);
        payableAmountHintTextView.setTypeface(regularTypeface);
        datePickerFiled.setTypeface(regularTypeface);
        datePickerLabel.setTypeface(regularTypeface);
        bankAccountIcon.setTypeface(lightTypeface);
        cardsIcon.setTypeface(lightTypeface);
    }

    @Override
    protected void initialiseTypeFace() {
        regularTypeface = Utility.getTypeFaceNHaasRg65(getActivity());
        lightTypeface = Utility.getTypeFaceNHaasLt45(getActivity());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a double registration when onStart runs again without an onStop in
        // between.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setDataOnUi();
    }

    /**
     * Runs on every resume, so whatever is typed into the fields is overwritten with model values
     * each time; note the model's card number goes into the amount field choosePaymentAmount1.
     */
    private void setDataOnUi() {
        setHeaderFooter(payBillModel);


        if (payBillModel.getPaymentMethod() != null) {
            // Example: header "Pay" and pmtAmount 50 give "Pay $50".
            header.setText(payBillModel.getHeader() + " " + "$" + payBillModel.getPaymentMethod().getPmtAmount());
        } else {
            header.setText(payBillModel.getHeader());
        }

        paymentAmountLable.setText(payBillModel.getBankName());
        datePickerLabel.setText(payBillModel.getBankRoutingNo());

        DateHelper.setDateText(payBillModel.getExpiryDate(), datePickerFiled);
        choosePaymentAmount1.setText(payBillModel.getCardNumber());
        selectPaymentMethodHelpTextView.setText(payBillModel.getCardType());
        bankAccountIcon.setText(payBillModel.getBankAccountLbl());

        // An empty card label hides the whole card row, so the card cannot be picked by tapping.
        if (!TextUtils.isEmpty(payBillModel.getCardLbl())) {
            cardsIcon.setText(payBillModel.getCardLbl());
            cardsLayout.setVisibility(View.VISIBLE);
        } else {
            cardsLayout.setVisibility(View.GONE);
        }

        // The auto-pay flag decides whether the amount can be edited; when it is off, the field is
        // greyed out and keeps the model value.
        if (payBillModel.isAutoPayEnabled()) {
            choosePaymentAmount1.setEnabled(true);
            addPaymentDollarSymbol.setTextColor(Color.parseColor("#000000"));
            choosePaymentAmount1.setTextColor(Color.parseColor("#000000"));
        } else {
            choosePaymentAmount1.setEnabled(false);
            choosePaymentAmount1.setTextColor(Color.parseColor("#767676"));
            addPaymentDollarSymbol.setTextColor(Color.parseColor("#767676"));
        }
        Logger.d(TAG, "is bank account icon checked :" + bankAccountIcon.isChecked());
        updateCalendarIcon(bankAccountIcon.isChecked());

        // Passing true leaves the decision to the method checkboxes and a non-blank amount.
        setContinueButtonEnabled(true);
    }

    /**
     * Shows the calendar icon only for bank payments that DateHelper.shouldShowDate allows, and
     * then shows the banner only for a future date; every other case hides both.
     */
    private void updateCalendarIcon(boolean isBank) {
        if (isBank) {
            if (DateHelper.shouldShowDate(payBillModel.getFuturePaymentEnabledFlag(), payBillModel.getPaymentTimestamp())) {
                imgCalendar.setVisibility(View.VISIBLE);
                DateHelper.setVisible(DateHelper.isFutureDate(datePickerFiled.getText().toString()), bannerView);
            } else {
                imgCalendar.setVisibility(View.GONE);
                DateHelper.setVisible(false, bannerView);
            }
        } else {
            imgCalendar.setVisibility(View.GONE);
            DateHelper.setVisible(false, bannerView);
        }
    }

    /**
     * Example: bank checked and amount "12.5" enables the button; no method checked disables it
     * whatever the amount. Only non-blank text is checked here, not numeric validity, which is
     * left to isAmountValid.
     */
    private void setContinueButtonEnabled(boolean isAmountValid) {
        boolean result = isAmountValid
                && (cardsIcon.isChecked() || bankAccountIcon.isChecked())
                && (choosePaymentAmount1.getText().toString().trim().length() > 0);
        rightButton.setEnabled(result);
    }

    private void updateBanner2() {
        bannerView = getActivity().findViewById(R.id.bannerContainer);
        DateHelper.setVisible(false, bannerView);
    }

    @OnClick()
    public void onClick() {
        Utility.hideSoftKeyboard(getActivity());
        getActivity().onBackPressed();
    }

    @OnClick
    public void onCalendarIconClicked() {
        Logger.d(TAG, "Calender icon is clicked.");
        showDatePicker();
    }

    /**
     * The picker's range runs from the model's due timestamp to its payment timestamp, and request
     * code 7 routes the picked date back to onActivityResult.
     */
    private void showDatePicker() {
        FragmentManager fragmentManager = getFragmentManager();
        ScreenModel screenModel = new ScreenModel();
        screenModel.setEnabled(true);
        Action positiveAction = new Action();
        positiveAction.setButtonType(Action.ButtonType.ACTIVE);
        positiveAction.setTitle("Okay");
        screenModel.setPrimaryButton(positiveAction);
        Action negativeAction = new Action();
        negativeAction.setButtonType(Action.ButtonType.ACTIVE);
        negativeAction.setTitle("Cancel");
        screenModel.setSecondaryButton(negativeAction);
        screenModel.setUiTitle("");
        screenModel.setStartTime(payBillModel.getDueTimestamp());
        screenModel.setEndTime(payBillModel.getPaymentTimestamp());
        DatePickerDialogFragment datePickerDialog = DatePickerDialogFragment.newInstance(screenModel);
        datePickerDialog.setTargetFragment(PayBillNewPymtMethodFragment.this, 7);
        // The empty UI title doubles as the fragment transaction tag.
        datePickerDialog.show(fragmentManager.beginTransaction(), screenModel.getUiTitle());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.d(TAG, "request code :" + requestCode + ", result code: " + resultCode);
        // 7 matches the code set in showDatePicker; other codes, a cancelled result or missing
        // extras leave the date field unchanged.
        if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String selectedDate = extras.getString("selected_future_date");
                        // Setting this text also fires the date watcher when setListeners
                        // registered it, which re-evaluates the banner and disables the field.
                        selectedDate = Utility.convertToDateFormat(selectedDate, true);
                        DateHelper.setDateText(selectedDate, datePickerFiled);
                    }
                }
            }
        }
    }

    @OnClick
    public void onContinueClicked() {
        Utility.hideSoftKeyboard(getActivity());
        // Nothing is dispatched when validation fails; isAmountValid has already shown the error.
        if (isAmountValid()) {
            Map<String, Object> eventData = new HashMap<>();
            eventData.put("timestamp", String.valueOf(System.currentTimeMillis()));
            eventData.put("userId", payBillModel.getUserId());
            eventData.put("accountNo", payBillModel.getAccountNo());

            // Only with auto-pay on and a non-empty account list is the typed amount written back,
            // and only into the first account; other entries stay untouched.
            if (payBillModel.isAutoPayEnabled() && !ListHelper.isNullOrEmpty(payBillModel.getPaymentAccountsList())) {
                payBillModel.setCardNumber(choosePaymentAmount1.getText().toString());
                ((PaymentDetails) payBillModel.getPaymentAccountsList().get(0)).setPaymentAmt(choosePaymentAmount1.getText().toString());
                if (!TextUtils.isEmpty(datePickerFiled.getText().toString())) {
                    // Converts the displayed "MMM dd, yyyy" text into "MM/dd/yyyy"; an empty
                    // result leaves the account's existing date in place.
                    String pastPaymentDate = Utility.convertToDateFormat(datePickerFiled.getText().toString(), "MMM dd, yyyy", "MM/dd/yyyy");

                    if (!TextUtils.isEmpty(pastPaymentDate)) {
                        ((PaymentDetails) payBillModel.getPaymentAccountsList().get(0)).setPaymentDate(pastPaymentDate);
                    }
                }
            }
            eventData.put("paymentAccountsList", payBillModel.getPaymentAccountsList());
            Action action = new Action();
            // Bank wins when checked; if neither box is checked the action is sent with no
            // resource URL.
            if (bankAccountIcon.isChecked()) {
                action.setResourceUrl(payBillModel.getBankAccountPageLink());
            } else if (cardsIcon.isChecked()) {
                action.setResourceUrl(payBillModel.getCardPageLink());
            }

            paymentPresenter.sendDismissAction(action, eventData);
        }
    }

    /**
     * Checks run in order: non-empty, not ".", above zero; then the model's session id value as a
     * ceiling when present; then the card label as a limit when card is checked, or 250000 when
     * bank is checked. Each failure shows the hint and the error border and returns false.
     * Example: bank, empty session id, amount "300000" shows the bank cap message and returns
     * false.
     */
    private boolean isAmountValid() {
        boolean isAmountValid = false;
        try {
            // Empty text and "." are caught before parseDouble, so they get the minimum-payment
            // message, as do "0" and negative amounts, rather than the invalid-amount one.
            if (!(TextUtils.isEmpty(choosePaymentAmount1.getText().toString()) || (".".equalsIgnoreCase(choosePaymentAmount1.getText().toString())))
                    && (!(Double.parseDouble(choosePaymentAmount1.getText().toString()) <= 0))) {

                // A non-empty but non-numeric session id value makes parseDouble throw, which
                // lands in the catch below.
                if (!TextUtils.isEmpty(payBillModel.getSessionId())
                        && (Double.parseDouble(choosePaymentAmount1.getText().toString()) > Double.parseDouble(payBillModel.getSessionId()))) {
                    payableAmountHintTextView.setVisibility(View.VISIBLE);
                    paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                    payableAmountHintTextView.setTextColor(Color.parseColor("#000000"));
                    payableAmountHintTextView.setText(getActivity().getResources().getString(R.string.current_balance_exceed_validation_string));
                } else if (cardsIcon.isChecked()) {
                    // An empty card limit counts as no limit
                    String cardLimit = TextUtils.isEmpty(payBillModel.getPaymentLabel()) ? "0" : payBillModel.getPaymentLabel();
                    // Example: label "500" and amount "600" shows the model's header title as the
                    // error; a label of "0" lets any amount pass this check.
                    if ((Double.parseDouble(cardLimit) > 0)
                            && (Double.parseDouble(choosePaymentAmount1.getText().toString()) > Double.parseDouble(cardLimit))) {
                        payableAmountHintTextView.setVisibility(View.VISIBLE);
                        paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                        payableAmountHintTextView.setTextColor(Color.parseColor("#000000"));
                        payableAmountHintTextView.setText(payBillModel.getHeaderTitle());
                    } else {
                        isAmountValid = true;
                    }
                } else if (bankAccountIcon.isChecked()
                        && (Double.parseDouble(choosePaymentAmount1.getText().toString()) > 250000)) {
                    payableAmountHintTextView.setVisibility(View.VISIBLE);
                    paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                    payableAmountHintTextView.setTextColor(Color.parseColor("#000000"));
                    payableAmountHintTextView.setText(getActivity().getResources().getString(R.string.bank_max_cap_validation_string));
                } else {
                    isAmountValid = true;
                }
            } else {
                payableAmountHintTextView.setVisibility(View.VISIBLE);
                paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_botton_error_border));
                payableAmountHintTextView.setTextColor(Color.parseColor("#000000"));
                payableAmountHintTextView.setText(getActivity().getResources().getString(R.string.less_than_min_payment_value_validation_string));
            }
        } catch (NumberFormatException e) {
            // Covers non-numeric text in the amount, the session id value or the card label.
            payableAmountHintTextView.setVisibility(View.VISIBLE);
            payableAmountHintTextView.setText(getActivity().getResources().getString(R.string.multi_account_List_item_invalid_amount_payment_hint));
            payableAmountHintTextView.setTextColor(Color.parseColor("#000000"));
            paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_botton_error_border));
        }
        return isAmountValid;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Reacts only to the amount field: gaining focus shows the blue border and forces the
        // keyboard open, losing it restores the bottom border and hides the keyboard.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            if (choosePaymentAmount1 != null && view == choosePaymentAmount1) {
                paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_focused_blue));
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        } else {
            if (choosePaymentAmount1 != null && view == choosePaymentAmount1) {
                paymentAmountNoPayMethodsSavedLinearLayout.setBackgroundResource(R.drawable.edittext_botom_border);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected void setListeners() {
        choosePaymentAmount1.addTextChangedListener(new FieldTextWatcher(choosePaymentAmount1));
        choosePaymentAmount1.setOnFocusChangeListener(this);
        // The date watcher is added only when shouldShowDate passes for -1L; without it, date text
        // changes do not touch the banner or disable the field.
        if (DateHelper.shouldShowDate(payBillModel.getFuturePaymentEnabledFlag(), -1L)) {
            datePickerFiled.addTextChangedListener(new FieldTextWatcher(datePickerFiled));
        }

        // Both rows route to onClick(View), which tells them apart by id.
        bankAccountLayoutNoPaymentMethodSaved.setOnClickListener(this);
        cardsLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.bankAccountLayoutNoPaymentMethodSaved) {
            // The boxes act as an exclusive pair: toggling one clears the other, and tapping the
            // checked row again leaves neither checked.
            bankAccountIcon.setChecked(!bankAccountIcon.isChecked());
            cardsIcon.setChecked(false);
            setContinueButtonEnabled(true);
            updateCalendarIcon(bankAccountIcon.isChecked());
        } else if (i == R.id.cardsLayout) {
            cardsIcon.setChecked(!cardsIcon.isChecked());
            bankAccountIcon.setChecked(false);
            setContinueButtonEnabled(true);
            // Bank was just unchecked, so this always hides the calendar icon and banner.
            updateCalendarIcon(bankAccountIcon.isChecked());
            // Resets the date field to the model's expiry date; with the date watcher registered,
            // this re-evaluates the banner and disables the field.
            DateHelper.setDateText(payBillModel.getExpiryDate(), datePickerFiled);
        }
    }

    /**
     * One watcher class serves both fields and picks its behaviour by the watched view's id.
     */
    private class FieldTextWatcher implements TextWatcher {

        private View watchedView;

        private FieldTextWatcher(View watchedView) {
            this.watchedView = watchedView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (watchedView.getId() == R.id.datePickerFiled) {
                Logger.d(TAG, "Date picker changed.");
                DateHelper.setVisible(DateHelper.isFutureDate(datePickerFiled.getText().toString()), bannerView);
                // After any change the field is disabled, so from then on it changes only through
                // code such as the picker result.
                datePickerFiled.setEnabled(false);
            } else if (watchedView.getId() == R.id.choosePaymentAmount1) {
                Logger.d(TAG, "Bill amount changed.");
                if (choosePaymentAmount1.getText().toString().length() > 0) {
                    payableAmountHintTextView.setVisibility(View.GONE);
                    addPaymentDollarSymbol.setTextColor(Color.parseColor("#000000"));
                    paymentAmountNoPayMethodsSavedLinearLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_focused_blue));
                    // Enabled whenever a method is checked, without running the amount validation.
                    primaryButton.setEnabled(cardsIcon.isChecked() || bankAccountIcon.isChecked());
                    String inputString = choosePaymentAmount1.getText().toString();
                    if (inputString.isEmpty()) {
                        return;
                    }
                    // When Utility.perfectDecimal returns a different string, the field is
                    // rewritten and the cursor moved to the end; the rewrite re-enters this
                    // watcher, which stops once the value comes back unchanged.
                    String perfectedValue = Utility.perfectDecimal(inputString, 10, 2);
                    if (!perfectedValue.equals(inputString)) {
                        choosePaymentAmount1.setText(perfectedValue);
                        int length = choosePaymentAmount1.getText().length();
                        choosePaymentAmount1.setSelection(length);
                    }
                } else {
                    // A cleared field hides the hint, greys the dollar sign and disables the
                    // button.
                    payableAmountHintTextView.setVisibility(View.GONE);
                    addPaymentDollarSymbol.setTextColor(Color.parseColor("#767676"));
                    primaryButton.setEnabled(false);
                }
            }
        }
    }
}
