/*
 * Binds the leftText and rightText views of a JaxReviewScreenAdapter row holder by looking them up
 * by id, and clears both on unbind.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class JaxReviewScreenAdapter$UsageViewHolder_ViewBinding implements Unbinder {
  private JaxReviewScreenAdapter.UsageViewHolder target;

  public JaxReviewScreenAdapter$UsageViewHolder_ViewBinding(JaxReviewScreenAdapter.UsageViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist as MVBTextView in card_left_smallbold_text_right_smallbold_text, the
    // layout the adapter inflates, or construction throws.
    target.leftText = Utils.findRequiredViewAsType(source, R.id.leftText, "field 'leftText'", MVBTextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    JaxReviewScreenAdapter.UsageViewHolder target = this.target;
    // A second unbind throws here because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftText = null;
    target.rightText = null;
  }
}
