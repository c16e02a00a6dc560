/*
 * Fills the fields of one payment-method row holder from its item view: the option layout, the
 * separator, the radio button, the icon, the label and the expiry text. unbind nulls the same six
 * fields, and calling it a second time throws.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class PayBillSettingsListAdapter$PayBillSettingsListViewHolder_ViewBinding implements Unbinder {
    private PayBillSettingsListAdapter.PayBillSettingsListViewHolder target;

    public PayBillSettingsListAdapter$PayBillSettingsListViewHolder_ViewBinding(PayBillSettingsListAdapter.PayBillSettingsListViewHolder target, View source) {
        this.target = target;

        target.paymentMethodLyt = Utils.findRequiredViewAsType(source, R.id.paymentOptionsSelected, "field 'paymentMethodLyt'", LinearLayout.class);
        // cardSeparator is a plain View, so it is looked up without a type cast.
        target.cardSeparator = Utils.findRequiredView(source, R.id.cardSeparator, "field 'cardSeparator'");
        target.pymntSelected = Utils.findRequiredViewAsType(source, R.id.paymentOptionRadioButton, "field 'pymntSelected'", RadioButton.class);
        target.paymentIcon = Utils.findRequiredViewAsType(source, R.id.paymentIcon, "field 'paymentIcon'", ImageView.class);
        target.paymentOptionTextView = Utils.findRequiredViewAsType(source, R.id.paymentOptionTextView, "field 'paymentOptionTextView'", MVBTextView.class);
        target.cardExpiry = Utils.findRequiredViewAsType(source, R.id.cardExpiry, "field 'cardExpiry'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        PayBillSettingsListAdapter.PayBillSettingsListViewHolder target = this.target;
        // A binding can be cleared only once. After the first unbind, target is null and any
        // further call throws.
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
