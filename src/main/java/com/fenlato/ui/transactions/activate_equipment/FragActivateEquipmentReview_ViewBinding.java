/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view by ID,
 * casts it into the matching fragment field, and attaches click listeners that call onClickCancel
 * and buttonClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * is allowed only once per binding.
 */
package com.fenlato.ui.transactions.activate_equipment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragActivateEquipmentReview_ViewBinding implements Unbinder {
  private FragActivateEquipmentReview target;

  /**
   * The left and right button views are kept so that unbind can remove their listeners.
   */
  private View view7f0a0752;

  private View view7f0a0c37;

  public FragActivateEquipmentReview_ViewBinding(final FragActivateEquipmentReview target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the ID is missing or the view has a different type. The
    // quoted text names the field in that failure.
    target.deviceImageView = Utils.findRequiredViewAsType(source, R.id.deviceImageView, "field 'deviceImageView'", NetworkImageView.class);
    target.deviceNameLbl = Utils.findRequiredViewAsType(source, R.id.txt_field_name_DeviceName, "field 'deviceNameLbl'", MVBTextView.class);
    target.deviceNameValue = Utils.findRequiredViewAsType(source, R.id.txt_value_DeviceName, "field 'deviceNameValue'", MVBTextView.class);
    target.deviceIdLbl = Utils.findRequiredViewAsType(source, R.id.txt_field_name_DeviceID, "field 'deviceIdLbl'", MVBTextView.class);
    target.deviceIdValue = Utils.findRequiredViewAsType(source, R.id.txt_value_DeviceID, "field 'deviceIdValue'", MVBTextView.class);
    target.simIdLbl = Utils.findRequiredViewAsType(source, R.id.txt_field_name_SIMID, "field 'simIdLbl'", MVBTextView.class);
    target.simIdValue = Utils.findRequiredViewAsType(source, R.id.txt_value_SIMID, "field 'simIdValue'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClickCancel'");
    view7f0a0752 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved past the
    // current one, so a double tap does not cancel or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragActivateEquipmentReview target = this.target;
    // target also serves as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceImageView = null;
    target.deviceNameLbl = null;
    target.deviceNameValue = null;
    target.deviceIdLbl = null;
    target.deviceIdValue = null;
    target.simIdLbl = null;
    target.simIdValue = null;

    // Removing the listeners drops the fragment references held by the anonymous listener classes.
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
