/*
 * Connects the fragment's fields to views in its inflated layout and routes taps on six views to
 * its click handlers. The constructor looks up each view, checks its type and stores it on the
 * fragment. unbind reverses this so the fragment stops holding views and listeners once its view
 * is gone.
 */
package com.fenlato.ui.ispu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

/**
 * Holds the fragment until unbind, which clears it; a second unbind call throws.
 */
public class ISPUContactInfoFragment_ViewBinding implements Unbinder {
  private ISPUContactInfoFragment target;

  /**
   * These fields keep the views that received click listeners, so unbind can detach the listeners
   * again.
   */
  private View view7f0a0de5;

  private View view7f0a0ded;

  private View view7f0a0de9;

  private View view7f0a02f2;

  private View view7f0a0752;

  private View view7f0a0c37;

  /**
   * findRequiredView throws when the id is missing from the layout, and castView throws when the
   * view has the wrong type. The quoted strings name the field or method in that error message.
   */
  public ISPUContactInfoFragment_ViewBinding(final ISPUContactInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.storeInformation, "field 'storeInformation' and method 'expandStoreDetailsClicked'");
    target.storeInformation = Utils.castView(view, R.id.storeInformation, "field 'storeInformation'", LinearLayout.class);
    view7f0a0de5 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandStoreDetailsClicked();
      }
    });
    // Views with no click handler are only looked up and type-checked, not kept in a listener
    // field.
    target.storeInformationLbl = Utils.findRequiredViewAsType(source, R.id.storeInformationLbl, "field 'storeInformationLbl'", MVBTextView.class);
    target.storeInformationDetails = Utils.findRequiredViewAsType(source, R.id.storeInformationDetails, "field 'storeInformationDetails'", MVBTextView.class);
    target.expandStoreDetails = Utils.findRequiredViewAsType(source, R.id.expandStoreDetails, "field 'expandStoreDetails'", ImageView.class);
    target.linkStoreContainer = Utils.findRequiredViewAsType(source, R.id.linkStoreContainer, "field 'linkStoreContainer'", LinearLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", MVBTextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", MVBTextView.class);
    target.storeLbl = Utils.findRequiredViewAsType(source, R.id.storeLbl, "field 'storeLbl'", MVBTextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.storeTime, "field 'storeTime'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.storePhone, "field 'storePhone' and method 'onPhoneNumberClicker'");
    target.storePhone = Utils.castView(view, R.id.storePhone, "field 'storePhone'", MVBTextView.class);
    view7f0a0ded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneNumberClicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.storeLink, "field 'storeLink' and method 'onOpenInMapsClicked'");
    target.storeLink = Utils.castView(view, R.id.storeLink, "field 'storeLink'", MVBTextView.class);
    view7f0a0de9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenInMapsClicked();
      }
    });
    target.linkContactInfo = Utils.findRequiredViewAsType(source, R.id.linkContactInfo, "field 'linkContactInfo'", LinearLayout.class);
    target.expandContactDetails = Utils.findRequiredViewAsType(source, R.id.expandContactDetails, "field 'expandContactDetails'", ImageView.class);
    target.contactInformationLbl = Utils.findRequiredViewAsType(source, R.id.contactInformationLbl, "field 'contactInformationLbl'", MVBTextView.class);
    target.linearLayoutSpinner = Utils.findRequiredViewAsType(source, R.id.linearLayout_Spinner, "field 'linearLayoutSpinner'", LinearLayout.class);
    target.contactSpinner = Utils.findRequiredViewAsType(source, R.id.contactSpinner, "field 'contactSpinner'", Spinner.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contactName, "field 'contactName'", MVBTextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contactNumber, "field 'contactNumber'", CustomEditText.class);
    target.contactEmail = Utils.findRequiredViewAsType(source, R.id.contactEmail, "field 'contactEmail'", CustomEditText.class);
    target.disclosureLbl = Utils.findRequiredViewAsType(source, R.id.disclosureLbl, "field 'disclosureLbl'", MVBTextView.class);
    target.disclosureText = Utils.findRequiredViewAsType(source, R.id.disclosureText, "field 'disclosureText'", MVBTextView.class);
    // The contact section header has no field on the fragment; only its click listener is kept,
    // for later removal.
    view = Utils.findRequiredView(source, R.id.contactInformation, "method 'expandContactDetailsClicked'");
    view7f0a02f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expandContactDetailsClicked();
      }
    });
    // The cancel and submit buttons are bound the same way, by click handler only.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onCancelClicked'");
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onRightButtonClicked'");
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ISPUContactInfoFragment target = this.target;
    // Guards against a second unbind, since target and the view fields are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target first, so any later call is caught by the check above.
    this.target = null;

    // Clearing the view fields lets the fragment outlive its view hierarchy without holding onto
    // it.
    target.storeInformation = null;
    target.storeInformationLbl = null;
    target.storeInformationDetails = null;
    target.expandStoreDetails = null;
    target.linkStoreContainer = null;
    target.storeName = null;
    target.storeAddress = null;
    target.storeLbl = null;
    target.storeTime = null;
    target.storePhone = null;
    target.storeLink = null;
    target.linkContactInfo = null;
    target.expandContactDetails = null;
    target.contactInformationLbl = null;
    target.linearLayoutSpinner = null;
    target.contactSpinner = null;
    target.contactName = null;
    target.contactNumber = null;
    target.contactEmail = null;
    target.disclosureLbl = null;
    target.disclosureText = null;

    // The anonymous listeners capture the fragment, so removing them drops each view's reference
    // back to it.
    view7f0a0de5.setOnClickListener(null);
    view7f0a0de5 = null;
    view7f0a0ded.setOnClickListener(null);
    view7f0a0ded = null;
    view7f0a0de9.setOnClickListener(null);
    view7f0a0de9 = null;
    view7f0a02f2.setOnClickListener(null);
    view7f0a02f2 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
