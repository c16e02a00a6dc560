/*
 * Binds the info card's alert icon, header, three text lines, non-bold link and end arrow after
 * the shared card fields. Every lookup here is required, so a layout missing any of these nine ids
 * throws while the holder is created. The adapter catches that exception and falls back to an
 * error card. unbind clears the nine fields and then calls the base unbind.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$InfoCardHolder_ViewBinding extends FeedLandingAdapter$BaseViewHolder_ViewBinding {
  private FeedLandingAdapter.InfoCardHolder target;

  public FeedLandingAdapter$InfoCardHolder_ViewBinding(FeedLandingAdapter.InfoCardHolder target,
      View source) {
    // The base binding runs first, so the shared optional fields such as linkContainer and
    // cardViewLinear are set before these lookups.
    super(target, source);

    this.target = target;

    target.alertIconInfoCard = Utils.findRequiredViewAsType(source, R.id.alertIconInfoCard, "field 'alertIconInfoCard'", ImageView.class);
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.headerContainer, "field 'headerContainer'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeaderInfoCard = Utils.findRequiredViewAsType(source, R.id.subHeaderInfoCard, "field 'subHeaderInfoCard'", MVBTextView.class);
    target.titleInfoCard = Utils.findRequiredViewAsType(source, R.id.titleInfoCard, "field 'titleInfoCard'", MVBTextView.class);
    target.subtitleInfoCard = Utils.findRequiredViewAsType(source, R.id.subtitleInfoCard, "field 'subtitleInfoCard'", MVBTextView.class);
    // This non-bold link container is separate from the shared linkContainer. The adapter makes
    // one of the two visible and hides the other, depending on the card name.
    target.linkContainerNonBold = Utils.findRequiredViewAsType(source, R.id.linkContainerNonBold, "field 'linkContainerNonBold'", LinearLayout.class);
    target.linkTextNonBold = Utils.findRequiredViewAsType(source, R.id.linkTextNonBold, "field 'linkTextNonBold'", MVBTextView.class);
    target.imgArrowRightEnd = Utils.findRequiredViewAsType(source, R.id.imgArrowRightEnd, "field 'imgArrowRightEnd'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.InfoCardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertIconInfoCard = null;
    target.headerContainer = null;
    target.header = null;
    target.subHeaderInfoCard = null;
    target.titleInfoCard = null;
    target.subtitleInfoCard = null;
    target.linkContainerNonBold = null;
    target.linkTextNonBold = null;
    target.imgArrowRightEnd = null;

    // Subclass fields are cleared before the base ones. The base unbind checks its own target
    // field, so it cannot be skipped.
    super.unbind();
  }
}
