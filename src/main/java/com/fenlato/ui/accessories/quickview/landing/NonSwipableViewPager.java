/*
 * ViewPager whose drag paging can be turned off, while programmatic page changes keep working.
 */
package com.fenlato.ui.accessories.quickview.landing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class NonSwipableViewPager extends ViewPager {

    /**
     * Starts enabled, so the pager swipes normally until setPagingEnabled(false) is called.
     */
    private boolean pagingEnabled = true;

    public NonSwipableViewPager(Context context) {
        super(context);
    }

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, super is not called, so the pager never claims the gesture and child
        // views still get their touches.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here consumes no touch, so the pager cannot start a drag while paging is
        // off.
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
