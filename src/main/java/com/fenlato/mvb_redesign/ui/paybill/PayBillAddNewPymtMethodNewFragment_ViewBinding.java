/*
 * Binds rViewPaymentMethods of PayBillAddNewPymtMethodNewFragment to its view in the layout and
 * clears it on unbind, which throws IllegalStateException if called a second time.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class PayBillAddNewPymtMethodNewFragment_ViewBinding implements Unbinder {
  private PayBillAddNewPymtMethodNewFragment target;

  public PayBillAddNewPymtMethodNewFragment_ViewBinding(PayBillAddNewPymtMethodNewFragment target,
      View source) {
    this.target = target;

    // Fails when the bindings are created if the layout has no RecyclerView with this id.
    target.rViewPaymentMethods = Utils.findRequiredViewAsType(source, R.id.rViewPaymentMethods, "field 'rViewPaymentMethods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayBillAddNewPymtMethodNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewPaymentMethods = null;
  }
}
