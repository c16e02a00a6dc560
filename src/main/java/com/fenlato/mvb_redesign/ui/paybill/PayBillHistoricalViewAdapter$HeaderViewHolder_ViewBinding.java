/*
 * Binds the header row of the payment-history list: a heading, a subheading and a button. The
 * button field `selectAllButton` is found under id `headerButtonSecondary`, and the adapter's
 * `onClick` matches that same id. `unbind` nulls all three fields and throws if called twice.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class PayBillHistoricalViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PayBillHistoricalViewAdapter.HeaderViewHolder target;

  public PayBillHistoricalViewAdapter$HeaderViewHolder_ViewBinding(
      PayBillHistoricalViewAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    // Field name and layout id differ here. The adapter checks `R.id.headerButtonSecondary`, not
    // the field name, to spot taps on this button.
    target.selectAllButton = Utils.findRequiredViewAsType(source, R.id.headerButtonSecondary, "field 'selectAllButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    PayBillHistoricalViewAdapter.HeaderViewHolder target = this.target;
    // Only one `unbind` is allowed; `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.selectAllButton = null;
  }
}
