package com.fenlato.ui.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlato.ui.customcomponent.CircularTextView;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * A title with a promo badge beside it: a red circle with "N" for new menu items, or a plain dot
 * in the promo's colour. The badge stays hidden until one of the show methods is called.
 */
public class PromoBadgeTextView extends LinearLayout {

    private static final String DEFAULT_BADGE_COLOR = "#FF0000";
    private static final String NEW_BADGE_TEXT = "N";
    private static final int BADGE_WITH_N_DP = 18;
    private static final int BADGE_DOT_DP = 8;
    private static final int BADGE_MARGIN_DP = 6;

    private final MVBTextView titleView;
    private final CircularTextView badgeView;

    public PromoBadgeTextView(Context context) {
        this(context, null);
    }

    public PromoBadgeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PromoBadgeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        titleView = new MVBTextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        badgeView = new CircularTextView(context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setVisibility(View.GONE);
        addView(badgeView, badgeParams(BADGE_WITH_N_DP));
    }

    private LayoutParams badgeParams(int sizeDp) {
        int size = dp(sizeDp);
        LayoutParams params = new LayoutParams(size, size);
        params.leftMargin = dp(BADGE_MARGIN_DP);
        return params;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setValuesToLayout(String text) {
        titleView.setText(text);
    }

    /**
     * Shows the red "N" badge of a new menu item.
     */
    public void setShowPromoBadgeWithN() {
        badgeView.setLayoutParams(badgeParams(BADGE_WITH_N_DP));
        badgeView.setText(NEW_BADGE_TEXT);
        badgeView.setFontColor(0xFFFFFFFF);
        badgeView.setCircleColor(DEFAULT_BADGE_COLOR);
        badgeView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a dot in the given colour, written with or without its leading '#' ("FF0000").
     */
    public void setShowPromoBadgeWithoutN(String colorCode) {
        String color = TextUtils.isEmpty(colorCode) ? DEFAULT_BADGE_COLOR
                : (colorCode.startsWith("#") ? colorCode : "#" + colorCode);
        badgeView.setLayoutParams(badgeParams(BADGE_DOT_DP));
        badgeView.setText("");
        try {
            badgeView.setCircleColor(color);
        } catch (IllegalArgumentException e) {
            badgeView.setCircleColor(DEFAULT_BADGE_COLOR);
        }
        badgeView.setVisibility(View.VISIBLE);
    }

    public void hidePromoBadgeCircleAndImage() {
        badgeView.setVisibility(View.GONE);
    }

    /**
     * Underlines the title, as for a link.
     */
    public void setPaintFlags() {
        titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Gives the title the app's regular font.
     */
    public void setMVBTextStyle() {
        titleView.setTypeface(Utility.getTypeFaceNHaasRg65(getContext()));
    }
}
