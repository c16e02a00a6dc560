package com.fenlato.ui.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Formats a phone number field as it is typed: the digits are grouped as 555-555-5555 (10 digits,
 * 12 characters with the hyphens); extra digits are cut off.
 */
public class PhoneNumberTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 10;

    private boolean isFormatting;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        isFormatting = true;
        String formatted = format(s.toString());
        if (!formatted.equals(s.toString())) {
            s.replace(0, s.length(), formatted);
        }
        isFormatting = false;
    }

    /**
     * Groups the digits of text as 3-3-4, dropping every other character.
     */
    static String format(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 6) {
                out.append('-');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    /**
     * The digits of a formatted number.
     */
    static String digitsOf(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }
}
