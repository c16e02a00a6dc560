/*
 * Checkout screen where the user types a card number and the card's CVC for a saved card.
 * initialiseView reads the saved card through ShopCheckoutCVCFragment's JSON helpers to show the
 * card's brand image, masked number and nickname, and caps the CVC field at the brand's length.
 * One text watcher on both fields keeps continue disabled until both have text. onContinueClicked
 * checks the CVC length, writes the typed number and CVC into the card details, and submits them
 * with the user id and a timestamp through the primary button.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.CheckoutCardAndCvvScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.accessories.presenter.CommerceActionPresenter;
import payment.form.CardDetails;

/**
 * Checkout step asking for the saved card's full number and its CVC; continue sends the card with
 * both through the screen's primary button.
 */
public class CheckoutCardAndCvvScreenFragment extends AppHeaderFooterFragment {

    TextView cardNumberTextView;
    MVBTextView mvbBillDueText;
    TextView cardNickNameTextView;
    ImageView cardImageView;
    TextView cardNumberLabel;
    EditText cardNumberEditText;
    TextView cardNumberLabelHintTextView;
    TextView cvcLabel;
    EditText cvcEditText;
    TextView cvcEditTextLabelHintTextView;
    CustomButtonNew rightButton;
    CustomButtonNew leftButton;

    EventBus eventBus;
    CommerceActionPresenter presenter;

    /**
     * Filled only from the fragment arguments in loadFragmentArguments; every view method reads
     * from it.
     */
    private CheckoutCardAndCvvScreenModel screenModel;

    public static CheckoutCardAndCvvScreenFragment newInstance(BaseModel model) {
        CheckoutCardAndCvvScreenFragment fragment = new CheckoutCardAndCvvScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return screenModel != null ? screenModel.getScreenTitle() : "";
    }

    @Override
    protected int getLayout() {
        return R.layout.checkout_card_and_cvv_screen_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showCheckoutCardAndCvvScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        leftButton.setSecondary(true);
        // Continue starts disabled and is enabled only by the text watcher below.
        rightButton.setEnabled(false);
        cardNumberLabel.setText(screenModel.getCardNumLbl());
        cvcLabel.setText(screenModel.getCvcLbl());
        // An empty bill-due text hides the line instead of showing a blank.
        if (!TextUtils.isEmpty(screenModel.getBillDue())) {
            mvbBillDueText.setText(screenModel.getBillDue());
        } else {
            mvbBillDueText.setVisibility(View.GONE);
        }
        // A null card becomes an empty JSON object, so each value below is "", no image is shown
        // and the CVC length is 3.
        JsonObject card = ShopCheckoutCVCFragment.cardJson(screenModel.getCardDetails());
        String cardType = ShopCheckoutCVCFragment.value(card, "paymentType");
        int image = ShopCheckoutCVCFragment.cardImage(cardType);
        // cardImage returns 0 for an unknown brand, and the image is cleared so nothing is left
        // from an earlier card.
        if (image != 0) {
            cardImageView.setImageResource(image);
        } else {
            cardImageView.setImageDrawable(null);
        }
        cardNumberTextView.setText(ShopCheckoutCVCFragment.mask(ShopCheckoutCVCFragment.value(card, "cardNo")));
        cardNickNameTextView.setText(ShopCheckoutCVCFragment.value(card, "nickName"));
        // The filter caps typing at the brand's length, for example 4 for an Amex card and 3 for a
        // Visa, so the check in onContinueClicked only rejects codes that are too short.
        cvcEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ShopCheckoutCVCFragment.cvcLength(cardType))});
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One watcher serves both fields, so it reads both lengths instead of the changed
                // text s; continue is enabled only while both fields hold at least one character.
                rightButton.setEnabled(cardNumberEditText.length() > 0 && cvcEditText.length() > 0);
                // Any edit in either field hides both hint labels that the error path in
                // onContinueClicked uses.
                cardNumberLabelHintTextView.setVisibility(View.GONE);
                cvcEditTextLabelHintTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        cardNumberEditText.addTextChangedListener(watcher);
        cvcEditText.addTextChangedListener(watcher);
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

    public void onClick() {
        getActivity().onBackPressed();
    }

    public void onContinueClicked() {
        JsonObject card = ShopCheckoutCVCFragment.cardJson(screenModel.getCardDetails());
        String cardNumber = cardNumberEditText.getText().toString().trim();
        String cvc = cvcEditText.getText().toString().trim();
        // Example: a Visa card with CVC "12" gives length 2 against 3, so the error is shown and
        // nothing is sent.
        if (cvc.length() != ShopCheckoutCVCFragment.cvcLength(ShopCheckoutCVCFragment.value(card, "paymentType"))) {
            Utility.setEditTextErrorInfo(getContext(), cvcEditText, cvcEditTextLabelHintTextView, "Invalid " + screenModel.getCvcLbl());
            return;
        }
        // The model's own CardDetails object is filled in place when there is one, so the model
        // keeps the typed number and CVC afterwards.
        CardDetails cardDetails = screenModel.getCardDetails() != null ? screenModel.getCardDetails() : new CardDetails();
        cardDetails.setCardNo(cardNumber);
        cardDetails.setCvv(cvc);
        Map<String, Object> params = new HashMap<>();
        // userId goes in even when null; HashMap accepts a null value.
        params.put("userId", screenModel.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("cardDetails", cardDetails);
        presenter.submitMapGeneric(screenModel.getPrimaryButton(), params);
    }
}
