/*
 * Fills the two view fields of an EsimSimTypesAdapter row holder from its item view, failing if
 * either id is missing or of the wrong class. No click listeners are set here. unbind nulls both
 * fields, and calling it a second time throws IllegalStateException.
 */
package com.fenlato.ui.transactions.esim_change_device;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EsimSimTypesAdapter$SimTypesHolder_ViewBinding implements Unbinder {
  private EsimSimTypesAdapter.SimTypesHolder target;

  public EsimSimTypesAdapter$SimTypesHolder_ViewBinding(EsimSimTypesAdapter.SimTypesHolder target,
      View source) {
    this.target = target;

    // Both lookups search only inside source, which for this holder is one row's itemView.
    target.embeddedSimTextBoxLayout = Utils.findRequiredViewAsType(
        source, R.id.embeddedSimTextBoxLayout, "field 'embeddedSimTextBoxLayout'", LinearLayout.class);
    target.embeddedSimTxt = Utils.findRequiredViewAsType(
        source, R.id.embeddedSimTxt, "field 'embeddedSimTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    EsimSimTypesAdapter.SimTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.embeddedSimTextBoxLayout = null;
    target.embeddedSimTxt = null;
  }
}
