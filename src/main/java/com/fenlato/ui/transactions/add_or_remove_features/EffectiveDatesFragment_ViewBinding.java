/*
 * Connects EffectiveDatesFragment to its layout. The constructor looks up the list, the calendar
 * row's title, date, radio and container, and the Next button, and stores them in the fragment. It
 * attaches debounced click listeners so that the radio and the calendar view both call
 * onCalendarClicked and the Next button calls onNextClicked. unbind nulls every field it set,
 * detaches all three listeners, and throws if called a second time.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class EffectiveDatesFragment_ViewBinding implements Unbinder {
    private EffectiveDatesFragment target;
    private View view7f0a0380;
    private View view7f0a0c37;
    private View view7f0a01be;

    public EffectiveDatesFragment_ViewBinding(final EffectiveDatesFragment target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
        target.titleCal = Utils.findRequiredViewAsType(source, R.id.titleCal, "field 'titleCal'", MVBTextView.class);
        target.dateCal = Utils.findRequiredViewAsType(source, R.id.dateCal, "field 'dateCal'", MVBTextView.class);
        // This lookup feeds both the field and a click listener; the view passed along lets
        // onCalendarClicked tell it apart from the calendar view by id.
        View view = Utils.findRequiredView(source, R.id.dateRadioCal, "field 'dateRadioCal' and method 'onCalendarClicked'");
        target.dateRadioCal = Utils.castView(view, R.id.dateRadioCal, "field 'dateRadioCal'", CustomRadioButton.class);
        this.view7f0a0380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCalendarClicked(v);
            }
        });
        // Same pattern for the Next button, whose enabled state the fragment switches on once a
        // date is chosen.
        View view2 = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onNextClicked'");
        target.rightButton = Utils.castView(view2, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
        this.view7f0a0c37 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextClicked();
            }
        });
        target.relativeLayoutPickADate = Utils.findRequiredViewAsType(source, R.id.relativeLayout_PickADate, "field 'relativeLayoutPickADate'", RelativeLayout.class);
        // The calendar view is found only for its click listener and is not stored in the
        // fragment.
        View view3 = Utils.findRequiredView(source, R.id.calendar, "method 'onCalendarClicked'");
        this.view7f0a01be = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCalendarClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EffectiveDatesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw above.
        this.target = null;
        target.recyclerView = null;
        target.titleCal = null;
        target.dateCal = null;
        target.dateRadioCal = null;
        target.rightButton = null;
        target.relativeLayoutPickADate = null;
        // Detaching each listener stops the views from reaching the fragment through the
        // listeners, which captured target.
        this.view7f0a0380.setOnClickListener(null);
        this.view7f0a0380 = null;
        this.view7f0a0c37.setOnClickListener(null);
        this.view7f0a0c37 = null;
        this.view7f0a01be.setOnClickListener(null);
        this.view7f0a01be = null;
    }
}
