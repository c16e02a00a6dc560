/*
 * Binds the views shared by every feed card holder from an inflated item view, using ButterKnife
 * optional lookups, so any field stays null when the layout lacks that id. The constructor fills
 * the holder's fields and unbind clears them. unbind works once: a second call finds the target
 * already null and throws. Each per-card binding class extends this one, clears its own fields and
 * then calls this unbind last.
 */
package com.fenlato.ui.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FeedLandingAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which then marks the bindings as cleared.
   */
  private FeedLandingAdapter.BaseViewHolder target;

  /**
   * Optional lookups: a layout without one of these ids leaves that field null instead of failing.
   * That is why the adapter's setup methods check fields such as linkText, cardViewLinear and
   * saperator for null.
   */
  public FeedLandingAdapter$BaseViewHolder_ViewBinding(FeedLandingAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    target.containerCardView = Utils.findOptionalViewAsType(source, R.id.containerCardView, "field 'containerCardView'", CardView.class);
    target.subHeader = Utils.findOptionalViewAsType(source, R.id.title, "field 'subHeader'", MVBTextView.class);
    target.subInfo = Utils.findOptionalViewAsType(source, R.id.subtitle, "field 'subInfo'", MVBTextView.class);
    target.linkText = Utils.findOptionalViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.linkContainer = Utils.findOptionalViewAsType(source, R.id.linkContainer, "field 'linkContainer'", LinearLayout.class);
    target.cardDeleteLayout = Utils.findOptionalViewAsType(source, R.id.deleteView, "field 'cardDeleteLayout'", LinearLayout.class);
    target.deleteIcon = Utils.findOptionalViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.cardViewLinear = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardViewLinear'", LinearLayout.class);
    target.saperator = Utils.findOptionalViewAsType(source, R.id.saperator, "field 'saperator'", MVBTextView.class);
    target.imgArrowRight = Utils.findOptionalViewAsType(source, R.id.imgArrowRight, "field 'imgArrowRight'", ImageView.class);
    target.promoBadgeText =
        Utils.findOptionalViewAsType(source, R.id.promoBadgeText, "field 'promoBadgeText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FeedLandingAdapter.BaseViewHolder target = this.target;
    // The target reference doubles as the bound flag. Clearing it before the fields makes a
    // repeated unbind throw instead of quietly nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCardView = null;
    target.subHeader = null;
    target.subInfo = null;
    target.linkText = null;
    target.linkContainer = null;
    target.cardDeleteLayout = null;
    target.deleteIcon = null;
    target.cardViewLinear = null;
    target.saperator = null;
    target.imgArrowRight = null;
    target.promoBadgeText = null;
  }
}
