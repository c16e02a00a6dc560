/*
 * Wires the views of the new delivery address form into a ShopDeliveryNewAddressFragment and
 * removes that wiring again. The constructor finds each required view in the inflated layout,
 * casts it and stores it in a fragment field. It also attaches debounced click listeners to the
 * right and left buttons, which call onClicked and onCancel. unbind reverses all of this by
 * clearing every field and detaching both listeners, and it may be called only once per binding.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class ShopDeliveryNewAddressFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopDeliveryNewAddressFragment target;

  /**
   * Kept only so unbind can remove the click listener from the rightButton view.
   */
  private View view7f0a0c37;

  /**
   * Kept only so unbind can remove the click listener from the leftButton view, which has no field
   * of its own in the fragment.
   */
  private View view7f0a0752;

  public ShopDeliveryNewAddressFragment_ViewBinding(
      final ShopDeliveryNewAddressFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description if the id is absent
    // from the layout, so a missing view fails at bind time instead of surfacing later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClicked'");
    // castView fails the same way if the view found is not a CustomButtonNew.
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so a
    // fast double tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
    // Each remaining field is looked up and cast in one step, and each throws if its id is missing
    // or its view has another type.
    target.locationTypeLabel = Utils.findRequiredViewAsType(source, R.id.locationtypeLbl, "field 'locationTypeLabel'", MVBTextView.class);
    target.locationTypeSpinner = Utils.findRequiredViewAsType(source, R.id.location_type_spinner, "field 'locationTypeSpinner'", Spinner.class);
    target.companyLbl = Utils.findRequiredViewAsType(source, R.id.companyLbl, "field 'companyLbl'", MVBTextView.class);
    target.companyEditText = Utils.findRequiredViewAsType(source, R.id.company_edittext, "field 'companyEditText'", EditText.class);
    target.firstNameLbl = Utils.findRequiredViewAsType(source, R.id.firstNameLbl, "field 'firstNameLbl'", MVBTextView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstName_edittext, "field 'firstNameEditText'", EditText.class);
    target.lastNameLbl = Utils.findRequiredViewAsType(source, R.id.lastNameLbl, "field 'lastNameLbl'", MVBTextView.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastName_edittext, "field 'lastNameEditText'", EditText.class);
    target.addressOneLbl = Utils.findRequiredViewAsType(source, R.id.addressOneLbl, "field 'addressOneLbl'", MVBTextView.class);
    target.addressLineOneEditText = Utils.findRequiredViewAsType(source, R.id.address_lineone_edittext, "field 'addressLineOneEditText'", EditText.class);
    target.addressTwoLbl = Utils.findRequiredViewAsType(source, R.id.addressTwoLbl, "field 'addressTwoLbl'", MVBTextView.class);
    target.addressLineTwoEditText = Utils.findRequiredViewAsType(source, R.id.address_linetwo_edittext, "field 'addressLineTwoEditText'", EditText.class);
    target.cityLbl = Utils.findRequiredViewAsType(source, R.id.cityLbl, "field 'cityLbl'", MVBTextView.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.city_edittext, "field 'cityEditText'", EditText.class);
    target.stateLbl = Utils.findRequiredViewAsType(source, R.id.stateLbl, "field 'stateLbl'", MVBTextView.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", Spinner.class);
    target.zipCodeLbl = Utils.findRequiredViewAsType(source, R.id.zipCodeLbl, "field 'zipCodeLbl'", MVBTextView.class);
    target.zipCodeEditText = Utils.findRequiredViewAsType(source, R.id.zip_code_edittext, "field 'zipCodeEditText'", EditText.class);
    target.zipCodeHintTextView = Utils.findRequiredViewAsType(source, R.id.zipCodeHintTextView, "field 'zipCodeHintTextView'", TextView.class);
    target.contactPhoneLbl = Utils.findRequiredViewAsType(source, R.id.contactPhoneLbl, "field 'contactPhoneLbl'", MVBTextView.class);
    target.contactPhoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.contact_phonenumber_edittext, "field 'contactPhoneNumberEditText'", EditText.class);
    target.saveAddressCheckbox = Utils.findRequiredViewAsType(source, R.id.saveaddress_checkbox, "field 'saveAddressCheckbox'", CheckBox.class);
    // The left button is looked up only to attach onCancel; no fragment field is assigned, and the
    // clicked view is passed on to onCancel.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancel'");
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDeliveryNewAddressFragment target = this.target;
    // Guards against a second unbind, when target has already been set to null.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as used up, so any later unbind call throws.
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without keeping
    // those views alive.
    target.rightButton = null;
    target.locationTypeLabel = null;
    target.locationTypeSpinner = null;
    target.companyLbl = null;
    target.companyEditText = null;
    target.firstNameLbl = null;
    target.firstNameEditText = null;
    target.lastNameLbl = null;
    target.lastNameEditText = null;
    target.addressOneLbl = null;
    target.addressLineOneEditText = null;
    target.addressTwoLbl = null;
    target.addressLineTwoEditText = null;
    target.cityLbl = null;
    target.cityEditText = null;
    target.stateLbl = null;
    target.stateSpinner = null;
    target.zipCodeLbl = null;
    target.zipCodeEditText = null;
    target.zipCodeHintTextView = null;
    target.contactPhoneLbl = null;
    target.contactPhoneNumberEditText = null;
    target.saveAddressCheckbox = null;

    // The listeners are removed as well as the references, because each listener's closure holds
    // the fragment.
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
  }
}
