/*
 * Connects CDALandingScreenFragment's views to its fields and wires the get-more-data tap to
 * navigateToGetMoreData. The constructor looks up every field by id in the fragment's root view.
 * unbind nulls those fields, removes the click listener and may run only once, after which the
 * binding holds neither the views nor the fragment.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CDALandingScreenFragment_ViewBinding
  implements Unbinder
{
  /**
   * Keeps the clicked view so unbind can remove its listener after the field has been nulled.
   */
  private View view7f0a05e2;
  private CDALandingScreenFragment target;

  public CDALandingScreenFragment_ViewBinding(final CDALandingScreenFragment target, View view)
  {
    this.target = target;
    // Each lookup throws if the id is missing or the view is of another type, and the quoted text
    // names the field in that error.
    target.cpcInfoTxt = Utils.findRequiredViewAsType(view, R.id.cpc_Info_Txt, "field 'cpcInfoTxt'", MVBTextView.class);
    target.currentPlanGalvoNoTxt = Utils.findRequiredViewAsType(view, R.id.currentPlanGalvoNoTxt, "field 'currentPlanGalvoNoTxt'", MVBTextView.class);
    target.unitTxt = Utils.findRequiredViewAsType(view, R.id.unitTxt, "field 'unitTxt'", MVBTextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(view, R.id.amountTxt, "field 'amountTxt'", MVBTextView.class);
    target.nonPendingOrderLayout = Utils.findRequiredViewAsType(view, R.id.nonPendingOrderLayout, "field 'nonPendingOrderLayout'", LinearLayout.class);
    target.currentPlanTxt = Utils.findRequiredViewAsType(view, R.id.currentPlanTxt, "field 'currentPlanTxt'", MVBTextView.class);
    target.txtShortDescription = Utils.findRequiredViewAsType(view, R.id.txt_ShortDescription, "field 'txtShortDescription'", MVBTextView.class);
    target.availableLines = Utils.findRequiredViewAsType(view, R.id.availableLines, "field 'availableLines'", MVBTextView.class);
    // This view is looked up plainly and then cast because it serves both a field and the click
    // method; both are named for the error message.
    View clickView = Utils.findRequiredView(view, R.id.getMoreDataBtn, "field 'getMoreDataBtn' and method 'navigateToGetMoreData'");
    target.getMoreDataBtn = Utils.castView(clickView, R.id.getMoreDataBtn, "field 'getMoreDataBtn'", MVBTextView.class);
    view7f0a05e2 = clickView;
    // The debouncing listener drops repeat taps in quick succession, so a fast double tap triggers
    // one call.
    clickView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.navigateToGetMoreData();
      }
    });
    target.pendingOrderTxt = Utils.findRequiredViewAsType(view, R.id.pendingOrderTxt, "field 'pendingOrderTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind()
  {
    CDALandingScreenFragment target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.cpcInfoTxt = null;
    target.currentPlanGalvoNoTxt = null;
    target.unitTxt = null;
    target.amountTxt = null;
    target.nonPendingOrderLayout = null;
    target.currentPlanTxt = null;
    target.txtShortDescription = null;
    target.availableLines = null;
    target.getMoreDataBtn = null;
    target.pendingOrderTxt = null;
    target.recyclerView = null;
    view7f0a05e2.setOnClickListener(null);
    view7f0a05e2 = null;
  }
}
