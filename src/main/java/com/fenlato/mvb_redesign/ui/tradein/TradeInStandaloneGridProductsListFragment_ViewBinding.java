/*
 * Connects each bound field of the products list fragment to its view in the inflated layout,
 * looked up by id, and clears those fields again in unbind. A missing id or a view of the wrong
 * type fails in the constructor, so the fragment can count on these fields being set until unbind.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class TradeInStandaloneGridProductsListFragment_ViewBinding implements Unbinder {
  private TradeInStandaloneGridProductsListFragment target;

  public TradeInStandaloneGridProductsListFragment_ViewBinding(
      TradeInStandaloneGridProductsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view cannot be cast
    // to the given class.
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Looked up as a plain View, so only its presence is checked and not its type.
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    TradeInStandaloneGridProductsListFragment target = this.target;
    // A second unbind throws because target is already null, which makes unbinding a one-time
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;
  }
}
