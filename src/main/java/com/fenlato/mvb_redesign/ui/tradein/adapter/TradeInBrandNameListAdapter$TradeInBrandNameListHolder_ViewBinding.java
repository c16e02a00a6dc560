/*
 * Connects a brand row holder to its item view: the constructor looks up three required views by
 * id and stores them in the holder's fields. unbind later clears those fields, and it may run only
 * once per binding.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TradeInBrandNameListAdapter$TradeInBrandNameListHolder_ViewBinding implements Unbinder {
  private TradeInBrandNameListAdapter.TradeInBrandNameListHolder target;

  public TradeInBrandNameListAdapter$TradeInBrandNameListHolder_ViewBinding(
      TradeInBrandNameListAdapter.TradeInBrandNameListHolder target, View source) {
    this.target = target;

    target.linearLayoutMain = Utils.findRequiredViewAsType(source, R.id.linearLayout_Main, "field 'linearLayoutMain'", LinearLayout.class);
    target.brandNameTextBoxLeft = Utils.findRequiredViewAsType(source, R.id.brandNameTextBoxLeft, "field 'brandNameTextBoxLeft'", TextView.class);
    target.brandNameTextBoxRight = Utils.findRequiredViewAsType(source, R.id.brandNameTextBoxRight, "field 'brandNameTextBoxRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target doubles as the "still bound" flag: it is cleared before the fields, so a
    // second unbind call finds null and throws instead of running again.
    TradeInBrandNameListAdapter.TradeInBrandNameListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutMain = null;
    target.brandNameTextBoxLeft = null;
    target.brandNameTextBoxRight = null;
  }
}
