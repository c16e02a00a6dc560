/*
 * Binds the user-details form: a scroll view; text inputs for first and last name, business, two
 * address lines, city, ZIP, contact and email; a states spinner with its label; and right and left
 * buttons. The spinner's selection and both buttons' debounced taps are forwarded to the fragment.
 * unbind clears every field and listener and works only once.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public final class AppointmentScheduleUserDetailsFragment_ViewBinding
  implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private AppointmentScheduleUserDetailsFragment target;

  /**
   * Held so unbind can detach the spinner listener.
   */
  private View statesSpinnerView;

  private View rightButtonView;

  private View leftButtonView;

  public AppointmentScheduleUserDetailsFragment_ViewBinding(
    final AppointmentScheduleUserDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if its id is missing from the layout or the view is not the stated type,
    // so the form layout must provide all of them.
    target.scrollViewNew = Utils.findRequiredViewAsType(source, R.id.scrollViewNew, "field 'scrollViewNew'", ScrollView.class);
    target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", CustomEditText.class);
    target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", CustomEditText.class);
    target.businessNameEdit = Utils.findRequiredViewAsType(source, R.id.businessNameEdit, "field 'businessNameEdit'", CustomEditText.class);
    target.address1Edit = Utils.findRequiredViewAsType(source, R.id.address1Edit, "field 'address1Edit'", CustomEditText.class);
    target.address2Edit = Utils.findRequiredViewAsType(source, R.id.address2Edit, "field 'address2Edit'", CustomEditText.class);
    target.cityEdit = Utils.findRequiredViewAsType(source, R.id.cityEdit, "field 'cityEdit'", CustomEditText.class);
    // One view serves both as the statesSpinner field and as the source for two selection
    // handlers.
    view = Utils.findRequiredView(source, R.id.statesSpinner, "field 'statesSpinner', method 'onStatesSpinnerItemSelected$app_playstoreRelease', and method 'onStateSpinnerItemSelected$app_playstoreRelease'");
    target.statesSpinner = Utils.castView(view, R.id.statesSpinner, "field 'statesSpinner'", Spinner.class);
    statesSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both handlers get the same position in a fixed order: onStatesSpinnerItemSelected first,
        // then onStateSpinnerItemSelected. Any state the first one changes is already changed when
        // the second runs.
        target.onStatesSpinnerItemSelected$app_playstoreRelease(position);
        target.onStateSpinnerItemSelected$app_playstoreRelease(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The label is looked up after the spinner; as a plain field it needs no listener cleanup.
    target.stateSpinnerLabelNew = Utils.findRequiredViewAsType(source, R.id.stateSpinnerLabelNew, "field 'stateSpinnerLabelNew'", TextView.class);
    target.zipInputEdit = Utils.findRequiredViewAsType(source, R.id.zipInputEdit, "field 'zipInputEdit'", CustomEditText.class);
    target.contact1Edit = Utils.findRequiredViewAsType(source, R.id.contact1Edit, "field 'contact1Edit'", CustomEditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", CustomEditText.class);
    // rightButton is both a field and a click target, while leftButton below is only a click
    // target.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onButtonsClicked$app_playstoreRelease'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Both buttons share this handler, so it must tell them apart from the view it receives,
        // for example by its id.
        target.onButtonsClicked$app_playstoreRelease(view);
      }
    });
    // leftButton has no field on the fragment, so only leftButtonView here can reach it to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onButtonsClicked$app_playstoreRelease'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonsClicked$app_playstoreRelease(view);
      }
    });
  }

  @Override
  public void unbind() {
    AppointmentScheduleUserDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so after unbind the fragment holds no form views and any access
    // to them throws a NullPointerException.
    target.scrollViewNew = null;
    target.firstNameEdit = null;
    target.lastNameEdit = null;
    target.businessNameEdit = null;
    target.address1Edit = null;
    target.address2Edit = null;
    target.cityEdit = null;
    target.statesSpinner = null;
    target.stateSpinnerLabelNew = null;
    target.zipInputEdit = null;
    target.contact1Edit = null;
    target.emailEdit = null;
    target.rightButton = null;

    ((AdapterView<?>) statesSpinnerView).setOnItemSelectedListener(null);
    statesSpinnerView = null;
    // The listeners capture target, so removing them stops the buttons and the spinner from
    // keeping the fragment reachable.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
