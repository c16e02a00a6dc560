/*
 * Fills a detail row holder's two text fields from its item view; these are the name and value
 * views the adapter writes into. unbind clears them and throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaVoiceHuntTabScreenAdapter$DetailsViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder target;

  public GaldeRiaVoiceHuntTabScreenAdapter$DetailsViewHolder_ViewBinding(GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder target,
                                                                          View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with the quoted field named in
    // the error.
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaVoiceHuntTabScreenAdapter.DetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
  }
}
