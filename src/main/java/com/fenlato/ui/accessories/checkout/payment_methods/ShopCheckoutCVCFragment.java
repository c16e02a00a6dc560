/*
 * Checkout screen that asks for the CVC of a saved card and sends it with the card. The card is
 * read through its Gson JSON form with cardJson and value, and those fields drive the brand image
 * (cardImage), the masked number (mask) and the CVC length (cvcLength). The static helpers are
 * package-visible and are also used by CheckoutCardAndCvvScreenFragment, so any change to them
 * affects both screens. Continue stays disabled until the field has text. onContinueClicked checks
 * the length, sets the CVV on the card and submits it with the user id, a timestamp and, when
 * present, the pay load and transaction id.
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

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.fenlato.R;
import com.fenlato.data.accessories.checkout.ShopCheckoutCVCModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.accessories.presenter.CommerceActionPresenter;
import payment.form.CardDetails;

/**
 * Checkout step asking for the CVC of the saved card chosen to pay with. The card is shown masked;
 * continue sends the card with its CVC (and the pay load and transaction id the screen came with)
 * through the screen's primary button.
 */
public class ShopCheckoutCVCFragment extends AppHeaderFooterFragment {

    public static final String TAG = ShopCheckoutCVCFragment.class.getSimpleName();

    TextView cardNumberTextView;
    MVBTextView mvbBillDueText;
    TextView cardNickNameTextView;
    ImageView cardImageView;
    EditText cvcEditText;
    TextView cvcEditTextLabelHintTextView;
    CustomButtonNew rightButton;
    CustomButtonNew leftButton;
    MVBTextView cvcLable;

    org.greenrobot.eventbus.EventBus eventBus;
    CommerceActionPresenter presenter;

    private ShopCheckoutCVCModel screenModel;

    public static ShopCheckoutCVCFragment newInstance(BaseModel model) {
        ShopCheckoutCVCFragment fragment = new ShopCheckoutCVCFragment();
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
        return R.layout.shop_checkout_cvc_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showShopCheckoutCVC(this);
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
        // Continue stays disabled until the watcher sees at least one character.
        rightButton.setEnabled(false);
        cvcLable.setText(screenModel.getCvcLbl());
        if (!TextUtils.isEmpty(screenModel.getBillDue())) {
            mvbBillDueText.setText(screenModel.getBillDue());
        } else {
            mvbBillDueText.setVisibility(View.GONE);
        }
        JsonObject card = cardJson(screenModel.getCardDetails());
        String cardType = value(card, "paymentType");
        // cardImage is called twice with the same type; it is a pure lookup, so both calls return
        // the same id.
        if (cardImage(cardType) != 0) {
            cardImageView.setImageResource(cardImage(cardType));
        } else {
            cardImageView.setImageDrawable(null);
        }
        // A card without a number shows "", because value maps a missing key to "" and mask
        // returns it unchanged.
        cardNumberTextView.setText(mask(value(card, "cardNo")));
        cardNickNameTextView.setText(value(card, "nickName"));
        // Typing stops at the brand's length, so only codes that are too short reach the error in
        // onContinueClicked.
        cvcEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(cvcLength(cardType))});
        cvcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                rightButton.setEnabled(s.length() > 0);
                // Any edit hides the hint label that the error path fills.
                cvcEditTextLabelHintTextView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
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
        JsonObject card = cardJson(screenModel.getCardDetails());
        String cvc = cvcEditText.getText().toString().trim();
        // Example: an Amex card needs 4 digits, so "123" fails and the error is shown; "1234"
        // passes.
        if (cvc.length() != cvcLength(value(card, "paymentType"))) {
            Utility.setEditTextErrorInfo(getContext(), cvcEditText, cvcEditTextLabelHintTextView, "Invalid " + screenModel.getCvcLbl());
            return;
        }
        // With no card in the model, a new CardDetails carries only the CVV.
        CardDetails cardDetails = screenModel.getCardDetails() != null ? screenModel.getCardDetails() : new CardDetails();
        cardDetails.setCvv(cvc);
        Map<String, Object> params = new HashMap<>();
        params.put("userId", screenModel.getUserId());
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("cardDetails", cardDetails);
        // The pay load and transaction id are sent only when non-empty, so an empty value leaves
        // the key out of the map.
        if (!TextUtils.isEmpty(screenModel.getPayLoad())) {
            params.put("payLoad", screenModel.getPayLoad());
        }
        if (!TextUtils.isEmpty(screenModel.getTransactionId())) {
            params.put("transactionId", screenModel.getTransactionId());
        }
        presenter.submitMapGeneric(screenModel.getPrimaryButton(), params);
    }

    /** CardDetails keeps its fields for Gson, so they are read back through its JSON form. */
    static JsonObject cardJson(CardDetails cardDetails) {
        // Serialising and reading the JSON back gives a fresh tree each call; changes to it do not
        // reach the CardDetails.
        return cardDetails == null ? new JsonObject() : new Gson().toJsonTree(cardDetails).getAsJsonObject();
    }

    static String value(JsonObject json, String key) {
        JsonElement element = json.get(key);
        // Missing keys and JSON nulls both give "", so callers never get null. A non-primitive
        // value makes getAsString throw.
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** Amex codes have 4 digits, the others 3. */
    static int cvcLength(String cardType) {
        // The match is a case-insensitive substring test, so "amex", "AMEX_CARD" and "AmEx" all
        // give 4, while null or "" give 3.
        return cardType != null && cardType.toUpperCase(Locale.ROOT).contains("AMEX") ? 4 : 3;
    }

    /** "4111111111111111" shows as "XXXXXXXXXXXX 1111"; four characters or fewer show as they are. */
    static String mask(String cardNo) {
        // A number of four characters or fewer, such as "1234", is shown unmasked; null becomes
        // "".
        if (TextUtils.isEmpty(cardNo) || cardNo.length() <= 4) {
            return cardNo == null ? "" : cardNo;
        }
        String last = cardNo.substring(cardNo.length() - 4);
        // "(?s)." matches every character, including line breaks, so each leading character
        // becomes one X. For example, "123456" becomes "XX 3456".
        return cardNo.substring(0, cardNo.length() - 4).replaceAll("(?s).", "X") + " " + last;
    }

    /** The card brand's image, or 0 for a brand without one. */
    static int cardImage(String cardType) {
        String type = cardType == null ? "" : cardType.toUpperCase(Locale.ROOT);
        // The tests run in order and match substrings, so a type such as "MASTERCARD" reaches the
        // master image only after the Amex and Visa tests fail.
        if (type.contains("AMEX")) {
            return R.drawable.amex;
        } else if (type.contains("VISA")) {
            return R.drawable.visa;
        } else if (type.contains("MASTER")) {
            return R.drawable.master;
        } else if (type.contains("DISCOVER")) {
            return R.drawable.discover;
        }
        return 0;
    }
}
