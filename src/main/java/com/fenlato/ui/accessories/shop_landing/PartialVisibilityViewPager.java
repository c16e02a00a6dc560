/*
 * A ViewPager that lets the next page show at its right edge. It stops clipping children and
 * padding and adds 40 dp of right padding, so the following page is drawn in that strip. It also
 * keeps up to three pages on each side of the current one, and turns off the overscroll glow.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class PartialVisibilityViewPager extends ViewPager {

    private int mPageMargin;

    public PartialVisibilityViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setOffscreenPageLimit(3);
        // 40 dp in pixels: 120 px at a density of 3.0, and a fractional result is truncated by
        // dp2px.
        mPageMargin = dp2px(context.getResources(), 40);
        setPadding(0, 0, mPageMargin, 0);
    }

    public int dp2px(Resources resources, int dp) {
        // Converts dp using the display density; the int cast drops any fraction.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return px;
    }
}
