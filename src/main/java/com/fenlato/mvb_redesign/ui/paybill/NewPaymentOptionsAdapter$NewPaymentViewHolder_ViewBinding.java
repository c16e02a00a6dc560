package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Finds the holder's three views in the row layout. A missing or mistyped view fails at
 * construction with the field name.
 */
public class NewPaymentOptionsAdapter$NewPaymentViewHolder_ViewBinding implements Unbinder {
  private NewPaymentOptionsAdapter.NewPaymentViewHolder target;

  public NewPaymentOptionsAdapter$NewPaymentViewHolder_ViewBinding(
      NewPaymentOptionsAdapter.NewPaymentViewHolder target, View source) {
    this.target = target;

    target.paymentMethodNameLayout = Utils.findRequiredViewAsType(source, R.id.paymentMethodNameLayout, "field 'paymentMethodNameLayout'", LinearLayout.class);
    target.paymentMethodName = Utils.findRequiredViewAsType(source, R.id.paymentMethodName, "field 'paymentMethodName'", MVBTextView.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", ImageView.class);
  }

  /**
   * Allowed once; a second call throws IllegalStateException. The holder's view fields are then
   * nulled.
   */
  @Override
  public void unbind() {
    NewPaymentOptionsAdapter.NewPaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodNameLayout = null;
    target.paymentMethodName = null;
    target.divider = null;
  }
}
