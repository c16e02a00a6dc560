/*
 * Binds the undo layout's dismissed message and undo link after the shared card fields. Both ids
 * are required in both undo layouts. unbind clears the two labels, then the shared fields, and
 * throws if called twice.
 */
package com.fenlato.ui.feeds;

import android.view.View;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$UndoDeleteCard_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.UndoDeleteCard target;

  public FeedLandingAdapter$UndoDeleteCard_ViewBinding(FeedLandingAdapter.UndoDeleteCard target,
      View source) {
    super(target, source);

    this.target = target;

    target.cardDismissedLabel = Utils.findRequiredViewAsType(source, R.id.card_dismissed_lbl, "field 'cardDismissedLabel'", MVBTextView.class);
    // The adapter underlines this label and attaches the click that restores the deleted card's
    // original layout.
    target.undoLbl = Utils.findRequiredViewAsType(source, R.id.undoLbl, "field 'undoLbl'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.UndoDeleteCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardDismissedLabel = null;
    target.undoLbl = null;

    super.unbind();
  }
}
