/*
 * Looks up the radio image, the SIM type text and the description text of a SimTypesCartAdapter
 * row by id and stores them in the holder's public fields. unbind clears all three.
 */
package com.fenlato.ui.accessories.nso;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SimTypesCartAdapter$SimTypesHolder_ViewBinding implements Unbinder {
  private SimTypesCartAdapter.SimTypesHolder target;

  public SimTypesCartAdapter$SimTypesHolder_ViewBinding(SimTypesCartAdapter.SimTypesHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the stated class, so the row
    // layout must provide all three.
    target.radioSelectSimType = Utils.findRequiredViewAsType(source, R.id.radioSelectSimType, "field 'radioSelectSimType'", ImageView.class);
    target.txtSimType = Utils.findRequiredViewAsType(source, R.id.txtSimType, "field 'txtSimType'", MVBTextView.class);
    target.txtSimDescription = Utils.findRequiredViewAsType(source, R.id.txtSimDescription, "field 'txtSimDescription'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    SimTypesCartAdapter.SimTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioSelectSimType = null;
    target.txtSimType = null;
    target.txtSimDescription = null;
  }
}
