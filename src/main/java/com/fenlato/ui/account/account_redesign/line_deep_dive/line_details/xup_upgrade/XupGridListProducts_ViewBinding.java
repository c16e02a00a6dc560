/*
 * Binds the product list fragment's list container, no-results label, recycler view, error overlay
 * with its header, sub-header and OK button, and the device search box, then clears them all on
 * unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class XupGridListProducts_ViewBinding implements Unbinder {
  private XupGridListProducts target;

  public XupGridListProducts_ViewBinding(XupGridListProducts target, View source) {
    this.target = target;

    // All nine lookups are required, so the view passed in must contain every id or construction
    // throws, naming the field in the message.
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The error overlay is kept as an untyped View, unlike the typed widgets around it.
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    target.otDeviceSearchLayout = Utils.findRequiredViewAsType(source, R.id.otDeviceSearchLayout, "field 'otDeviceSearchLayout'", LinearLayout.class);
    target.otDeviceSearchEditText = Utils.findRequiredViewAsType(source, R.id.otDeviceSearchEditText, "field 'otDeviceSearchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    XupGridListProducts target = this.target;
    // A second call finds the target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment holding no references to these widgets once its view
    // is gone.
    target.listLayout = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;
    target.otDeviceSearchLayout = null;
    target.otDeviceSearchEditText = null;
  }
}
