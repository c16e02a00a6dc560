/*
 * Fills the two public view fields of a SimTypesAdapter row holder, the text box layout and its
 * text, by id lookup with a type check. unbind sets both fields back to null.
 */
package com.fenlato.ui.accessories.nso;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class SimTypesAdapter$SimTypesHolder_ViewBinding implements Unbinder {
  private SimTypesAdapter.SimTypesHolder target;

  public SimTypesAdapter$SimTypesHolder_ViewBinding(SimTypesAdapter.SimTypesHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view found is not of the given
    // class.
    target.embeddedSimTextBoxLayout = Utils.findRequiredViewAsType(source, R.id.embeddedSimTextBoxLayout, "field 'embeddedSimTextBoxLayout'", LinearLayout.class);
    target.embeddedSimTxt = Utils.findRequiredViewAsType(source, R.id.embeddedSimTxt, "field 'embeddedSimTxt'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    SimTypesAdapter.SimTypesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.embeddedSimTextBoxLayout = null;
    target.embeddedSimTxt = null;
  }
}
