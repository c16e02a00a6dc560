/*
 * Connects the appointment landing fragment's layout to its handlers. The right button, the
 * store-contact label and the directions view send debounced taps to the fragment, and four
 * spinners each report the chosen position to their own handler. Only rightButton is stored on the
 * fragment; the other views are held here so unbind can detach their listeners. unbind clears
 * everything and throws if it is called a second time.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public final class AppointmentScheduleLandingFragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind; a null value marks the bindings as already cleared.
   */
  private AppointmentScheduleLandingFragment target;

  private View rightButtonView;

  private View storeContactLblView;

  private View appointmentScheduleDirectionView;

  private View appointmentTypeSpinnerView;

  private View reasonSpinnerView;

  private View requestTimeSlotSpinnerView;

  private View requesTimePeriodSpinnerView;

  public AppointmentScheduleLandingFragment_ViewBinding(final AppointmentScheduleLandingFragment target, View source) {
    this.target = target;

    View view;
    // rightButton is both a field and a click target, and its handler receives the tapped view.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked$app_playstoreRelease(view);
      }
    });
    // Bound only as a click target with no field on the fragment; onContactNoClicked takes no
    // arguments.
    view = Utils.findRequiredView(source, R.id.storeContactLbl, "method 'onContactNoClicked'");
    storeContactLblView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContactNoClicked();
      }
    });
    // The directions view is likewise a click target only, calling onOpenInMapsButtonClicked with
    // no arguments.
    view = Utils.findRequiredView(source, R.id.appointmentScheduleDirection, "method 'onOpenInMapsButtonClicked'");
    appointmentScheduleDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOpenInMapsButtonClicked();
      }
    });
    // The holder names differ from the ids: appointmentTypeSpinnerView holds
    // R.id.appointmentSpinner, and reasonSpinnerView below holds R.id.purposeSpinner. The cast
    // requires each of these ids to be an AdapterView, such as a Spinner.
    view = Utils.findRequiredView(source, R.id.appointmentSpinner, "method 'onAppointmentSpinnerItemSelected$app_playstoreRelease'");
    appointmentTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is passed on; the view and row id are dropped. Android can report a
        // spinner's initial selection once it is laid out, so the handler may run with position 0
        // before the user chooses anything.
        target.onAppointmentSpinnerItemSelected$app_playstoreRelease(position);
      }

      // A cleared selection is ignored here and by the other three spinners.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.purposeSpinner, "method 'onReasonSpinnerItemSelected$app_playstoreRelease'");
    reasonSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onReasonSpinnerItemSelected$app_playstoreRelease(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The time-slot and time-period spinners follow the same pattern, each with its own handler
    // taking the position.
    view = Utils.findRequiredView(source, R.id.timeSlotSpinner, "method 'onTimeSlotSpinnerItemSelected$app_playstoreRelease'");
    requestTimeSlotSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onTimeSlotSpinnerItemSelected$app_playstoreRelease(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.timePeriodSpinner, "method 'onTimePeriodSpinnerItemSelected$app_playstoreRelease'");
    requesTimePeriodSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        target.onTimePeriodSpinnerItemSelected$app_playstoreRelease(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentScheduleLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // rightButton is the only fragment field this binding sets, so it is the only one cleared.
    target.rightButton = null;

    // Each view's listener is removed before the view reference is dropped, so no listener still
    // holds the captured target.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    storeContactLblView.setOnClickListener(null);
    storeContactLblView = null;
    appointmentScheduleDirectionView.setOnClickListener(null);
    appointmentScheduleDirectionView = null;
    ((AdapterView<?>) appointmentTypeSpinnerView).setOnItemSelectedListener(null);
    appointmentTypeSpinnerView = null;
    ((AdapterView<?>) reasonSpinnerView).setOnItemSelectedListener(null);
    reasonSpinnerView = null;
    ((AdapterView<?>) requestTimeSlotSpinnerView).setOnItemSelectedListener(null);
    requestTimeSlotSpinnerView = null;
    ((AdapterView<?>) requesTimePeriodSpinnerView).setOnItemSelectedListener(null);
    requesTimePeriodSpinnerView = null;
  }
}
