/*
 * Binds the four views of one address list row onto the fields of a
 * BussListAddressAdapter.ListItemHolder, and clears them again. The constructor finds each view by
 * id in the given source view and casts it to the field's type; unbind sets the same fields back
 * to null.
 */
package com.fenlato.ui.buss;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BussListAddressAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private BussListAddressAdapter.ListItemHolder target;

  public BussListAddressAdapter$ListItemHolder_ViewBinding(BussListAddressAdapter.ListItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given type;
    // the quoted text names the field in that error.
    target.licensePurchaseRadioGroupRootLayout = Utils.findRequiredViewAsType(source, 
        R.id.licensePurchaseRadioGroupRootLayout, "field 'licensePurchaseRadioGroupRootLayout'", LinearLayout.class);
    target.radioButtonAddress = Utils.findRequiredViewAsType(source, R.id.radioButtonAddress, "field 'radioButtonAddress'", RadioButton.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address1, "field 'address1'", MVBTextView.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    BussListAddressAdapter.ListItemHolder target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.licensePurchaseRadioGroupRootLayout = null;
    target.radioButtonAddress = null;
    target.address1 = null;
    target.address2 = null;
  }
}
