/*
 * Binds the holiday calendar fragment's month label, month navigation layouts, weekday and day
 * grids and two buttons from its view. Clicks are routed to onPrevClick, onNextClick,
 * onCancelClick and updateScheduleDates. The four clickable views are kept so that unbind can
 * detach their listeners; unbind may run only once and sets every bound field to null.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.util.CustomButtonNew;

public class AddHolidayScheduleTimeFragment_ViewBinding implements Unbinder {
  private AddHolidayScheduleTimeFragment target;

  private View prevMonthView;

  private View nextMonthView;

  private View leftButtonView;

  private View rightButtonView;

  public AddHolidayScheduleTimeFragment_ViewBinding(AddHolidayScheduleTimeFragment target,
                                                    View source) {
    this.target = target;

    View view;
    // Every lookup goes through findRequiredView, so a missing id throws during construction and
    // the fragment never sees a null view.
    target.currentMonth = Utils.findRequiredViewAsType(source, ViewIds.current_month, "field 'currentMonth'", TextView.class);
    // The prev and next targets are whole LinearLayouts, so a tap anywhere inside them changes the
    // month.
    view = Utils.findRequiredView(source, ViewIds.prev_layout, "field 'prevMonthLayout' and method 'onPrevClick'");
    target.prevMonthLayout = Utils.castView(view, ViewIds.prev_layout, "field 'prevMonthLayout'", LinearLayout.class);
    prevMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, ViewIds.next_layout, "field 'nextMonthLayout' and method 'onNextClick'");
    target.nextMonthLayout = Utils.castView(view, ViewIds.next_layout, "field 'nextMonthLayout'", LinearLayout.class);
    nextMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, ViewIds.calendar_view, "field 'calendarView'", RecyclerView.class);
    target.recyclerDays = Utils.findRequiredViewAsType(source, ViewIds.recycler_days, "field 'recyclerDays'", RecyclerView.class);
    // The left button is cancel rather than back: onCancelClick chooses between popping to the
    // schedule start screen and a plain back press.
    view = Utils.findRequiredView(source, ViewIds.leftButton, "field 'leftButton' and method 'onCancelClick'");
    target.leftButton = Utils.castView(view, ViewIds.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick();
      }
    });
    // The right button submits the selection; whether it reacts depends on the enabled state set
    // by the fragment's updateRightButtonState.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'updateScheduleDates'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateScheduleDates();
      }
    });
  }

  @Override
  public void unbind() {
    AddHolidayScheduleTimeFragment target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentMonth = null;
    target.prevMonthLayout = null;
    target.nextMonthLayout = null;
    target.calendarView = null;
    target.recyclerDays = null;
    target.leftButton = null;
    target.rightButton = null;

    // Listeners are removed through the kept views because the fragment's fields were already set
    // to null above.
    prevMonthView.setOnClickListener(null);
    prevMonthView = null;
    nextMonthView.setOnClickListener(null);
    nextMonthView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
