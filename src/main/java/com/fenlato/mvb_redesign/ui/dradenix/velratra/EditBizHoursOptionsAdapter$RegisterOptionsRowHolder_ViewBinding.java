/*
 * Wires a RegisterOptionsRowHolder to the views of one option row and later releases them. The
 * constructor looks up each of the five views by id inside the row view and stores it, typed, in
 * the holder field of the same name. unbind nulls those fields again and can succeed only once per
 * instance.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class EditBizHoursOptionsAdapter$RegisterOptionsRowHolder_ViewBinding implements Unbinder {
  private EditBizHoursOptionsAdapter.RegisterOptionsRowHolder target;

  public EditBizHoursOptionsAdapter$RegisterOptionsRowHolder_ViewBinding(
      EditBizHoursOptionsAdapter.RegisterOptionsRowHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has another type, so a row layout missing any of these views cannot be bound.
    target.registerOptionRadioButton = Utils.findRequiredViewAsType(source, ViewIds.registerOptionRadioButton, "field 'registerOptionRadioButton'", RadioButton.class);
    target.registerOptionTextView = Utils.findRequiredViewAsType(source, ViewIds.registerOptionTextView, "field 'registerOptionTextView'", MVBTextView.class);
    target.buttonUpload = Utils.findRequiredViewAsType(source, ViewIds.buttonUpload, "field 'buttonUpload'", CustomButtonNew.class);
    target.registerOptionDescription = Utils.findRequiredViewAsType(source, ViewIds.registerOptionDescription, "field 'registerOptionDescription'", MVBTextView.class);
    target.fileName = Utils.findRequiredViewAsType(source, ViewIds.fileName, "field 'fileName'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    EditBizHoursOptionsAdapter.RegisterOptionsRowHolder target = this.target;
    // Clearing target first makes a second call throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerOptionRadioButton = null;
    target.registerOptionTextView = null;
    target.buttonUpload = null;
    target.registerOptionDescription = null;
    target.fileName = null;
  }
}
