/*
 * Butter Knife binding for FragmentJaxDatePicker that fills recyclerView, titleCal, dateCal and
 * dateRadioCal. It wires debounced taps on three views, sending the radio and the calendar to
 * onCalendarClicked and next to onNextClicked. The three clicked views are held so unbind can
 * remove their listeners before dropping them.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.CustomRadioButton;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentJaxDatePicker_ViewBinding
  implements Unbinder
{
  private FragmentJaxDatePicker target;
  private View calendarView;
  private View dateRadioCalView;
  private View nextView;
  
  public FragmentJaxDatePicker_ViewBinding(FragmentJaxDatePicker target, View source)
  {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
    target.titleCal = Utils.findRequiredViewAsType(source, R.id.titleCal, "field 'titleCal'", MVBTextView.class);
    target.dateCal = Utils.findRequiredViewAsType(source, R.id.dateCal, "field 'dateCal'", MVBTextView.class);
    // The radio view is looked up once and serves both as the dateRadioCal field, after a checked
    // cast to CustomRadioButton, and as a click target.
    View view = Utils.findRequiredView(source, R.id.dateRadioCal, "field 'dateRadioCal' and method 'onCalendarClicked'");
    target.dateRadioCal = Utils.castView(view, R.id.dateRadioCal, "field 'dateRadioCal'", CustomRadioButton.class);
    this.dateRadioCalView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // The tapped view is passed on because onCalendarClicked picks its action by the view's
        // id.
        target.onCalendarClicked(clicked);
      }
    });
    // The calendar view is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.calendar, "method 'onCalendarClicked'");
    this.calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onCalendarClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
    this.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onNextClicked();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    FragmentJaxDatePicker target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.recyclerView = null;
    target.titleCal = null;
    target.dateCal = null;
    target.dateRadioCal = null;
    this.dateRadioCalView.setOnClickListener(null);
    this.dateRadioCalView = null;
    this.calendarView.setOnClickListener(null);
    this.calendarView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
