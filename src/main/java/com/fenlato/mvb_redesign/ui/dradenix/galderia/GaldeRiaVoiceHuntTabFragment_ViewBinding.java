/*
 * Connects GaldeRiaVoiceHuntTabFragment to its layout by finding the list and message views by id
 * and storing them in the fragment's fields. unbind clears both fields and throws if the binding
 * was already cleared.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaVoiceHuntTabFragment_ViewBinding implements Unbinder {
  private GaldeRiaVoiceHuntTabFragment target;

  public GaldeRiaVoiceHuntTabFragment_ViewBinding(GaldeRiaVoiceHuntTabFragment target,
                                                   View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.tvHGMsg = Utils.findRequiredViewAsType(source, ViewIds.tvHGMsg, "field 'tvHGMsg'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaVoiceHuntTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.tvHGMsg = null;
  }
}
