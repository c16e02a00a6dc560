/*
 * Connects the five view fields of a SequenceListViewHolder to views in its row layout and later
 * disconnects them. The constructor does the lookups, and unbind may run at most once after that.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import butterknife.internal.Utils;

import resources.ViewIds;

public class SmsGaldeRiaCallingSequenceAdapter$SequenceListViewHolder_ViewBinding implements Unbinder {
  private SmsGaldeRiaCallingSequenceAdapter.SequenceListViewHolder target;

  public SmsGaldeRiaCallingSequenceAdapter$SequenceListViewHolder_ViewBinding(
      SmsGaldeRiaCallingSequenceAdapter.SequenceListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so the layout and these ids must stay in step.
    target.iconDrag = Utils.findRequiredViewAsType(source, ViewIds.iconDrag, "field 'iconDrag'", NetworkImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", NetworkImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SmsGaldeRiaCallingSequenceAdapter.SequenceListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call reaches the check above and
    // throws.
    this.target = null;

    target.iconDrag = null;
    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
    target.relativeAdapter = null;
  }
}
