/*
 * Button that applies a font named in its XML attributes and can be dragged within its parent when
 * dragging is switched on. The attribute constructors read the font through init, and
 * allowDragging makes the button its own touch listener. onTouch then moves the button on each
 * move event and turns a nearly still press into a click. The background setters swap among
 * primary, secondary and disabled drawables, and setEnabled also replaces whatever background was
 * set before, so the order of calls decides which one shows.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;

import app.resourceids.DrawableIds2;
import app.resourceids.StyleableRes;

public class CustomButtonNew extends AppCompatButton implements View.OnTouchListener {
    private static final String TAG = CustomButtonNew.class.getSimpleName();
    private float dX;
    private float dY;
    private float downRawX;
    private float downRawY;
    private static final float CLICK_DRAG_TOLERANCE = 10; // Largest movement that still counts as a click

    public CustomButtonNew(Context context) {
        // The context-only constructor skips init, so no custom font is read and the default text
        // transformation stays in place.
        super(context);
    }
    public CustomButtonNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs,0);
    }

    public CustomButtonNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, StyleableRes.customButtonNew, defStyle, 0);

        try {
            String fontFamily = a.getString(StyleableRes.customButtonNewFont);
            // Any exception while reading or loading the font is logged and the font is skipped;
            // the finally block recycles the TypedArray in every case.
            Typeface normalFont = Utility.getTypefaceFromAssets(context, fontFamily);
            setTypefaces(normalFont);
        } catch (Exception e) {
            Logger.d(TAG, e.getMessage());
        } finally {
            a.recycle();
        }
    }

    private void setTypefaces(Typeface normalFont) {
        if (normalFont != null) {
            setTypeface(normalFont);
        }
        // Clearing the transformation method shows the text as written, for example turning off an
        // all-caps transformation that a theme may apply.
        setTransformationMethod(null);
    }

    /*
     * Enables or disables dragging the button on the screen.
     * @param dragable true to enable drag.
     */
    public void allowDragging(boolean dragable) {
        if(dragable)
            this.setOnTouchListener(this);
        else
            this.setOnTouchListener(null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // The cast requires the parent to give this view MarginLayoutParams; its margins bound the
        // area the button can be dragged in.
        ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // dX and dY hold the offset from the finger to the view's corner, so later moves
                // keep the same grab point; the raw down point is kept for the click test on
                // release.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;

                return true;

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                // Example: a 100-pixel-wide button in a 500-pixel-wide parent with 16-pixel left
                // and right margins is clamped to x between 16 and 384.
                float newX = event.getRawX() + dX;
                newX = Math.max(lParams.leftMargin, newX); // Don't allow the button past the left hand side of the parent
                newX = Math.min(parentWidth - viewWidth - lParams.rightMargin, newX); // Don't allow the button past the right hand side of the parent
                float newY = event.getRawY() + dY;
                newY = Math.max(lParams.topMargin, newY); // Don't allow the button past the top of the parent
                newY = Math.min(parentHeight - viewHeight - lParams.bottomMargin, newY); // Don't allow the button past the bottom of the parent
                // A zero-duration animation places the view at once through its x and y properties
                // and leaves the layout params unchanged.
                view.animate().x(newX).y(newY).setDuration(0).start();

                return true;
            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;

                // Movement below 10 raw pixels on both axes counts as a click; for example, a
                // press at (200, 300) released at (205, 308) calls performClick, while (200, 300)
                // to (215, 300) is a drag and is consumed.
                if (Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) { // A click
                    return performClick();
                } else { // A drag
                    return true;
                }
            default:
                // Other actions, such as a cancel, fall through to the button's normal touch
                // handling.
                return super.onTouchEvent(event);
        }
    }

    public void setBackgroundPrimary(boolean isPrimary){
        if(isPrimary)
            this.setBackgroundResource(DrawableIds2.primaryButtonBackground);
        else
            this.setBackgroundResource(DrawableIds2.secondaryButtonBackground);
    }
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling always resets the background to primary, replacing a secondary one set earlier.
        if(enabled)
            this.setBackgroundResource(DrawableIds2.primaryButtonBackground);
        else
            this.setBackgroundResource(DrawableIds2.disabledButtonBackground);
    }
    /**
     * Passing false leaves the current background unchanged; it does not restore the primary one.
     */
    public void setSecondary(boolean secondary){
        if(secondary)
            this.setBackgroundResource(DrawableIds2.secondaryButtonBackground);
    }
    public void setSecondaryDisabled(boolean b) {
        // Only true changes anything, setting the secondary disabled background and a fixed text
        // color; false leaves both as they were.
        if(b){
            this.setBackgroundResource(DrawableIds2.secondaryDisabledButtonBackground);
            this.setTextColor(Color.parseColor("#959595"));
        }
    }
}
