/*
 * Sizes a ViewPager to the height of one chosen page. measureCurrentView stores that page and
 * requests layout. onMeasure then measures the page at the pager's width with unconstrained height
 * and fixes the pager to exactly that height. With no page chosen, it measures like a plain
 * ViewPager.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class EnhancedWrapContentViewPager extends ViewPager {

    private View mCurrentView;

    public EnhancedWrapContentViewPager(Context context) {
        super(context);
    }

    public EnhancedWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set particular page dynamically.
     */
    public void measureCurrentView(View view) {
        mCurrentView = view;
        requestLayout();
    }

    /**
     * Measure the contained page and return its height.
     */
    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // Zero specs mean UNSPECIFIED, so the view reports its natural height; a null view yields
        // 0.
        view.measure(0, 0);
        return view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        int height = 0;
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if (h > height) height = h;

        // For example, a page measuring 420px makes the pager exactly 420px tall.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
