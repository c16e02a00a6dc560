/*
 * Binds the time-picker fragment's views and its two click handlers, and undoes both. The
 * constructor looks up each required view by id, stores it in the fragment's fields, and attaches
 * debounced listeners that call onContinueClicked and onCancelClick. It keeps the two clicked
 * views so unbind can detach them. unbind may run once, after which the fragment's view fields are
 * null.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.Spinner;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class HolidayScheduleTimePickerFragment_ViewBinding implements Unbinder {
    private HolidayScheduleTimePickerFragment target;

    /**
     * Each findRequired call throws if source lacks the id or the view has the wrong type, so the
     * layout must contain every view listed here.
     */
    public HolidayScheduleTimePickerFragment_ViewBinding(final HolidayScheduleTimePickerFragment target, View source) {
        this.target = target;

        View view;
        target.tvStartTimeLbl = Utils.findRequiredViewAsType(source, ViewIds.tvStartTimeLbl, "field 'tvStartTimeLbl'", MVBTextView.class);
        target.spnStartTime = Utils.findRequiredViewAsType(source, ViewIds.spnStartTime, "field 'spnStartTime'", Spinner.class);
        target.tvEndTimeLbl = Utils.findRequiredViewAsType(source, ViewIds.tvEndTimeLbl, "field 'tvEndTimeLbl'", MVBTextView.class);
        target.spnEndTime = Utils.findRequiredViewAsType(source, ViewIds.spnEndTime, "field 'spnEndTime'", Spinner.class);
        target.tvEndTimeError = Utils.findRequiredViewAsType(source, ViewIds.tvEndTimeError, "field 'tvEndTimeError'", MVBTextView.class);
        target.tvAllDayText = Utils.findRequiredViewAsType(source, ViewIds.tvAllDayText, "field 'tvAllDayText'", MVBTextView.class);
        target.statusAllDay = Utils.findRequiredViewAsType(source, ViewIds.statusAllDay, "field 'statusAllDay'", ToggleButton.class);
        target.tvRepeatYearText = Utils.findRequiredViewAsType(source, ViewIds.tvRepeatYearText, "field 'tvRepeatYearText'", MVBTextView.class);
        target.statusRepeatYear = Utils.findRequiredViewAsType(source, ViewIds.statusRepeatYear, "field 'statusRepeatYear'", ToggleButton.class);
        // The right button gets both a field and a click handler, so the view is looked up once
        // here and cast on the next line.
        view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
        target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
        rightButtonView = view;
        // The debouncing listener suppresses repeated taps in quick succession before it calls the
        // fragment.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueClicked();
            }
        });
        // The cancel view gets only a handler; no fragment field holds it, and the handler passes
        // the clicked view on.
        view = Utils.findRequiredView(source, ViewIds.cancel, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick(v);
            }
        });
    }

    /**
     * Kept only so unbind can remove the listener attached to this view.
     */
    private View rightButtonView;

    private View cancelView;

    @Override
    public void unbind() {
        HolidayScheduleTimePickerFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStartTimeLbl = null;
        target.spnStartTime = null;
        target.tvEndTimeLbl = null;
        target.spnEndTime = null;
        target.tvEndTimeError = null;
        target.tvAllDayText = null;
        target.statusAllDay = null;
        target.tvRepeatYearText = null;
        target.statusRepeatYear = null;
        target.rightButton = null;

        // Removing the listeners stops the views from calling back into a fragment whose fields
        // are now null.
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
