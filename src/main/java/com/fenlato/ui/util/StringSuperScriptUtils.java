package com.fenlato.ui.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

/**
 * Raises the cents of a price: the given trailing part of the text is drawn as a smaller
 * superscript ("1299" with "99" reads as 12 and a raised 99).
 */
public class StringSuperScriptUtils {

    private static final float SUPERSCRIPT_SIZE = 0.5f;

    public SpannableString getSuperScripted(String text, String superScriptPart) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(superScriptPart) || !text.endsWith(superScriptPart)) {
            return spannable;
        }
        int start = text.length() - superScriptPart.length();
        spannable.setSpan(new SuperscriptSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(SUPERSCRIPT_SIZE), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
