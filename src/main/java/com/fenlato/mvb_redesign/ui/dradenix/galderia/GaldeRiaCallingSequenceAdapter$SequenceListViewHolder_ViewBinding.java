/*
 * Copies the drag icon, header, sub-header, delete icon and row container of a calling-sequence
 * row into the holder's fields, and clears them on unbind. A missing id or a view of another type
 * throws at once, with a message naming the field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaCallingSequenceAdapter$SequenceListViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind; a second call then finds null and throws.
   */
  private GaldeRiaCallingSequenceAdapter.SequenceListViewHolder target;

  public GaldeRiaCallingSequenceAdapter$SequenceListViewHolder_ViewBinding(GaldeRiaCallingSequenceAdapter.SequenceListViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife.bind in the holder constructor runs this before the constructor attaches a
    // listener to imgDelete, so that field is already set.
    target.iconDrag = Utils.findRequiredViewAsType(source, ViewIds.iconDrag, "field 'iconDrag'", NetworkImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tvHeader, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tvSubHeader, "field 'tvSubHeader'", MVBTextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, ViewIds.imgDelete, "field 'imgDelete'", NetworkImageView.class);
    target.relativeAdapter = Utils.findRequiredViewAsType(source, ViewIds.relativeAdapter, "field 'relativeAdapter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaldeRiaCallingSequenceAdapter.SequenceListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconDrag = null;
    target.tvHeader = null;
    target.tvSubHeader = null;
    target.imgDelete = null;
    target.relativeAdapter = null;
  }
}
