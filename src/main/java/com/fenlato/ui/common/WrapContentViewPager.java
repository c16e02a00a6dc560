/*
 * A ViewPager whose height follows the child view at a stored index. onMeasure measures that child
 * with unbounded height and fixes the pager's height to the result. reMeasureCurrentPage changes
 * the index and triggers a fresh layout.
 */
package com.fenlato.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenlato.ui.util.Logger;

public class WrapContentViewPager extends ViewPager {

    private static final String TAG = WrapContentViewPager.class.getSimpleName();
    /**
     * Index passed to getChildAt in onMeasure; it starts at the first child.
     */
    private int mCurrentPagePosition = 0;

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        try {
            View currentPageView = getChildAt(mCurrentPagePosition);

            if (currentPageView != null) {
                // The child is measured with the pager's width spec and no height limit. A child
                // measuring 300 px tall therefore yields an exact 300 px height spec for the
                // pager.
                currentPageView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
                int height = currentPageView.getMeasuredHeight();
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            }
        } catch (Exception e) {
            // On any failure the error is logged and the incoming height spec is kept.
            Logger.e(TAG, e.getMessage());
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores the child index and requests layout, so onMeasure runs again against the new child.
     */
    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }
}
