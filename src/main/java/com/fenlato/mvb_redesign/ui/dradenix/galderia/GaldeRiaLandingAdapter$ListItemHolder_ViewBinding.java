/*
 * Wires one list row holder to its three text views, its checkbox and its clickable container,
 * then drops those references on unbind. Each lookup is required, so a row layout that lacks any
 * of the five ids, or holds a different view type at one of them, fails when the holder is built.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.fenlato.ui.customcomponent.MVBTextView;

import butterknife.internal.Utils;
import resources.ViewIds;

public class GaldeRiaLandingAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private GaldeRiaLandingAdapter.ListItemHolder target;

  public GaldeRiaLandingAdapter$ListItemHolder_ViewBinding(
      GaldeRiaLandingAdapter.ListItemHolder target, View source) {
    this.target = target;

    target.tvMtnNumber = Utils.findRequiredViewAsType(source, ViewIds.tvMtnNumber, "field 'tvMtnNumber'", MVBTextView.class);
    target.tvMtnStatus = Utils.findRequiredViewAsType(source, ViewIds.tvMtnStatus, "field 'tvMtnStatus'", MVBTextView.class);
    target.tvMtnSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvMtnSubHeader, "field 'tvMtnSubHeader'", MVBTextView.class);
    target.checkboxMtnSmsHunt = Utils.findRequiredViewAsType(source, ViewIds.checkboxMtnSmsHunt, "field 'checkboxMtnSmsHunt'", CheckBox.class);
    // The container must be a LinearLayout at this id, because the holder attaches its row click
    // listener to it.
    target.relativeMain = Utils.findRequiredViewAsType(source, ViewIds.relativeMain, "field 'relativeMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GaldeRiaLandingAdapter.ListItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.tvMtnNumber = null;
    target.tvMtnStatus = null;
    target.tvMtnSubHeader = null;
    target.checkboxMtnSmsHunt = null;
    target.relativeMain = null;
  }
}
