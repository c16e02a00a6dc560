/*
 * Stores the view with id headerTextView under source in the fragment's headerTextView field, and
 * Utils.findRequiredViewAsType throws if that view is absent or of another class. unbind clears
 * the field and may run once per instance, because a second call throws IllegalStateException.
 */
package com.fenlato.ui.accessories.checkout.payment_methods.scanner;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CreditCardScannerMLFragment_ViewBinding implements Unbinder {
  private CreditCardScannerMLFragment target;

  public CreditCardScannerMLFragment_ViewBinding(CreditCardScannerMLFragment target, View source) {
    this.target = target;

    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CreditCardScannerMLFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTextView = null;
  }
}
