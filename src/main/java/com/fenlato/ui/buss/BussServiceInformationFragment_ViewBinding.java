/*
 * Binds the views of a service-information form to the fragment's fields and wires four click
 * handlers, then undoes both in unbind. The constructor looks up each view by resource ID inside
 * the source view and stores it on the target. For each clickable view it also keeps a private
 * reference, so that unbind can detach the listener later. Clicks reach the target's methods
 * through debouncing listeners. unbind may run only once, because a second call throws.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public final class BussServiceInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared and makes any later unbind fail.
   */
  private BussServiceInformationFragment target;

  /**
   * These four private view references exist only so that unbind can remove their listeners.
   * rightButton and leftButton have no field on the target.
   */
  private View viewAddressLabelView;

  private View administratorCheckBoxView;

  private View rightButtonView;

  private View leftButtonView;

  public BussServiceInformationFragment_ViewBinding(final BussServiceInformationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the ID is missing from
    // the layout or the view is not of the given class. A layout change that renames or retypes a
    // view therefore fails here, at bind time, rather than later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.administratorCheckBoxLayout = Utils.findRequiredViewAsType(source, R.id.administratorCheckBoxLayout, "field 'administratorCheckBoxLayout'", LinearLayout.class);
    target.serviceTitle = Utils.findRequiredViewAsType(source, R.id.serviceTitle, "field 'serviceTitle'", MVBTextView.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", CustomEditText.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", CustomEditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", CustomEditText.class);
    target.stateSpinnerLabel = Utils.findRequiredViewAsType(source, R.id.stateSpinnerLabel, "field 'stateSpinnerLabel'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once without a type and then cast,
    // so the same instance serves both uses. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.viewAddressLabel, "field 'viewAddressLabel' and method 'viewAddressLabelClicked$app_playstoreRelease'");
    target.viewAddressLabel = Utils.castView(view, R.id.viewAddressLabel, "field 'viewAddressLabel'", TextView.class);
    viewAddressLabelView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // previous one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewAddressLabelClicked$app_playstoreRelease();
      }
    });
    target.adminTitle = Utils.findRequiredViewAsType(source, R.id.adminTitle, "field 'adminTitle'", MVBTextView.class);
    target.adminSubTitle = Utils.findRequiredViewAsType(source, R.id.adminSubTitle, "field 'adminSubTitle'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.administratorCheckBox, "field 'administratorCheckBox' and method 'onAdministratorCheckboxClick'");
    target.administratorCheckBox = Utils.castView(view, R.id.administratorCheckBox, "field 'administratorCheckBox'", CheckBox.class);
    administratorCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAdministratorCheckboxClick();
      }
    });
    target.statesSpinner = Utils.findRequiredViewAsType(source, R.id.statesSpinner, "field 'statesSpinner'", Spinner.class);
    target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", CustomEditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", CustomEditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", CustomEditText.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", CustomEditText.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", CustomEditText.class);
    // The right and left buttons are found only to attach listeners; nothing on the target stores
    // them.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'primaryButtonClicked'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.primaryButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'secondaryButtonClicked'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.secondaryButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled so that its view fields can still
    // be cleared. The null check makes a second unbind throw instead of running again on cleared
    // views.
    BussServiceInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.administratorCheckBoxLayout = null;
    target.serviceTitle = null;
    target.address1 = null;
    target.address2 = null;
    target.city = null;
    target.stateSpinnerLabel = null;
    target.viewAddressLabel = null;
    target.adminTitle = null;
    target.adminSubTitle = null;
    target.administratorCheckBox = null;
    target.statesSpinner = null;
    target.zipcode = null;
    target.firstName = null;
    target.lastName = null;
    target.emailEdit = null;
    target.contactNumber = null;

    // Removing the listeners stops clicks arriving after unbind from calling into a fragment whose
    // view fields are now null.
    viewAddressLabelView.setOnClickListener(null);
    viewAddressLabelView = null;
    administratorCheckBoxView.setOnClickListener(null);
    administratorCheckBoxView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
