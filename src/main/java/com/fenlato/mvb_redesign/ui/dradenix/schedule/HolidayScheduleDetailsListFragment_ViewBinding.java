/*
 * Connects the holiday schedule list fragment's annotated fields and click handlers to the views
 * of its inflated layout, and detaches them again. The constructor looks up each required view by
 * id and casts it into the fragment field. For the add link and both buttons it also installs a
 * debouncing click listener that calls the matching fragment method. unbind reverses all of this,
 * once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ComponentIds;

public class HolidayScheduleDetailsListFragment_ViewBinding implements Unbinder {
    private HolidayScheduleDetailsListFragment target;

    /**
     * Each lookup fails when the view is missing or has the wrong type; the description string
     * names the field and method for that error message.
     */
    public HolidayScheduleDetailsListFragment_ViewBinding(HolidayScheduleDetailsListFragment target, View source) {
        this.target = target;

        target.recyclerDayList = butterknife.internal.Utils.findRequiredViewAsType(source, ComponentIds.recycler_schedule_day_time, "field 'recyclerDayList'", RecyclerView.class);
        addMoreView = butterknife.internal.Utils.findRequiredView(source, ComponentIds.mvb_tv_addmoreholidaysText, "field 'mvbTvAddMoreHldys' and method 'addMoreSchedule'");
        target.mvbTvAddMoreHldys = butterknife.internal.Utils.castView(addMoreView, ComponentIds.mvb_tv_addmoreholidaysText, "field 'mvbTvAddMoreHldys'", MVBTextView.class);
        // Calls addMoreSchedule; the debouncing base listener drops rapid repeat taps.
        addMoreView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addMoreSchedule();
            }
        });

        rightButtonView = butterknife.internal.Utils.findRequiredView(source, ComponentIds.button_right, "field 'rightButton' and method 'submitClicked'");
        target.rightButton = butterknife.internal.Utils.castView(rightButtonView, ComponentIds.button_right, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submitClicked();
            }
        });

        leftButtonView = butterknife.internal.Utils.findRequiredView(source, ComponentIds.button_left, "field 'leftButton' and method 'onCancel'");
        target.leftButton = butterknife.internal.Utils.castView(leftButtonView, ComponentIds.button_left, "field 'leftButton'", CustomButtonNew.class);
        leftButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        HolidayScheduleDetailsListFragment target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerDayList = null;

        target.mvbTvAddMoreHldys = null;

        target.rightButton = null;
        target.leftButton = null;


        // Listeners are removed from the held views so they no longer reach the fragment after
        // unbinding.
        addMoreView.setOnClickListener(null);
        addMoreView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;

    }

    /**
     * Views are kept only so that unbind can remove their click listeners.
     */
    private View addMoreView;
    private View rightButtonView;
    private View leftButtonView;
}
