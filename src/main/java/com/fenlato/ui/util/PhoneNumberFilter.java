package com.fenlato.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only digits and hyphens into a phone number field (numbers are shown as 555-555-5555);
 * input holding any other character is dropped.
 */
public class PhoneNumberFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isDigit(c) && c != '-') {
                return "";
            }
        }
        return null;
    }
}
