package com.fenlato.ui.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Tells whether a text carries HTML markup (a tag or an entity).
 */
public class DetectHtml {

    private static final Pattern TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*(\\s+[^>]*)?/?\\s*>");
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#x[0-9a-fA-F]+|[a-zA-Z]+);");

    private DetectHtml() {
    }

    public static boolean isHtml(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return TAG.matcher(text).find() || ENTITY.matcher(text).find();
    }
}
