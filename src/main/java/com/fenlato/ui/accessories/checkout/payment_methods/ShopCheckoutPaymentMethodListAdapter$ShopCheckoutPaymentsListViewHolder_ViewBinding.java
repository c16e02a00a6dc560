/*
 * Fills a ShopCheckoutPaymentsListViewHolder's view fields from one inflated list row. The
 * constructor finds the row layout, separator, radio button, icon, label and expiry text by id,
 * failing if any is missing or of the wrong type. unbind nulls them all. No listeners are
 * registered here; the adapter attaches click handling each time it binds a row.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ShopCheckoutPaymentMethodListAdapter$ShopCheckoutPaymentsListViewHolder_ViewBinding implements Unbinder {
  private ShopCheckoutPaymentMethodListAdapter.ShopCheckoutPaymentsListViewHolder target;

  public ShopCheckoutPaymentMethodListAdapter$ShopCheckoutPaymentsListViewHolder_ViewBinding(
      ShopCheckoutPaymentMethodListAdapter.ShopCheckoutPaymentsListViewHolder target, View source
      ) {
    this.target = target;

    // The row container's id is paymentOptionsSelected while its field is paymentMethodLyt; the
    // radio button likewise uses the id paymentOptionRadioButton for pymntSelected.
    target.paymentMethodLyt = Utils.findRequiredViewAsType(source, R.id.paymentOptionsSelected,
        "field 'paymentMethodLyt'", LinearLayout.class);
    // The separator is kept as a plain View, so it needs no cast.
    target.cardSeparator = Utils.findRequiredView(source, R.id.cardSeparator, "field 'cardSeparator'");
    target.pymntSelected = Utils.findRequiredViewAsType(source, R.id.paymentOptionRadioButton, "field 'pymntSelected'", RadioButton.class);
    target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.paymentIcon, "field 'paymentIcon'", ImageView.class);
    target.paymentOptionTextView = Utils.findRequiredViewAsType(source, R.id.paymentOptionTextView, "field 'paymentOptionTextView'", MVBTextView.class);
    target.cardExpiry = Utils.findRequiredViewAsType(source, R.id.cardExpiry, "field 'cardExpiry'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ShopCheckoutPaymentMethodListAdapter.ShopCheckoutPaymentsListViewHolder target = this.target;
    // Unbinding twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethodLyt = null;
    target.cardSeparator = null;
    target.pymntSelected = null;
    target.paymentIcon = null;
    target.paymentOptionTextView = null;
    target.cardExpiry = null;
  }
}
