/*
 * Filters each inserted span down to its digits and leaves the text already in the field
 * untouched.
 */
package com.fenlato.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps only the digits of what is typed or pasted.
 */
public class InputNumberOnlyFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder digits = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            } else {
                changed = true;
            }
        }
        // Null accepts the input as typed. Otherwise the digits replace it: "12-34" becomes
        // "1234", and input with no digits becomes empty.
        return changed ? digits.toString() : null;
    }
}
