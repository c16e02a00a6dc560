/*
 * Binds the fragment's seven view fields to their views by id when constructed, and nulls them all
 * again on unbind.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentJaxBLineListScreen_ViewBinding implements Unbinder {
  private FragmentJaxBLineListScreen target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from the layout or
   * the view has a different type.
   */
  public FragmentJaxBLineListScreen_ViewBinding(FragmentJaxBLineListScreen target, View source) {
    this.target = target;

    target.jaxBPricingBannerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.jaxB_pricing_banner_RelativeLayout, "field 'jaxBPricingBannerRelativeLayout'", RelativeLayout.class);
    target.selectedLineTextView = Utils.findRequiredViewAsType(source, R.id.selectedLineTextView, "field 'selectedLineTextView'", MVBTextView.class);
    target.totalLabelTextView = Utils.findRequiredViewAsType(source, R.id.totalLabelTextView, "field 'totalLabelTextView'", MVBTextView.class);
    target.totalAmountCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountCurrencyTextView, "field 'totalAmountCurrencyTextView'", MVBTextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", MVBTextView.class);
    target.mtnJaxLineListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnJaxLineListSearchEditText, "field 'mtnJaxLineListSearchEditText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * The target is cleared before the fields, so a second call throws; nulling the fields stops the
   * fragment from holding views that are gone.
   */
  @Override
  public void unbind() {
    FragmentJaxBLineListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jaxBPricingBannerRelativeLayout = null;
    target.selectedLineTextView = null;
    target.totalLabelTextView = null;
    target.totalAmountCurrencyTextView = null;
    target.totalAmountTextView = null;
    target.mtnJaxLineListSearchEditText = null;
    target.recyclerView = null;
  }
}
