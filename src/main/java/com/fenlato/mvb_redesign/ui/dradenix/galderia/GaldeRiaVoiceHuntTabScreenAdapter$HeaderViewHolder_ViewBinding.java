/*
 * Fills a header row holder's header and subHeader fields from its item view so the adapter can
 * set their text and visibility. unbind clears both fields and throws if called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaVoiceHuntTabScreenAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder target;

  public GaldeRiaVoiceHuntTabScreenAdapter$HeaderViewHolder_ViewBinding(GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder target,
                                                                         View source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup fail with the quoted field named in
    // the error.
    target.header = Utils.findRequiredViewAsType(source, ViewIds.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.subHeader, "field 'subHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaVoiceHuntTabScreenAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
  }
}
