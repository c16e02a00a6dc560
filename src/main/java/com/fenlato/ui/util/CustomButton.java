/*
 * Button that can add two custom drawable states, AttrIds.startId and AttrIds.endId, for a
 * state-list background to react to. setEnable and setSecondary store a flag and call
 * refreshDrawableState, which makes the framework call onCreateDrawableState again and merge in
 * the states whose flags are set.
 */
package com.fenlato.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import app.resourceids.AttrIds;

public class CustomButton extends Button {
    private static final int[] STATE_ENABLE = {AttrIds.startId};
    /**
     * Kept apart from View's own enabled state: it only adds a drawable state and does not change
     * whether the button takes clicks.
     */
    private boolean isEnabled=false;
    private static final int[] STATE_SECONDARY = {AttrIds.endId};
    private boolean isSecondary=false;
    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context) {
        super(context);
    }

    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {

        // Reserves two extra slots, one for each custom state, because mergeDrawableStates writes
        // into this array and needs room when both flags are true.
        final int[] drawableState = super.onCreateDrawableState(2 + extraSpace);

        if (isEnabled) {
            mergeDrawableStates(drawableState, STATE_ENABLE);
        }
        if(isSecondary)
            mergeDrawableStates(drawableState, STATE_SECONDARY);
        return drawableState;
    }

    public void setEnable(boolean enable) {
        isEnabled = enable;
        refreshDrawableState();
    }

    public void setSecondary(boolean secondary) {
        isSecondary = secondary;
        refreshDrawableState();
    }
}
