/*
 * Cleans each insertion by removing '<', '>' and any character whose type is SURROGATE or
 * OTHER_SYMBOL, and keeps everything else in its order.
 */
package com.fenlato.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops the characters that would let markup into a field: angle brackets, and emoji as
 * EmojiExcludeFilter does.
 */
public class RestrictHtmlCharsFilter implements InputFilter {

    private static final String RESTRICTED = "<>";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            int type = Character.getType(c);
            // Each surrogate half is tested on its own, so both halves of a supplementary
            // character such as an emoji are removed.
            if (RESTRICTED.indexOf(c) >= 0 || type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                changed = true;
            } else {
                kept.append(c);
            }
        }
        // Null accepts the input as typed; otherwise the shortened text replaces it ("a<b" becomes
        // "ab").
        return changed ? kept.toString() : null;
    }
}
