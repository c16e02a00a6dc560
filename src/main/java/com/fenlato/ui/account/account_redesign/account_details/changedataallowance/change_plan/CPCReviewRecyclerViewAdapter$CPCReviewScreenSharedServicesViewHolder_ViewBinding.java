/*
 * Looks up the review row's container and two text views by id and stores them in the holder's
 * fields. unbind nulls those three fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class CPCReviewRecyclerViewAdapter$CPCReviewScreenSharedServicesViewHolder_ViewBinding implements Unbinder {
  private CPCReviewRecyclerViewAdapter.CPCReviewScreenSharedServicesViewHolder target;

  public CPCReviewRecyclerViewAdapter$CPCReviewScreenSharedServicesViewHolder_ViewBinding(CPCReviewRecyclerViewAdapter.CPCReviewScreenSharedServicesViewHolder target,
      View source) {
    this.target = target;

    // The container is a FrameLayout, and the adapter paints its background on every bind.
    target.reviewCpcMain = Utils.findRequiredViewAsType(source, R.id.review_cpc_main, "field 'reviewCpcMain'", FrameLayout.class);
    target.amountCurrent = Utils.findRequiredViewAsType(source, R.id.amount_current, "field 'amountCurrent'", MVBTextView.class);
    target.titleCurrent = Utils.findRequiredViewAsType(source, R.id.title_current, "field 'titleCurrent'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    CPCReviewRecyclerViewAdapter.CPCReviewScreenSharedServicesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewCpcMain = null;
    target.amountCurrent = null;
    target.titleCurrent = null;
  }
}
