package com.fenlato.ui.util;

import android.text.Editable;
import android.widget.LinearLayout;

import resources.DrawableIds;

/**
 * Formats a phone number field like PhoneNumberTextWatcher and, after each change, tells the
 * screen which key's number changed and whether it is a full 10-digit number. A number that
 * becomes valid takes back the normal input background.
 */
public class PhoneNumberTextWatcherCallback extends PhoneNumberTextWatcher {

    private static final int PHONE_DIGITS = 10;

    private final String selectedKey;
    private final ValidPhoneNuberCall callback;
    private final LinearLayout inputLayout;

    public PhoneNumberTextWatcherCallback(String selectedKey, ValidPhoneNuberCall callback, LinearLayout inputLayout) {
        this.selectedKey = selectedKey;
        this.callback = callback;
        this.inputLayout = inputLayout;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String number = s.toString();
        boolean isValid = digitsOf(number).length() == PHONE_DIGITS;
        if (isValid && inputLayout != null) {
            inputLayout.setBackgroundResource(DrawableIds.input_background);
        }
        if (callback != null) {
            callback.onValidPhoneNumber(number, selectedKey, isValid);
        }
    }

    /**
     * Told of each change of a key's phone number.
     */
    public interface ValidPhoneNuberCall {
        void onValidPhoneNumber(String phoneNumber, String selectedKey, boolean isValid);
    }
}
