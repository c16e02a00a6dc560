package com.fenlato.ui.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable span for "view more / view less" links; underlined only when asked for. Callers
 * give the click behaviour.
 */
public abstract class MvbSpannable extends ClickableSpan {

    private final boolean isUnderline;

    public MvbSpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
    }
}
